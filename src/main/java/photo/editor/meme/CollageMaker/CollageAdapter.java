/*
 * Holds only an empty nested Callback interface; no behaviour is defined here.
 */
package photo.editor.meme.CollageMaker;

public final class CollageAdapter {
    public interface Callback {
    }
}
