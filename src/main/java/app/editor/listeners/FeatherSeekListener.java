/*
 * Seek-bar handler that recomputes the feather effect only when the slider is released. It shows
 * the untouched original at level 0 and a freshly feathered copy of the original at any other
 * level.
 */
package app.editor.listeners;

import android.widget.ImageView;
import android.widget.SeekBar;

import photo.editor.meme.MagicEraser.FeatherActivity;

public final class FeatherSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FeatherActivity activity;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public FeatherSeekListener(FeatherActivity featherActivity) {
        this.activity = featherActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        FeatherActivity activity = this.activity;
        // Level 0 skips applyFeather and shows originalBitmap, and featheredBitmap keeps its old
        // value.
        if (progress == 0) {
            activity.imageView.setImageBitmap(activity.originalBitmap);
            return;
        }
        ImageView imageView = activity.imageView;
        try {
            // The feather is always applied to originalBitmap, never to the previous result, so
            // the effect does not build up between releases. The current progress is used as the
            // level.
            activity.featheredBitmap = activity.applyFeather(activity.originalBitmap, seekBar.getProgress());
        } catch (Exception e) {
            // on failure the previous feathered bitmap is shown
        }
        imageView.setImageBitmap(activity.featheredBitmap);
    }
}
