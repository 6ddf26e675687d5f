/*
 * Shows three lists, each backed by a static list shared across instances, and asks
 * RemoteConfigLoader for stickers, filters and light leaks. The setEnabled, setSelected and
 * setLocked overrides each refresh one list and show or hide it. Clicking a sticker pack stores
 * its index in EditorState and starts FaceActivity to download the pack's zip. FaceActivity then
 * writes the local path back into stickerPacks at that index.
 */
package photo.editor.meme.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.applovin.exoplayer2.a.m0_2;

import java.util.ArrayList;

import adapters.OnItemClickListener;
import app.remote.api.RemoteConfigLoader;
import base.BaseEditorActivity;
import model.StickerPack;
import models.BackgroundItem;
import state.EditorState;
import trending.photo.editor.MemeMakerMemeGeneratorMemeFaceChangerMemeStickersOnPhoto.R;

/**
 * The photo editor: remote sticker packs, filters and light leaks, each list shown once loaded.
 */
public class ProPhotoEditing extends BaseEditorActivity {
    public static ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    public static ArrayList<BackgroundItem> filters = new ArrayList<>();
    public static ArrayList<BackgroundItem> lightLeaks = new ArrayList<>();
    public ListView stickersList;
    public ListView filtersList;
    public ListView lightLeaksList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_photo_editing);
        this.stickersList = list(R.id.stickersList, stickerPacks);
        this.filtersList = list(R.id.filtersList, filters);
        this.lightLeaksList = list(R.id.lightLeaksList, lightLeaks);
        OnItemClickListener clicks = new m0_2(this);
        this.stickersList.setOnItemClickListener((parent, view, position, id) -> clicks.onItemClick(position));
        RemoteConfigLoader loader = new RemoteConfigLoader(this);
        loader.loadStickers();
        loader.loadFilters();
        loader.loadLightLeaks();
    }

    private ListView list(int id, ArrayList<?> items) {
        ListView list = findViewById(id);
        // The adapter wraps the given list itself, so later changes appear after
        // notifyDataSetChanged.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        return list;
    }

    private static void show(ListView list, boolean loaded) {
        ((ArrayAdapter<?>) list.getAdapter()).notifyDataSetChanged();
        list.setVisibility(loaded ? View.VISIBLE : View.GONE);
    }

    // Opens the clicked sticker pack's download.
    public void onItemClicked(int position) {
        // Set before the download starts, because FaceActivity uses it to find the pack to update.
        EditorState.stickerIndex = position;
        startActivityForResult(new Intent(this, FaceActivity.class).putExtra(FaceActivity.EXTRA_ZIP, stickerPacks.get(position).zipLink), 1);
    }

    @Override // app.settings.SettingsToggles: the sticker packs loaded
    public void setEnabled(boolean loaded) {
        show(this.stickersList, loaded);
    }

    @Override // the filters loaded
    public void setSelected(boolean loaded) {
        show(this.filtersList, loaded);
    }

    @Override // the light leaks loaded
    public void setLocked(boolean loaded) {
        show(this.lightLeaksList, loaded);
    }
}
