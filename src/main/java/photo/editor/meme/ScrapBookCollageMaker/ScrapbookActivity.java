/*
 * Shows a picked photo. onCreate registers a result callback, through which onPicked receives the
 * gallery result and loads the chosen Uri into sourceBitmap and the preview. The pick and reset
 * buttons use the shared listener classes with code 1.
 */
package photo.editor.meme.ScrapBookCollageMaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.editor.callbacks.ActionClickListener;
import app.editor.callbacks.MenuClickListener;
import base.BaseEditorActivity;
import trending.photo.editor.MemeMakerMemeGeneratorMemeFaceChangerMemeStickersOnPhoto.R;

/**
 * The scrapbook: a picked photo shown with its tint and blur.
 */
public class ScrapbookActivity extends BaseEditorActivity {
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ImageView previewImage;
    public SeekBar blurSeekBar;
    public Bitmap sourceBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrapbook);
        this.previewImage = findViewById(R.id.previewImage);
        this.blurSeekBar = findViewById(R.id.blurSeekBar);
        this.galleryLauncher = registerForResult((ActivityResultCallback<ActivityResult>) this::onPicked);
        findViewById(R.id.pickButton).setOnClickListener(new ActionClickListener(this, 1));
        findViewById(R.id.resetButton).setOnClickListener(new MenuClickListener(this, 1));
    }

    private void onPicked(ActivityResult result) {
        // A cancelled pick, or a result with no Uri, leaves sourceBitmap and the preview as they
        // were.
        if (result.getResultCode() != RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        // Loading runs on the main thread, inside the result callback.
        this.sourceBitmap = loadBitmap(result.getData().getData());
        this.previewImage.setImageBitmap(this.sourceBitmap);
    }
}
