/*
 * Holds a target and an argument that are read two ways. As a listener-list event it passes the
 * stored Exception to a_2.x. a(List) scans a BuyActivity's purchases for one product id; on a
 * match the purchase is saved to preferences and AppData and the screen closes. Otherwise the
 * billing flow is launched on the UI thread with the stored details.
 */
package com.applovin.exoplayer2.a;

import android.content.SharedPreferences;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d_2;

import common.AppData;

import java.util.Iterator;
import java.util.List;

import photo.editor.meme.activities.BuyActivity;

import purchase.LaunchBillingFlowTask;

public final class x_2
 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final Object target;
    public final Object argument;

    public x_2(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object object) {
        a_2.x((b_2.a_2) this.target, (Exception) this.argument, (b_2) object);
    }

    // Marks the app as purchased if the product is already owned, otherwise starts the purchase.
    public final void a(List list) {
        BuyActivity buyActivity = (BuyActivity) this.target;
        d_2 details = (d_2) this.argument;
        boolean purchased = false;
        // An empty list skips the scan, so the billing flow starts.
        if (list.size() > 0) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Only the first product id of each purchase is compared.
                if (((Purchase) iterator.next()).a().get(0).equals("meme_rage_comic_maker_funny_rs108")) {
                    SharedPreferences.Editor editor = buyActivity.preferences.editor;
                    purchased = true;
                    // The purchase is saved both in preferences and in the static AppData flag, so
                    // later reads of either one see it.
                    editor.putBoolean("isPurchased", true);
                    editor.apply();
                    AppData.isPurchased = true;
                    buyActivity.showToast("App Is Already Purchased!");
                    buyActivity.binding.purchaseLayout.setVisibility(View.GONE);
                    buyActivity.onBackPressed();
                    // Stops at the first match, so the remaining purchases are not examined.
                    break;
                }
            }
        }
        if (!purchased) {
            // Wrapped in runOnUiThread so the billing flow is started on the UI thread.
            buyActivity.runOnUiThread(new LaunchBillingFlowTask(buyActivity, details));
        }
    }
}
