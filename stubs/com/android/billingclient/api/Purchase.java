// Stand-in for Play Billing's Purchase: the products one purchase owns.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final List<String> products;

    /**
     * Play Billing's Purchase is built from purchase JSON and a signature instead.
     */
    public Purchase(List<String> products) {
        this.products = products;
    }

    public List<String> a() {
        return products;
    }
}
