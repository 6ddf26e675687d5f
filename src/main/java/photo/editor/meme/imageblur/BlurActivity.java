/*
 * Loads the picture named by the launching intent's data URI, shows it, and swaps in a blurred
 * copy whenever the blur bar moves. Every blur starts from originalBitmap, not from the last
 * result, so lowering the bar lowers the blur. isProcessing gates onProgressChanged: it is set
 * before the blur runs, and a runnable is then posted to the main looper.
 */
package photo.editor.meme.imageblur;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.applovin.exoplayer2.a.x0_2;

import base.BaseEditorActivity;
import trending.photo.editor.MemeMakerMemeGeneratorMemeFaceChangerMemeStickersOnPhoto.R;

/**
 * Blurs a picture by the bar's amount; a change while a blur is running is skipped.
 */
public class BlurActivity extends BaseEditorActivity implements SeekBar.OnSeekBarChangeListener {
    public boolean isProcessing;
    public ImageView imageView;
    public Bitmap originalBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blur);
        this.imageView = findViewById(R.id.imageView);
        this.originalBitmap = loadBitmap(getIntent().getData());
        this.imageView.setImageBitmap(this.originalBitmap);
        ((SeekBar) findViewById(R.id.blurBar)).setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes that arrive while the flag is set are dropped, not queued. The image keeps the
        // last blur that ran, even if the bar has since moved further.
        if (!this.isProcessing) {
            this.isProcessing = true;
            // The blur runs synchronously on the UI thread inside the bar callback, so a large
            // bitmap stalls the screen for that long.
            this.imageView.setImageBitmap(blurBitmap(this.originalBitmap, progress));
            // Posting defers the runnable until this callback and any earlier queued main-thread
            // work have finished. Bar changes delivered before it runs still see isProcessing
            // true.
            new Handler(Looper.getMainLooper()).post(new x0_2(this, 1));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
