package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ak;

public final class p_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final Object e;

    public p_2(b_2.a_2 collector, Object object, int n2) {
        this.c = n2;
        this.d = collector;
        this.e = object;
    }

    @Override
    public final void invoke(Object object) {
        int n2 = this.c;
        b_2.a_2 collector = this.d;
        Object object2 = this.e;
        switch (n2) {
            case 0:
                a_2.g0(collector, (ak) object2, (b_2) object);
                return;
            default:
                a_2.j0(collector, (com.applovin.exoplayer2.c.e_2) object2, (b_2) object);
                return;
        }
    }
}
