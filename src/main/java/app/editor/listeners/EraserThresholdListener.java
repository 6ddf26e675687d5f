/*
 * Seek-bar handler that applies a new threshold to the eraser view only when the user releases the
 * slider, not while dragging. It then starts a background ThresholdTask on that view. The view's
 * isProcessing flag keeps runs from overlapping.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import photo.editor.meme.MagicEraser.EraserActivity;
import photo.editor.meme.MagicEraser.EraserView;

public final class EraserThresholdListener implements SeekBar.OnSeekBarChangeListener {
    public final EraserActivity activity;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public EraserThresholdListener(EraserActivity eraserActivity) {
        this.activity = eraserActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        EraserActivity activity = this.activity;
        EraserView eraserView = activity.eraserView;
        if (eraserView != null) {
            // Progress is raised by 10: progress 0 gives threshold 10 and 40 gives 50.
            eraserView.setThreshold(seekBar.getProgress() + 10);
            EraserView view = activity.eraserView;
            // start a new run only when an image is loaded and no run is in progress
            if (view.image != null && !view.isProcessing) {
                // The flag is set before the task starts, so a second release during the run skips
                // starting another one.
                view.isProcessing = true;
                // ThresholdTask is an inner class, so it is created on this view instance and
                // reads the shared static EraserView.thresholdSource.
                view.new ThresholdTask(EraserView.thresholdSource).execute();
            }
        }
    }
}
