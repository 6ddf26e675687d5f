/*
 * Seek-bar handler that turns the slider position into the eraser view's offset and redraws the
 * view straight away. The view is reached through the activity's eraserView field each time.
 * Changes made while that field is null are ignored.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import photo.editor.meme.MagicEraser.EraserActivity;
import photo.editor.meme.MagicEraser.EraserView;

public final class EraserOffsetListener implements SeekBar.OnSeekBarChangeListener {
    public final EraserActivity activity;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public EraserOffsetListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        EraserActivity activity = this.activity;
        EraserView eraserView = activity.eraserView;
        if (eraserView != null) {
            // Progress is shifted down by 150, so the offset range is centred on the middle of the
            // bar. Progress 0 gives -150, 150 gives 0 and 300 gives 150. The invalidate call makes
            // the new offset show without waiting for another redraw.
            eraserView.setOffset(progress - 150);
            activity.eraserView.invalidate();
        }
    }
}
