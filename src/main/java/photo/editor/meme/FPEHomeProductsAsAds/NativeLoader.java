/*
 * The single method always throws, so every caller of it ends up in its own exception handling.
 */
package photo.editor.meme.FPEHomeProductsAsAds;

/**
 * The server parameters live in a native library that is not part of this source; callers take
 * their own fallback.
 */
public final class NativeLoader {
    public static String getMainApisFilesForServerParameters() throws Exception {
        throw new Exception("the native library is not part of this source");
    }
}
