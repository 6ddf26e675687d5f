/*
 * Either forwards a listener-list event to a_2.R or a_2.u, as kind selects, or, as a database
 * function, builds one batch from the local event store. Events of the requested priority are
 * loaded first. The batch is then topped up from the other priorities until the batch size is
 * reached. One query fetches the metadata for every collected id, w0_2 groups those rows by id,
 * and each event that has metadata is rebuilt with it and replaced in place.
 */
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.an;

import events.EventContext;
import events.EventRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

import persistence.EventStoreSettings;
import persistence.LocalEventStore;
import persistence.SimpleStoredEvent;
import persistence.StoredEvent;

import transport.EventPriority;

public final class r_2 implements com.applovin.exoplayer2.l.p_2.a_2, LocalEventStore.Function {
    public final int kind;
    public final Object target;
    public final Object argument;

    public r_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object object) {
        switch (this.kind) {
            case 0:
                a_2.R((b_2.a_2) this.target, (com.applovin.exoplayer2.c.e_2) this.argument, (b_2) object);
                return;
            default:
                a_2.u((b_2.a_2) this.target, (an.a_2) this.argument, (b_2) object);
                return;
        }
    }

    // Loads a batch of events, fills it up with events of the other priorities
    // and then attaches the stored metadata to each event.
    @Override
    public final Object apply(Object object) {
        LocalEventStore store = (LocalEventStore) this.target;
        EventContext context = (EventContext) this.argument;
        SQLiteDatabase db = (SQLiteDatabase) object;
        EventStoreSettings settings = store.settings;
        // The requested context's own priority fills the batch first, so it never loses room to
        // the others.
        ArrayList<StoredEvent> events = store.loadEvents(db, context, settings.getBatchSize());
        for (EventPriority priority : EventPriority.values()) {
            if (priority != context.getPriority()) {
                // For example, a batch size of 50 with 30 loaded leaves 20 for the next priority,
                // taken in EventPriority.values() order.
                int remaining = settings.getBatchSize() - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.loadEvents(db, context.withPriority(priority), remaining));
            }
        }
        HashMap<Long, Set<LocalEventStore.Metadata>> metadataByEvent = new HashMap<>();
        // Ids are joined with commas; for example, ids 3, 7 and 9 give "event_id IN (3,7,9)".
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(events.get(i).getId());
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        // withCursor hands the cursor to w0_2, which fills metadataByEvent.
        LocalEventStore.withCursor(db.query("event_metadata", new String[]{"event_id", "name", "value"},
                selection.toString(), null, null, null, null), new w0_2(metadataByEvent));
        ListIterator<StoredEvent> iterator = events.listIterator();
        while (iterator.hasNext()) {
            StoredEvent storedEvent = iterator.next();
            // Events without metadata are kept exactly as loaded.
            if (!metadataByEvent.containsKey(storedEvent.getId())) {
                continue;
            }
            EventRecord.Builder builder = storedEvent.getEvent().toBuilder();
            for (LocalEventStore.Metadata metadata : metadataByEvent.get(storedEvent.getId())) {
                builder.addMetadata(metadata.key, metadata.value);
            }
            // iterator.set replaces the element in place, so the batch keeps its order and size.
            iterator.set(new SimpleStoredEvent(storedEvent.getId(), storedEvent.getContext(), builder.build()));
        }
        return events;
    }
}
