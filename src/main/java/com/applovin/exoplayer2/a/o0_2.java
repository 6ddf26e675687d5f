/*
 * Holds two references used as a pair: as an event-hub listener it fans each event out to both, a
 * listener-list event forwards them to a_2.s, and the guarded block loads the pending events for a
 * context from the uploader's store.
 */
package com.applovin.exoplayer2.a;

import events.EventContext;

import sync.SyncGuard;

import upload.EventUploader;

public final class o0_2 implements com.applovin.exoplayer2.l.p_2.a_2, SyncGuard.GuardedBlock, v4.EventHub.Listener {
    public final Object target;
    public final Object argument;

    public o0_2(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    // Passes the event on to both listeners.
    @Override
    public final void onEvent(v4.Event event) {
        ((v4.EventHub.Listener) this.target).onEvent(event);
        ((v4.EventHub.Listener) this.argument).onEvent(event);
    }

    @Override
    public final void invoke(Object object) {
        a_2.s((b_2.a_2) this.target, (com.applovin.exoplayer2.c.e_2) this.argument, (b_2) object);
    }

    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.target;
        EventContext context = (EventContext) this.argument;
        // The loaded events go straight back to the caller of the guarded block.
        return uploader.eventStore.loadPendingEvents(context);
    }
}
