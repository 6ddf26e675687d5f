/*
 * Dialog button handler that confirms a feather reset. It closes the dialog and then asks the
 * activity to restore its image.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import photo.editor.meme.MagicEraser.FeatherActivity;

public final class FeatherResetListener implements DialogInterface.OnClickListener {
    public final FeatherActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        FeatherActivity activity = this.activity;
        dialogInterface.dismiss();
        // The dialog is dismissed before resetImage is called, and resetImage gets a null
        // argument.
        activity.resetImage(null);
    }

    public FeatherResetListener(FeatherActivity featherActivity) {
        this.activity = featherActivity;
    }
}
