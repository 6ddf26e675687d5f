/*
 * Builds, but does not show, an AlertDialog with three SeekBars for red, green and blue; the
 * caller shows dialog. OK reads the bars at click time and passes Color.rgb of their values to
 * onColorPicked.
 */
package colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A colour picker: red, green and blue bars that start from the given colour. OK hands the
 * chosen colour to the listener, Cancel only tells it so.
 */
public final class ColorPickerDialog {
    public final AlertDialog dialog;
    public final SeekBar red;
    public final SeekBar green;
    public final SeekBar blue;

    public interface ColorPickedListener {
        void onCancel();

        void onColorPicked(int color);
    }

    public ColorPickerDialog(Context context, int color, ColorPickedListener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Color.red, green and blue each give 0 to 255, the bars' range, so the start colour's
        // alpha is dropped and OK always yields an opaque colour.
        this.red = bar(context, layout, Color.red(color));
        this.green = bar(context, layout, Color.green(color));
        this.blue = bar(context, layout, Color.blue(color));
        this.dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("OK", (d, which) -> listener.onColorPicked(
                        Color.rgb(this.red.getProgress(), this.green.getProgress(), this.blue.getProgress())))
                .setNegativeButton("Cancel", (d, which) -> listener.onCancel())
                .create();
    }

    private static SeekBar bar(Context context, LinearLayout layout, int value) {
        SeekBar bar = new SeekBar(context);
        // A max of 255 gives 256 positions, one per channel value.
        bar.setMax(255);
        bar.setProgress(value);
        layout.addView(bar);
        return bar;
    }
}
