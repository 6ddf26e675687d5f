/*
 * Loads the intent's picture into originalBitmap and shows it. A seek bar listener drives
 * feathering, whose result is kept in featheredBitmap, and reset clears that result and the bar.
 * Saving opens a size dialog whose listeners get the full, half and quarter dimensions.
 * FeatherTask then writes the chosen picture as a PNG scaled to maxDimension and opens
 * SaveActivity.
 */
package photo.editor.meme.MagicEraser;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.editor.listeners.FeatherApplyFirstListener;
import app.editor.listeners.FeatherApplySecondListener;
import app.editor.listeners.FeatherApplyThirdListener;
import app.editor.listeners.FeatherDismissListener;
import app.editor.listeners.FeatherResetListener;
import app.editor.listeners.FeatherSeekListener;
import base.BaseEditorActivity;
import photo.editor.meme.activities.SaveActivity;
import trending.photo.editor.MemeMakerMemeGeneratorMemeFaceChangerMemeStickersOnPhoto.R;

/**
 * Feathers a cut-out picture's edges, and saves it at one of three sizes.
 */
public class FeatherActivity extends BaseEditorActivity {
    public ImageView imageView;
    public SeekBar featherBar;
    public Bitmap originalBitmap;
    public Bitmap featheredBitmap;
    public int maxDimension;
    public boolean firstDialogPending;
    public boolean secondDialogPending;
    public boolean thirdDialogPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feather);
        this.imageView = findViewById(R.id.imageView);
        this.featherBar = findViewById(R.id.featherBar);
        // Loaded on the main thread, and read by every later step: reset, the size dialog and
        // saving.
        this.originalBitmap = loadBitmap(getIntent().getData());
        this.imageView.setImageBitmap(this.originalBitmap);
        this.featherBar.setOnSeekBarChangeListener(new FeatherSeekListener(this));
        findViewById(R.id.resetButton).setOnClickListener(view -> new AlertDialog.Builder(this)
                .setMessage("Reset the image?")
                .setPositiveButton("Reset", new FeatherResetListener(this))
                .setNegativeButton("Cancel", new FeatherDismissListener())
                .show());
        findViewById(R.id.saveButton).setOnClickListener(view -> showSaveDialog());
    }

    // Offers the full, half and quarter size of the picture.
    private void showSaveDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_save_size);
        int width = this.originalBitmap.getWidth();
        int height = this.originalBitmap.getHeight();
        dialog.findViewById(R.id.fullSizeButton).setOnClickListener(new FeatherApplyFirstListener(this, dialog, width, height));
        // Integer division: a 1000 x 600 picture offers 500 x 300 and 250 x 150.
        dialog.findViewById(R.id.halfSizeButton).setOnClickListener(new FeatherApplySecondListener(this, dialog, width / 2, height / 2));
        dialog.findViewById(R.id.quarterSizeButton).setOnClickListener(new FeatherApplyThirdListener(this, dialog, width / 4, height / 4));
        // All three flags are set together each time the dialog opens.
        this.firstDialogPending = this.secondDialogPending = this.thirdDialogPending = true;
        dialog.show();
    }

    public void resetImage(View view) {
        // With featheredBitmap null, FeatherTask falls back to originalBitmap.
        this.featheredBitmap = null;
        this.featherBar.setProgress(0);
        this.imageView.setImageBitmap(this.originalBitmap);
    }

    /**
     * Fades the alpha of the opaque area toward its edges: a pixel closer than amount to a
     * transparent pixel or the border keeps that share of its alpha.
     */
    public Bitmap applyFeather(Bitmap source, int amount) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // Steps to the nearest transparent pixel or past the border, in two passes.
        int[] distance = new int[pixels.length];
        // Forward pass. A transparent pixel gets 0. Any other pixel gets 1 plus the smaller of its
        // left and upper values, where a border counts as 0, so an opaque edge pixel gets 1.
        for (int i = 0; i < pixels.length; i++) {
            int x = i % width;
            distance[i] = pixels[i] >>> 24 == 0 ? 0
                    : 1 + Math.min(x > 0 ? distance[i - 1] : 0, i >= width ? distance[i - width] : 0);
        }
        // Backward pass over the right and lower neighbours, which are already final because they
        // come later in the array. Distances count horizontal plus vertical steps, so a diagonal
        // step counts as 2.
        for (int i = pixels.length - 1; i >= 0; i--) {
            int x = i % width;
            distance[i] = Math.min(distance[i],
                    1 + Math.min(x < width - 1 ? distance[i + 1] : 0, i + width < pixels.length ? distance[i + width] : 0));
            // Pixels at distance amount or farther keep their alpha. With amount 0 nothing
            // changes, so the division below never sees zero.
            if (distance[i] < amount) {
                // With amount 4, an opaque pixel at distance 1 gets alpha 255 * 1 / 4 = 63, and at
                // distance 2 gets 127. The colour bits are kept.
                int alpha = (pixels[i] >>> 24) * distance[i] / amount;
                pixels[i] = alpha << 24 | (pixels[i] & 0xffffff);
            }
        }
        // The result is a new bitmap; source is only read.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Writes the shown picture with its longer side maxDimension into the app's files, then opens
     * the save screen.
     */
    public final class FeatherTask extends AsyncTask<String, Void, File> {
        @Override
        protected File doInBackground(String... strings) {
            // The original is saved when the bar is at 0 or no feathered result exists.
            Bitmap source = featherBar.getProgress() == 0 || featheredBitmap == null ? originalBitmap : featheredBitmap;
            // Fits the longer side to maxDimension. With maxDimension 500, a 1000 x 600 picture
            // scales by 0.5 to 500 x 300.
            float scale = (float) maxDimension / Math.max(source.getWidth(), source.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale), Math.round(source.getHeight() * scale), true);
            // The millisecond timestamp gives each save its own file name.
            File file = new File(getFilesDir(), "feather_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect.
                scaled.compress(Bitmap.CompressFormat.PNG, 100, out);
                return file;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(File file) {
            if (file != null) {
                startActivity(new Intent(FeatherActivity.this, SaveActivity.class).putExtra("path", file.getPath()));
            }
        }
    }
}
