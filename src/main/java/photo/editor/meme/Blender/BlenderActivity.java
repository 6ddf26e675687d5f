/*
 * Shows a list of backgrounds backed by the static backgrounds list, and asks RemoteConfigLoader
 * for them on creation. setVisible then refreshes the list and shows or hides it.
 */
package photo.editor.meme.Blender;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import app.remote.api.RemoteConfigLoader;
import base.BaseEditorActivity;
import models.BackgroundItem;
import trending.photo.editor.MemeMakerMemeGeneratorMemeFaceChangerMemeStickersOnPhoto.R;

/**
 * The blender: blends a picture with a remote background, chosen from the backgrounds list.
 */
public class BlenderActivity extends BaseEditorActivity {
    public static ArrayList<BackgroundItem> backgrounds = new ArrayList<>();
    public ListView backgroundsList;
    public ArrayAdapter<BackgroundItem> backgroundsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blender);
        this.backgroundsList = findViewById(R.id.backgroundsList);
        // Wraps the static list directly, so changes made to backgrounds appear after
        // notifyDataSetChanged.
        this.backgroundsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, backgrounds);
        this.backgroundsList.setAdapter(this.backgroundsAdapter);
        new RemoteConfigLoader(this).loadBackgrounds();
    }

    @Override // app.settings.SettingsToggles: the backgrounds list loaded
    public void setVisible(boolean shown) {
        // Refreshes even when hiding, so the adapter matches the list before it is shown again.
        // GONE also frees the list's layout space.
        this.backgroundsAdapter.notifyDataSetChanged();
        this.backgroundsList.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
