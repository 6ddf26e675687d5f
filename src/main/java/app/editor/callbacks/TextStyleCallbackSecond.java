/*
 * Forwards a color picked in a color picker to the text screen through applyColor with selector 2;
 * cancelling does nothing.
 */
package app.editor.callbacks;

import colorpicker.ColorPickerDialog;
import photo.editor.meme.BestStickerArt.TextStickerview.TextActivity;

public final class TextStyleCallbackSecond implements ColorPickerDialog.ColorPickedListener {
    public final TextActivity activity;

    public TextStyleCallbackSecond(TextActivity activity) {
        this.activity = activity;
    }

    @Override // colorpicker.ColorPickerDialog.ColorPickedListener
    public final void onCancel() {
    }

    @Override // colorpicker.ColorPickerDialog.ColorPickedListener
    public final void onColorPicked(int color) {
        // The selector 2 is what distinguishes this callback from TextStyleCallbackFirst, which
        // makes the same call with 1.
        this.activity.applyColor(color, 2);
    }
}
