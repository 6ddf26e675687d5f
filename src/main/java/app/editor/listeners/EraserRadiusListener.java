/*
 * Seek-bar handler that turns the slider position into the eraser view's radius and redraws the
 * view at once. Slider moves made before the activity has an eraser view are ignored.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import photo.editor.meme.MagicEraser.EraserActivity;
import photo.editor.meme.MagicEraser.EraserView;

public final class EraserRadiusListener implements SeekBar.OnSeekBarChangeListener {
    public final EraserActivity activity;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public EraserRadiusListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        EraserActivity activity = this.activity;
        EraserView eraserView = activity.eraserView;
        if (eraserView != null) {
            // Progress is raised by 2, so a bar at 0 still gives radius 2 and any non-negative
            // progress gives at least 2. Progress 18 gives 20.
            eraserView.setRadius(progress + 2);
            activity.eraserView.invalidate();
        }
    }
}
