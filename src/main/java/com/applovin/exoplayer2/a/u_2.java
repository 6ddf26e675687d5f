/*
 * Has no state apart from kind, which selects the behaviour of two interfaces. evaluate uses d_2.f
 * for kind 2 and g_2.c for any other kind. fromBundle uses ba.a_2.b for kind 1 and i.a_2.b for any
 * other kind. The listener-list event always goes to a_2.i0, whatever the kind.
 */
package com.applovin.exoplayer2.a;

import android.os.Bundle;

import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.m_2;

import download.PauseListener;

public final class u_2 implements com.applovin.exoplayer2.l.p_2.b_2, g_2.a_2, com.applovin.exoplayer2.g.e.g_2.a_2, PauseListener {
    /**
     * Only 1 and 2 change anything, and each affects just one method; every other value takes the
     * default branches.
     */
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object object, m_2 m2) {
        a_2.i0((b_2) object, m2);
    }

    @Override
    public final boolean evaluate(int n2, int n3, int n4, int n5, int n6) {
        switch (this.kind) {
            case 2:
                return com.applovin.exoplayer2.e.f.d_2.f(n2, n3, n4, n5, n6);
            default:
                return com.applovin.exoplayer2.g.e.g_2.c(n2, n3, n4, n5, n6);
        }
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        // Kind 2 falls to the default branch here, just as kind 1 does in evaluate.
        switch (this.kind) {
            case 1:
                return ba.a_2.b(bundle);
            default:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
        }
    }

    // Pausing a download needs no handling here.
    @Override
    public final void onPause() {
    }
}
