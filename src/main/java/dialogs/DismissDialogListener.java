/*
 * Dialog button handler that dismisses the dialog it belongs to for any button; the index i is not
 * consulted.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final AlertDialog.Builder builder;

    public DismissDialogListener(AlertDialog.Builder builder) {
        this.builder = builder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
