/*
 * Dispatches a menu click to one of four behaviours, chosen by the action code given at
 * construction, and casts the stored editor activity to the subclass that code expects. The four
 * are: a second text color picker, resetting a scrapbook preview to a blurred copy of its source,
 * scheduling a delayed editor launch, or leaving the save screen for the main screen. A code
 * paired with the wrong activity type fails with a ClassCastException when clicked.
 */
package app.editor.callbacks;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import base.BaseEditorActivity;
import colorpicker.ColorPickerDialog;
import photo.editor.meme.BestStickerArt.TextStickerview.TextActivity;
import photo.editor.meme.ScrapBookCollageMaker.ScrapbookActivity;
import photo.editor.meme.activities.MainActivity;
import photo.editor.meme.activities.SaveActivity;
import state.EditorState;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final BaseEditorActivity activity;

    public MenuClickListener(BaseEditorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        BaseEditorActivity activity = this.activity;
        switch (action) {
            case 0:
                TextActivity textActivity = (TextActivity) activity;
                TextStyleCallbackSecond callback = new TextStyleCallbackSecond(textActivity);
                // The picker opens at the activity's current secondary color, and
                // TextStyleCallbackSecond applies the pick through applyColor with selector 2.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(textActivity, textActivity.secondaryColor, callback);
                colorPickerDialog.dialog.show();
                return;
            case 1:
                ScrapbookActivity scrapbookActivity = (ScrapbookActivity) activity;
                // Any tint is cleared first so the blurred bitmap is shown unfiltered. The seek
                // bar is set to 5 alongside a blur call with 25; neither value is derived from the
                // other here.
                scrapbookActivity.previewImage.setColorFilter(Color.TRANSPARENT);
                scrapbookActivity.blurSeekBar.setProgress(5);
                scrapbookActivity.previewImage.setImageBitmap(scrapbookActivity.blurBitmap(scrapbookActivity.sourceBitmap, 25));
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) activity;
                EditorState.selectedTool = 1;
                new Handler().postDelayed(new MainActivity.DelayedEditorLauncher(mainActivity), 500);
                return;
            default:
                SaveActivity saveActivity = (SaveActivity) activity;
                // Only a hint to the runtime; System.gc does not guarantee that a collection
                // happens before the main screen opens.
                System.gc();
                saveActivity.openActivity(MainActivity.class);
                return;
        }
    }
}
