/*
 * Home screen. Each button either opens a screen directly or, for the feather and blur tools,
 * records the tool in EditorState.selectedTool and asks for a picture half a second later. The
 * picker's result comes back to openTool, which reads selectedTool to choose the activity and
 * passes the picture's Uri as its data. Back opens an exit dialog instead of closing right away.
 */
package photo.editor.meme.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.editor.callbacks.ActionClickListener;
import app.editor.callbacks.MenuClickListener;
import base.BaseEditorActivity;
import photo.editor.meme.BestStickerArt.TextStickerview.TextActivity;
import photo.editor.meme.Blender.BlenderActivity;
import photo.editor.meme.MagicEraser.EraserActivity;
import photo.editor.meme.MagicEraser.FeatherActivity;
import photo.editor.meme.ScrapBookCollageMaker.ScrapbookActivity;
import photo.editor.meme.imageblur.BlurActivity;
import state.EditorState;
import trending.photo.editor.MemeMakerMemeGeneratorMemeFaceChangerMemeStickersOnPhoto.R;

/**
 * The home screen: a button a tool. The image tools first ask for a picture.
 */
public class MainActivity extends BaseEditorActivity {
    public ActivityResultLauncher<Intent> pickLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.pickLauncher = registerForResult((ActivityResultCallback<ActivityResult>) this::openTool);
        findViewById(R.id.editorButton).setOnClickListener(new MenuClickListener(this, 2));
        findViewById(R.id.eraserButton).setOnClickListener(new ActionClickListener(this, 4));
        findViewById(R.id.featherButton).setOnClickListener(view -> pickFor(8));
        findViewById(R.id.blurButton).setOnClickListener(view -> pickFor(9));
        findViewById(R.id.textButton).setOnClickListener(view -> openActivity(TextActivity.class));
        findViewById(R.id.blenderButton).setOnClickListener(view -> openActivity(BlenderActivity.class));
        findViewById(R.id.scrapbookButton).setOnClickListener(view -> openActivity(ScrapbookActivity.class));
        findViewById(R.id.proButton).setOnClickListener(view -> openActivity(BuyActivity.class));
    }

    // Opens the selected tool (7 eraser, 8 feather, 9 blur) with the picked picture.
    private void openTool(ActivityResult result) {
        // A cancelled pick, or one without a Uri, opens nothing.
        if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
            // Any value other than 8 or 9 opens the eraser.
            Class<?> tool = EditorState.selectedTool == 8 ? FeatherActivity.class
                    : EditorState.selectedTool == 9 ? BlurActivity.class : EraserActivity.class;
            startActivity(new Intent(this, tool).setData(result.getData().getData()));
        }
    }

    private void pickFor(int tool) {
        // Must be set before the picker opens, since openTool reads it when the result arrives.
        EditorState.selectedTool = tool;
        // The Handler uses this thread's looper, the main one here, so the picker launches 500 ms
        // later on the main thread.
        new Handler().postDelayed(new DelayedToolLauncher(this), 500);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back alone never closes the screen; only the exit button
        // finishes it.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.exitButton).setOnClickListener(view -> finish());
        dialog.findViewById(R.id.cancelButton).setOnClickListener(new ActionClickListener(dialog, 3));
        dialog.show();
    }

    /**
     * Runnable that opens ProPhotoEditing from the held activity when run.
     */
    public static final class DelayedEditorLauncher implements Runnable {
        public final MainActivity activity;

        public DelayedEditorLauncher(MainActivity activity) {
            this.activity = activity;
        }

        @Override // java.lang.Runnable
        public final void run() {
            this.activity.openActivity(ProPhotoEditing.class);
        }
    }

    /**
     * Asks for a picture; openTool then opens the selected tool with it.
     */
    public static final class DelayedToolLauncher implements Runnable {
        public final MainActivity activity;

        public DelayedToolLauncher(MainActivity activity) {
            this.activity = activity;
        }

        @Override // java.lang.Runnable
        public final void run() {
            this.activity.pickLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
        }
    }
}
