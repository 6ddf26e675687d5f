/*
 * Runnable whose kind decides what runs: kind 0 calls a_2.b0 on the target, and any other kind
 * clears the isProcessing flag on a BlurActivity.
 */
package com.applovin.exoplayer2.a;

import photo.editor.meme.imageblur.BlurActivity;

public final class x0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public x0_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                a_2.b0((a_2) this.target);
                return;
            default:
                ((BlurActivity) this.target).isProcessing = false;
                return;
        }
    }
}
