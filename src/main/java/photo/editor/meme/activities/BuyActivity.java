/*
 * Builds the purchase screen through view binding and keeps a ResourceCache and a BillingClient
 * for this activity. The buy button queries existing purchases and passes the list to an x_2 built
 * around PRODUCT_ID. Leaving reports RESULT_OK to the caller only when AppData.isPurchased is set.
 */
package photo.editor.meme.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.d_2;
import com.applovin.exoplayer2.a.x_2;

import app.editor.callbacks.ActionClickListener;
import base.BaseEditorActivity;
import cache.ResourceCache;
import common.AppData;
import photo.editor.meme.databinding.ActivityBuyBinding;

/**
 * The pro screen: buys the app, or finds it already bought (x_2).
 */
public class BuyActivity extends BaseEditorActivity {
    /**
     * Product id handed to d_2 when buying.
     */
    public static final String PRODUCT_ID = "meme_rage_comic_maker_funny_rs108";
    public ResourceCache preferences;
    public ActivityBuyBinding binding;
    public BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityBuyBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        this.preferences = new ResourceCache(this);
        this.billingClient = new BillingClient(this);
        this.binding.restoreButton.setOnClickListener(new ActionClickListener(this, 2));
        this.binding.buyButton.setOnClickListener(view ->
                this.billingClient.queryPurchases(list -> new x_2(this, new d_2(PRODUCT_ID)).a(list)));
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Otherwise no result is set, and the caller sees the default RESULT_CANCELED.
        if (AppData.isPurchased) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }
}
