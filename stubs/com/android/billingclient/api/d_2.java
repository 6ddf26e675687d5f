// Stand-in for Play Billing's product details: only the product id.
package com.android.billingclient.api;

public class d_2 {
    public final String productId;

    public d_2(String productId) {
        this.productId = productId;
    }
}
