/*
 * Dialog button handler that confirms a reset: it closes the dialog and then asks the activity to
 * restore its image.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import photo.editor.meme.MagicEraser.EraserActivity;

public final class EraserResetListener implements DialogInterface.OnClickListener {
    public final EraserActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        EraserActivity activity = this.activity;
        dialogInterface.dismiss();
        // The dialog is dismissed first, then resetImage is called with a null argument.
        activity.resetImage(null);
    }

    public EraserResetListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }
}
