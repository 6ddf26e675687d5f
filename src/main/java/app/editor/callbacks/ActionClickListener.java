/*
 * Dispatches a click to one of six behaviours, chosen by the action code given at construction,
 * and casts the stored target to the type that code expects. Codes 0 to 4 do the following, in
 * order: open a color picker for a text background, launch an image picker, show a
 * restore-purchase notice, dismiss a dialog, or schedule a delayed tool launch. Any other code
 * triggers back navigation on the save screen. Each code must be paired with a target of the
 * matching type, because a mismatch fails with a ClassCastException only when the view is clicked.
 */
package app.editor.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import colorpicker.ColorPickerDialog;
import dialogs.DismissDialogListener;
import photo.editor.meme.BestStickerArt.TextStickerview.TextActivity;
import photo.editor.meme.ScrapBookCollageMaker.ScrapbookActivity;
import photo.editor.meme.activities.BuyActivity;
import photo.editor.meme.activities.MainActivity;
import photo.editor.meme.activities.SaveActivity;
import state.EditorState;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 4 falls to the default branch.
     */
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                TextActivity textActivity = (TextActivity) target;
                int backgroundColor = textActivity.backgroundColor;
                BackgroundColorCallback backgroundColorCallback = new BackgroundColorCallback(textActivity);
                // The picker opens at the activity's current background color, and
                // BackgroundColorCallback writes the chosen color back to the same activity.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(textActivity, backgroundColor, backgroundColorCallback);
                colorPickerDialog.dialog.show();
                return;
            case 1:
                ScrapbookActivity scrapbookActivity = (ScrapbookActivity) target;
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.PICK");
                // Launching an intent that nothing can handle would fail, so PICK is used only
                // after resolveActivity finds a handler for it.
                if (intent.resolveActivity(scrapbookActivity.getPackageManager()) != null) {
                    scrapbookActivity.galleryLauncher.launch(intent);
                    return;
                }
                // No app handles PICK, fall back to GET_CONTENT
                scrapbookActivity.galleryLauncher.launch(new Intent("android.intent.action.GET_CONTENT").setType("image/*"));
                return;
            case 2:
                BuyActivity buyActivity = (BuyActivity) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(buyActivity);
                builder.setTitle("Restore Purchase");
                builder.setMessage("Please Add That Gmail Id To PlayStore Which You Had Been Using While Purchasing This App.");
                builder.setPositiveButton("Okay", new DismissDialogListener(builder));
                builder.show();
                return;
            case 3:
                ((Dialog) target).dismiss();
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) target;
                // Set at click time, 500 ms before the posted launcher runs. A new Handler binds
                // to the calling thread's Looper, so this must run on a thread that has one, as
                // click callbacks on the main thread do.
                EditorState.selectedTool = 7;
                new Handler().postDelayed(new MainActivity.DelayedToolLauncher(mainActivity), 500);
                return;
            default:
                SaveActivity saveActivity = (SaveActivity) target;
                // Delegates to the save screen's own back handling, so whatever that screen does
                // on back also happens on this click.
                saveActivity.onBackPressed();
                return;
        }
    }
}
