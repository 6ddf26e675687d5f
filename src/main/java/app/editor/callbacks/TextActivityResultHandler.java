/*
 * Handles the result returned to the text screen from a launched activity. On success it resets
 * the shared selected position to the first entry, reloads and redraws the item list, and shows or
 * hides an indicator view.
 */
package app.editor.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import common.AppData;
import photo.editor.meme.BestStickerArt.TextStickerview.TextActivity;
import session.SessionState;

public final class TextActivityResultHandler implements ActivityResultCallback {
    public final TextActivity activity;

    public TextActivityResultHandler(TextActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // A cancelled or failed result leaves the list and selection untouched.
        if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            // The shared position is reset before the reload and redraw, so both run with position
            // 0 already in place.
            SessionState.selectedPosition = 0;
            TextActivity textActivity = this.activity;
            textActivity.reloadItems();
            textActivity.itemsAdapter.notifyDataSetChanged();
            // The indicator is shown when there are no remote items, or when the entry at index 3
            // has the same key as the selected item; otherwise it is hidden. Because the empty
            // check comes first, an empty list never reaches get(3).
            if (AppData.remoteItems.size() == 0 || AppData.remoteItems.get(3).key.equals(textActivity.selectedItem.getKey())) {
                textActivity.indicatorView.setVisibility(View.VISIBLE);
            } else {
                textActivity.indicatorView.setVisibility(View.GONE);
            }
        }
    }
}
