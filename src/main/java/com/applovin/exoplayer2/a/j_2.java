/*
 * Pairs a target with one argument: a listener-list event forwards both, plus the event, to
 * a_2.d0, and the guarded block asks the uploader's event store whether the given context still
 * has pending events.
 */
package com.applovin.exoplayer2.a;

import events.EventContext;

import sync.SyncGuard;

import upload.EventUploader;

public final class j_2 implements com.applovin.exoplayer2.l.p_2.a_2, SyncGuard.GuardedBlock {
    public final Object target;
    public final Object argument;

    public j_2(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object object) {
        a_2.d0((b_2.a_2) this.target, (com.applovin.exoplayer2.g.a_2) this.argument, (b_2) object);
    }

    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.target;
        EventContext context = (EventContext) this.argument;
        // The store's answer is returned unchanged to whoever runs the guarded block.
        return uploader.eventStore.hasPendingEvents(context);
    }
}
