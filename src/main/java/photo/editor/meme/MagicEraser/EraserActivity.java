/*
 * Sets up the eraser screen. Seek bars feed EraserView's offset, radius and threshold through
 * listeners, the reset button confirms through a dialog, and EraserTask loads the intent's picture
 * in the background. Once loaded, the picture is kept in loadedBitmap, and resetImage hands
 * EraserView a mutable copy of it.
 */
package photo.editor.meme.MagicEraser;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import app.editor.listeners.EraserDismissListener;
import app.editor.listeners.EraserOffsetListener;
import app.editor.listeners.EraserRadiusListener;
import app.editor.listeners.EraserResetListener;
import app.editor.listeners.EraserThresholdListener;
import base.BaseEditorActivity;
import trending.photo.editor.MemeMakerMemeGeneratorMemeFaceChangerMemeStickersOnPhoto.R;

/**
 * The magic eraser: erase by touch, or every pixel near the touched colour.
 */
public class EraserActivity extends BaseEditorActivity {
    public EraserView eraserView;
    public View loadingView;
    public Bitmap loadedBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eraser);
        this.eraserView = findViewById(R.id.eraserView);
        this.loadingView = findViewById(R.id.loadingView);
        ((SeekBar) findViewById(R.id.offsetBar)).setOnSeekBarChangeListener(new EraserOffsetListener(this));
        ((SeekBar) findViewById(R.id.radiusBar)).setOnSeekBarChangeListener(new EraserRadiusListener(this));
        ((SeekBar) findViewById(R.id.thresholdBar)).setOnSeekBarChangeListener(new EraserThresholdListener(this));
        findViewById(R.id.resetButton).setOnClickListener(view -> new AlertDialog.Builder(this)
                .setMessage("Reset the image?")
                .setPositiveButton("Reset", new EraserResetListener(this))
                .setNegativeButton("Cancel", new EraserDismissListener())
                .show());
        // Loading runs off the main thread; EraserTask stores the result and calls resetImage when
        // done.
        new EraserTask(this).execute(getIntent().getData());
    }

    // Puts back a fresh copy of the loaded picture.
    public void resetImage(View view) {
        // Before the load finishes, loadedBitmap is null and resetting does nothing. The view
        // argument is never read, and EraserTask passes null.
        if (this.loadedBitmap != null) {
            // EraserView writes pixels into this copy, so it must be mutable. The loaded original
            // stays untouched for later resets.
            this.eraserView.setImage(this.loadedBitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
    }
}
