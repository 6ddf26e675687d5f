/*
 * Wraps one target that each callback casts to its own type: listener events go to a_2.I, bundles
 * are handed to the BundleForwarder's receiver, and a Volley error calls setLocked(false) on the
 * RemoteConfigLoader listener.
 */
package com.applovin.exoplayer2.a;

import adapters.OnItemClickListener;

import analytics.BundleForwarder;

import android.os.Bundle;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import receivers.BundleListener;

import app.remote.api.RemoteConfigLoader;

public final class t_2
 implements com.applovin.exoplayer2.l.p_2.a_2,
BundleListener,
Response.ErrorListener,
OnItemClickListener {
    public final Object target;

    public t_2(Object target) {
        this.target = target;
    }

    // Item clicks need no handling here.
    @Override
    public final void onItemClick(int position) {
    }

    @Override
    public final void invoke(Object object) {
        a_2.I((b_2.a_2) this.target, (b_2) object);
    }

    @Override
    public final void onBundle(Bundle bundle) {
        ((BundleForwarder) this.target).receiver.handleBundle(bundle);
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ((RemoteConfigLoader) this.target).listener.setLocked(false);
    }
}
