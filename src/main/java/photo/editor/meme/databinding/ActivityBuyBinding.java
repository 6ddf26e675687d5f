/*
 * Inflates activity_buy once and looks up its purchase layout, buy button and restore button. It
 * keeps them in final fields so callers don't repeat the lookups. The private constructor leaves
 * inflate as the only way to get an instance.
 */
package photo.editor.meme.databinding;

import android.view.LayoutInflater;
import android.view.View;

import trending.photo.editor.MemeMakerMemeGeneratorMemeFaceChangerMemeStickersOnPhoto.R;

/**
 * The views of activity_buy.xml.
 */
public final class ActivityBuyBinding {
    public final View root;
    public final View purchaseLayout;
    public final View buyButton;
    public final View restoreButton;

    private ActivityBuyBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, and these fields are not checked.
        this.purchaseLayout = root.findViewById(R.id.purchaseLayout);
        this.buyButton = root.findViewById(R.id.buyButton);
        this.restoreButton = root.findViewById(R.id.restoreButton);
    }

    public static ActivityBuyBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout parameters are not applied until the caller
        // attaches root to a parent.
        return new ActivityBuyBinding(inflater.inflate(R.layout.activity_buy, null));
    }
}
