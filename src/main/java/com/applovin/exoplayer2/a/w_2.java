package com.applovin.exoplayer2.a;

import photo.editor.meme.CollageMaker.CollageAdapter;

public final class w_2 implements com.applovin.exoplayer2.l.p_2.a_2, CollageAdapter.Callback {
    public final int c;
    public final Object d;
    public final Object e;

    public w_2(int n2, Object object, Object object2) {
        this.c = n2;
        this.d = object;
        this.e = object2;
    }

    @Override
    public final void invoke(Object object) {
        int n2 = this.c;
        Object object2 = this.e;
        Object object3 = this.d;
        switch (n2) {
            case 0:
                a_2.E((b_2.a_2) object3, (String) object2, (b_2) object);
                return;
            default:
                a_2.c((b_2.a_2) object3, (String) object2, (b_2) object);
                return;
        }
    }
}
