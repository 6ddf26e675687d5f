/*
 * Runnable that shows or hides the eraser activity's loading view according to a numeric code
 * chosen when it is built. It reaches the activity through the owning EraserTask.
 */
package app.editor.listeners;

import android.view.View;

import photo.editor.meme.MagicEraser.EraserActivity;
import photo.editor.meme.MagicEraser.EraserTask;

public final class EraserVisibilityRunnable implements Runnable {
    public final EraserTask owner;
    public final int visibility;

    @Override // java.lang.Runnable
    public final void run() {
        EraserActivity activity = this.owner.activity;
        int visibility = this.visibility;
        // Code 0 hides the loading view with GONE and code 1 shows it. Any other code leaves the
        // view as it is.
        if (visibility == 0) {
            activity.loadingView.setVisibility(View.GONE);
        }
        if (visibility == 1) {
            activity.loadingView.setVisibility(View.VISIBLE);
        }
    }

    public EraserVisibilityRunnable(EraserTask eraserTask, int visibility) {
        this.owner = eraserTask;
        this.visibility = visibility;
    }
}
