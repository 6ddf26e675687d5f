package com.applovin.exoplayer2.a;

import events.EventContext;

import sync.SyncGuard;

import upload.EventUploader;

public final class o0_2 implements com.applovin.exoplayer2.l.p_2.a_2, SyncGuard.GuardedBlock, v4.EventHub.Listener {
    public final Object c;
    public final Object d;

    public o0_2(Object object, Object object2) {
        this.c = object;
        this.d = object2;
    }

    // Passes the event on to both listeners.
    @Override
    public final void onEvent(v4.Event event) {
        v4.EventHub.Listener listener = (v4.EventHub.Listener) this.c;
        v4.EventHub.Listener listener2 = (v4.EventHub.Listener) this.d;
        listener.onEvent(event);
        listener2.onEvent(event);
    }

    @Override
    public final void invoke(Object object) {
        a_2.s((b_2.a_2) this.c, (com.applovin.exoplayer2.c.e_2) this.d, (b_2) object);
    }

    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.c;
        EventContext context = (EventContext) this.d;
        return uploader.eventStore.loadPendingEvents(context);
    }
}
