/*
 * Forwards a color picked in a color picker to the text screen through applyColor with selector 1;
 * cancelling does nothing.
 */
package app.editor.callbacks;

import colorpicker.ColorPickerDialog;
import photo.editor.meme.BestStickerArt.TextStickerview.TextActivity;

public final class TextStyleCallbackFirst implements ColorPickerDialog.ColorPickedListener {
    public final TextActivity activity;

    public TextStyleCallbackFirst(TextActivity activity) {
        this.activity = activity;
    }

    @Override // colorpicker.ColorPickerDialog.ColorPickedListener
    public final void onCancel() {
    }

    @Override // colorpicker.ColorPickerDialog.ColorPickedListener
    public final void onColorPicked(int color) {
        // The selector 1 is what distinguishes this callback from TextStyleCallbackSecond, which
        // makes the same call with 2.
        this.activity.applyColor(color, 1);
    }
}
