/*
 * Stores a collector and a String, then on the listener-list event calls a_2.E for kind 0 or a_2.c
 * for any other kind, passing the collector, the string and the event.
 */
package com.applovin.exoplayer2.a;

import photo.editor.meme.CollageMaker.CollageAdapter;

public final class w_2 implements com.applovin.exoplayer2.l.p_2.a_2, CollageAdapter.Callback {
    /**
     * 0 selects a_2.E; every other value selects a_2.c.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public w_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object object) {
        switch (this.kind) {
            case 0:
                a_2.E((b_2.a_2) this.target, (String) this.argument, (b_2) object);
                return;
            default:
                a_2.c((b_2.a_2) this.target, (String) this.argument, (b_2) object);
                return;
        }
    }
}
