package com.applovin.exoplayer2.a;

import photo.editor.meme.imageblur.BlurActivity;

public final class x0_2 implements Runnable {
    public final int c;
    public final Object d;

    public x0_2(Object object, int n2) {
        this.c = n2;
        this.d = object;
    }

    @Override
    public final void run() {
        int n2 = this.c;
        Object object = this.d;
        switch (n2) {
            case 0:
                a_2.b0((a_2) object);
                return;
            default:
                ((BlurActivity) object).isProcessing = false;
                return;
        }
    }
}
