/*
 * Receives the color chosen in a color picker and applies it to the text screen as a plain
 * background, replacing any background image.
 */
package app.editor.callbacks;

import android.view.View;

import colorpicker.ColorPickerDialog;
import photo.editor.meme.BestStickerArt.TextStickerview.TextActivity;

public final class BackgroundColorCallback implements ColorPickerDialog.ColorPickedListener {
    public final TextActivity activity;

    public BackgroundColorCallback(TextActivity activity) {
        this.activity = activity;
    }

    @Override // colorpicker.ColorPickerDialog.ColorPickedListener
    public final void onCancel() {
    }

    @Override // colorpicker.ColorPickerDialog.ColorPickedListener
    public final void onColorPicked(int color) {
        TextActivity textActivity = this.activity;
        // The image marker is reset and the bitmap cleared before the color is set, so a
        // previously chosen image no longer covers the color. The view is then made visible in
        // case it was hidden.
        textActivity.backgroundImage = "0";
        textActivity.backgroundColor = color;
        textActivity.backgroundView.setImageBitmap(null);
        textActivity.backgroundView.setBackgroundColor(textActivity.backgroundColor);
        textActivity.backgroundView.setVisibility(View.VISIBLE);
    }
}
