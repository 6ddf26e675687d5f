/*
 * Watches a text field and shows the text screen's hint view only while the field is empty, hiding
 * it as soon as any character is present.
 */
package app.editor.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import photo.editor.meme.BestStickerArt.TextStickerview.TextActivity;

public final class EmptyTextHintWatcher implements TextWatcher {
    public final TextActivity activity;

    public EmptyTextHintWatcher(TextActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only the new length is checked, so typing, pasting and deleting are all handled alike.
        // For example, deleting the last character gives length 0 and brings the hint back.
        int length = charSequence.length();
        TextActivity textActivity = this.activity;
        if (length == 0) {
            // The hint is GONE, not INVISIBLE, while text exists, so it takes no layout space.
            textActivity.hintView.setVisibility(View.VISIBLE);
        } else {
            textActivity.hintView.setVisibility(View.GONE);
        }
    }
}
