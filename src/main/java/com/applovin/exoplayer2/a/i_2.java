/*
 * Holds a target and an argument, read according to the callback: a listener-list event forwards
 * both to a_2.M, and the guarded block reports dropped-event counts through an EventUploader's
 * health metrics.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;

import java.util.Map;

import metrics.DroppedLog;

import sync.SyncGuard;

import upload.EventUploader;

public final class i_2 implements com.applovin.exoplayer2.l.p_2.b_2, SyncGuard.GuardedBlock {
    public final Object target;
    public final Object argument;

    public i_2(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object object, com.applovin.exoplayer2.l.m_2 m2) {
        a_2.M((a_2) this.target, (an) this.argument, (b_2) object, m2);
    }

    // Records every entry of the map as a dropped event with an invalid payload.
    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.target;
        Map<String, Integer> counts = (Map<String, Integer>) this.argument;
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            // The Integer value is passed as the first argument and the String key as the last,
            // and every entry gets INVALID_PAYLOD as its reason.
            uploader.healthMetrics.recordDroppedEvent(entry.getValue(), DroppedLog.Reason.INVALID_PAYLOD, entry.getKey());
        }
        return null;
    }
}
