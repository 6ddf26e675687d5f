/*
 * Defers a call on a collector with one stored argument until the listener-list event arrives:
 * kind 0 calls a_2.g0 with the argument as an ak, and any other kind calls a_2.j0 with it as an
 * e_2.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ak;

public final class p_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int kind;
    public final b_2.a_2 collector;
    /**
     * Its runtime type must match kind, or the cast in invoke fails.
     */
    public final Object argument;

    public p_2(b_2.a_2 collector, Object argument, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object object) {
        switch (this.kind) {
            case 0:
                a_2.g0(this.collector, (ak) this.argument, (b_2) object);
                return;
            default:
                a_2.j0(this.collector, (com.applovin.exoplayer2.c.e_2) this.argument, (b_2) object);
                return;
        }
    }
}
