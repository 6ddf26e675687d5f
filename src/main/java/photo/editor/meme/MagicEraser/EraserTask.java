/*
 * Loads a Uri's picture on a background thread through the activity's loadBitmap. Then, on the
 * main thread, it stores the picture and resets the eraser image to a copy of it.
 */
package photo.editor.meme.MagicEraser;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import app.editor.listeners.EraserVisibilityRunnable;

/**
 * Loads the picture to erase, with the loading view shown meanwhile.
 */
public final class EraserTask extends AsyncTask<Uri, Void, Bitmap> {
    public final EraserActivity activity;

    public EraserTask(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Bitmap doInBackground(Uri... uris) {
        // runOnUiThread is needed here because doInBackground runs off the main thread.
        this.activity.runOnUiThread(new EraserVisibilityRunnable(this, 1));
        return this.activity.loadBitmap(uris[0]);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        this.activity.loadedBitmap = bitmap;
        this.activity.resetImage(null);
        this.activity.runOnUiThread(new EraserVisibilityRunnable(this, 0));
    }
}
