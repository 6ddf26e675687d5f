/*
 * Dialog button handler that only dismisses its dialog and leaves the eraser's state as it was.
 */
package app.editor.listeners;

import android.content.DialogInterface;

public final class EraserDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
