// Stand-in for Play Billing's client. It owns nothing and always answers unpaid: a billing flow
// ends as USER_CANCELED and buys nothing. Only a test may add an owned purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final int USER_CANCELED = 1;

    private static final List<Purchase> owned = new ArrayList<>();

    public interface PurchasesListener {
        void onQueryPurchasesResponse(List<Purchase> purchases);
    }

    /**
     * The context is ignored here; Play Billing's BillingClient is abstract and is made through
     * newBuilder(context), not through a constructor.
     */
    public BillingClient(Context context) {
    }

    public void queryPurchases(PurchasesListener listener) {
        List<Purchase> purchases;
        synchronized (owned) {
            purchases = new ArrayList<>(owned);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onQueryPurchasesResponse(purchases));
    }

    public int launchBillingFlow(Activity activity, d_2 details) {
        return USER_CANCELED;
    }

    public static void addOwnedPurchase(Purchase purchase) {
        synchronized (owned) {
            owned.add(purchase);
        }
    }

    public static void clearOwnedPurchases() {
        synchronized (owned) {
            owned.clear();
        }
    }
}
