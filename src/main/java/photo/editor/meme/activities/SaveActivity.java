/*
 * Lays out the save screen and wires its two buttons: back gets an ActionClickListener and home a
 * MenuClickListener, both bound to this activity with the fixed codes 5 and 3.
 */
package photo.editor.meme.activities;

import android.os.Bundle;

import app.editor.callbacks.ActionClickListener;
import app.editor.callbacks.MenuClickListener;
import base.BaseEditorActivity;
import trending.photo.editor.MemeMakerMemeGeneratorMemeFaceChangerMemeStickersOnPhoto.R;

/**
 * Shown after an image is saved: back to the tool, or home.
 */
public class SaveActivity extends BaseEditorActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or the two findViewById calls below return null and the
        // listener calls throw.
        setContentView(R.layout.activity_save);
        findViewById(R.id.backButton).setOnClickListener(new ActionClickListener(this, 5));
        findViewById(R.id.homeButton).setOnClickListener(new MenuClickListener(this, 3));
    }
}
