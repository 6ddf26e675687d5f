/*
 * Click handler for the third feather size choice. It closes the dialog, stores the larger of its
 * two sizes as maxDimension, starts a FeatherTask and then clears thirdDialogPending.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

import photo.editor.meme.MagicEraser.FeatherActivity;

public final class FeatherApplyThirdListener implements View.OnClickListener {
    public final FeatherActivity activity;
    public final Dialog dialog;
    public final int firstSize;
    public final int secondSize;

    public FeatherApplyThirdListener(FeatherActivity featherActivity, Dialog dialog, int firstSize, int secondSize) {
        this.activity = featherActivity;
        this.dialog = dialog;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeatherActivity activity = this.activity;
        this.dialog.dismiss();
        // Equal sizes simply give that size: 1024 and 1024 give maxDimension 1024.
        activity.maxDimension = Math.max(this.firstSize, this.secondSize);
        activity.new FeatherTask().execute();
        // The flag is cleared after the task is started, and only the third choice's pending state
        // changes.
        activity.thirdDialogPending = false;
    }
}
