/*
 * Serves r_2 as the cursor function that turns event_metadata rows into a map from event id to its
 * set of metadata. As a listener-list event it forwards to a_2.q, and as a Volley error listener
 * it calls setSelected(false) on the RemoteConfigLoader listener.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import persistence.LocalEventStore;

import app.remote.api.RemoteConfigLoader;

public final class w0_2 implements com.applovin.exoplayer2.l.p_2.a_2, LocalEventStore.Function, Response.ErrorListener {
    public final Object target;

    public w0_2(Object target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object object) {
        a_2.q((b_2.a_2) this.target, (b_2) object);
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ((RemoteConfigLoader) this.target).listener.setSelected(false);
    }

    // Groups the metadata rows by event id.
    @Override
    public final Object apply(Object object) {
        Map<Long, Set<LocalEventStore.Metadata>> map = (Map<Long, Set<LocalEventStore.Metadata>>) this.target;
        Cursor cursor = (Cursor) object;
        while (cursor.moveToNext()) {
            // Columns are read by position, so the query must select event_id, name and value in
            // that order, as r_2 does.
            long eventId = cursor.getLong(0);
            Set<LocalEventStore.Metadata> set = map.get(eventId);
            // The set is created on the first row for an id and reused for later rows, so all rows
            // of one event land in one set.
            if (set == null) {
                set = new HashSet<>();
                map.put(eventId, set);
            }
            set.add(new LocalEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
