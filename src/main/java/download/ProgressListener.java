/*
 * Callback that receives each DownloadProgress snapshot through onProgress.
 */
package download;

public interface ProgressListener {
    void onProgress(DownloadProgress progress);
}
