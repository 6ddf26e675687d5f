/*
 * Static selections shared by every screen in the process, reset only by assignment.
 */
package state;

public final class EditorState {
    // The tool the home screen opens: 1 editor, 7 eraser, 8 feather, 9 blur.
    public static int selectedTool;
    public static int stickerIndex;
}
