package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;

import java.util.Map;
import java.util.Set;

import metrics.DroppedLog;

import sync.SyncGuard;

import upload.EventUploader;

public final class i_2 implements com.applovin.exoplayer2.l.p_2.b_2, SyncGuard.GuardedBlock {
    public final Object c;
    public final Object d;

    public i_2(Object object, Object object2) {
        this.c = object;
        this.d = object2;
    }

    @Override
    public final void invoke(Object object, com.applovin.exoplayer2.l.m_2 m2) {
        a_2.M((a_2) this.c, (an) this.d, (b_2) object, m2);
    }

    // Records every entry of the map as a dropped event with an invalid payload.
    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.c;
        Map map = (Map) this.d;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            long l2 = ((Integer) entry.getValue()).intValue();
            DroppedLog.Reason reason = DroppedLog.Reason.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            uploader.healthMetrics.recordDroppedEvent(l2, reason, key);
        }
        return null;
    }
}
