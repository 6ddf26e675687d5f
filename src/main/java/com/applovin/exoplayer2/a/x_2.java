package com.applovin.exoplayer2.a;

import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d_2;

import common.AppData;

import java.util.Iterator;
import java.util.List;

import photo.editor.meme.activities.BuyActivity;

import purchase.LaunchBillingFlowTask;

public final class x_2
 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final Object c;
    public final Object d;

    public x_2(Object object, Object object2) {
        this.c = object;
        this.d = object2;
    }

    @Override
    public final void invoke(Object object) {
        a_2.x((b_2.a_2) this.c, (Exception) this.d, (b_2) object);
    }

    // Marks the app as purchased if the product is already owned, otherwise starts the purchase.
    public final void a(List list) {
        BuyActivity buyActivity = (BuyActivity) this.c;
        d_2 details = (d_2) this.d;
        boolean bl = false;
        if (list.size() > 0) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (((Purchase) iterator.next()).a().get(0).equals("meme_rage_comic_maker_funny_rs108")) {
                    SharedPreferences.Editor editor = buyActivity.preferences.editor;
                    bl = true;
                    editor.putBoolean("isPurchased", true);
                    editor.apply();
                    AppData.isPurchased = true;
                    buyActivity.showToast("App Is Already Purchased!");
                    buyActivity.binding.purchaseLayout.setVisibility(8);
                    buyActivity.onBackPressed();
                    break;
                }
            }
        }
        if (!bl) {
            buyActivity.runOnUiThread(new LaunchBillingFlowTask(buyActivity, details));
        }
    }
}
