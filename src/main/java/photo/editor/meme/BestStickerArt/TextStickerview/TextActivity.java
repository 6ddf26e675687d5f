/*
 * Builds a text-editing screen. onCreate binds the views, wires the colour buttons, backs a list
 * with the shared static textItems, and starts a remote font load. reloadItems refills textItems
 * from AppData.remoteItems and picks the selected item from SessionState. setHidden(true) repeats
 * that and refreshes the list once loading reports back. applyColor is the one place where the
 * text and shadow colours change, which keeps the fields and the EditText in step.
 */
package photo.editor.meme.BestStickerArt.TextStickerview;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

import app.editor.callbacks.ActionClickListener;
import app.editor.callbacks.EmptyTextHintWatcher;
import app.editor.callbacks.MenuClickListener;
import app.editor.callbacks.TextActivityResultHandler;
import app.editor.callbacks.TextStyleCallbackFirst;
import app.remote.api.RemoteConfigLoader;
import base.BaseEditorActivity;
import colorpicker.ColorPickerDialog;
import common.AppData;
import models.TextItem;
import photo.editor.meme.activities.BuyActivity;
import session.SessionState;
import trending.photo.editor.MemeMakerMemeGeneratorMemeFaceChangerMemeStickersOnPhoto.R;

/**
 * The text screen: a text over a background, with its colour, shadow colour and font.
 */
public class TextActivity extends BaseEditorActivity {
    /**
     * Static, so every TextActivity instance and the adapter share this one list. It is changed in
     * place rather than replaced, so the adapter keeps pointing at it.
     */
    public static ArrayList<TextItem> textItems = new ArrayList<>();
    public int backgroundColor = Color.WHITE;
    public String backgroundImage = "0";
    public int textColor = Color.BLACK;
    public int secondaryColor = Color.GRAY;
    public ImageView backgroundView;
    public EditText textField;
    public View hintView;
    public View indicatorView;
    public ArrayAdapter<TextItem> itemsAdapter;
    public TextItem selectedItem;
    public ActivityResultLauncher<Intent> buyLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        this.backgroundView = findViewById(R.id.backgroundView);
        this.textField = findViewById(R.id.textField);
        this.hintView = findViewById(R.id.hintView);
        this.indicatorView = findViewById(R.id.indicatorView);
        this.textField.addTextChangedListener(new EmptyTextHintWatcher(this));
        findViewById(R.id.backgroundColorButton).setOnClickListener(new ActionClickListener(this, 0));
        // The picker opens at the current textColor, so it shows any earlier choice.
        findViewById(R.id.textColorButton).setOnClickListener(view ->
                new ColorPickerDialog(this, this.textColor, new TextStyleCallbackFirst(this)).dialog.show());
        findViewById(R.id.shadowColorButton).setOnClickListener(new MenuClickListener(this, 0));
        // The adapter wraps textItems itself rather than a copy, which is why reloadItems followed
        // by notifyDataSetChanged is enough to update the list.
        this.itemsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, textItems);
        ((ListView) findViewById(R.id.itemsList)).setAdapter(this.itemsAdapter);
        this.buyLauncher = registerForResult(new TextActivityResultHandler(this));
        findViewById(R.id.proButton).setOnClickListener(view -> this.buyLauncher.launch(new Intent(this, BuyActivity.class)));
        reloadItems();
        new RemoteConfigLoader(this).loadFonts();
    }

    // slot 1 is the text colour, slot 2 its shadow colour.
    public void applyColor(int color, int slot) {
        // Any slot other than 1 or 2 is ignored, and both colours stay unchanged.
        if (slot == 1) {
            this.textColor = color;
            this.textField.setTextColor(color);
        } else if (slot == 2) {
            this.secondaryColor = color;
            // The shadow has blur radius 4 and is offset 2 pixels right and 2 down; only its
            // colour varies.
            this.textField.setShadowLayer(4f, 2f, 2f, color);
        }
    }

    public void reloadItems() {
        textItems.clear();
        textItems.addAll(AppData.remoteItems);
        // Clamps the saved position to the last index. With 5 items and selectedPosition 7, the
        // item at index 4 is chosen; an empty list gives null.
        this.selectedItem = textItems.isEmpty() ? null : textItems.get(Math.min(SessionState.selectedPosition, textItems.size() - 1));
    }

    @Override // app.settings.SettingsToggles: the fonts list loaded
    public void setHidden(boolean loaded) {
        // false leaves the list as it is.
        if (loaded) {
            reloadItems();
            this.itemsAdapter.notifyDataSetChanged();
        }
    }
}
