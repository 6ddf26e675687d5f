package com.applovin.exoplayer2.a;

import events.EventContext;

import sync.SyncGuard;

import upload.EventUploader;

public final class j_2 implements com.applovin.exoplayer2.l.p_2.a_2, SyncGuard.GuardedBlock {
    public final Object c;
    public final Object d;

    public j_2(Object object, Object object2) {
        this.c = object;
        this.d = object2;
    }

    @Override
    public final void invoke(Object object) {
        a_2.d0((b_2.a_2) this.c, (com.applovin.exoplayer2.g.a_2) this.d, (b_2) object);
    }

    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.c;
        EventContext context = (EventContext) this.d;
        return uploader.eventStore.hasPendingEvents(context);
    }
}
