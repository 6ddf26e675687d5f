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
    public final int c;
    public final Object d;
    public final Object e;

    public r_2(int n2, Object object, Object object2) {
        this.c = n2;
        this.d = object;
        this.e = object2;
    }

    @Override
    public final void invoke(Object object) {
        int n2 = this.c;
        Object object2 = this.e;
        Object object3 = this.d;
        switch (n2) {
            case 0:
                a_2.R((b_2.a_2) object3, (com.applovin.exoplayer2.c.e_2) object2, (b_2) object);
                return;
            default:
                a_2.u((b_2.a_2) object3, (an.a_2) object2, (b_2) object);
                return;
        }
    }

    // Loads a batch of events, fills it up with events of the other priorities
    // and then attaches the stored metadata to each event.
    @Override
    public final Object apply(Object object) {
        LocalEventStore store = (LocalEventStore) this.d;
        EventContext context = (EventContext) this.e;
        SQLiteDatabase db2 = (SQLiteDatabase) object;
        EventStoreSettings settings = store.settings;
        ArrayList arrayList = store.loadEvents(db2, context, settings.getBatchSize());
        EventPriority[] priorities = EventPriority.values();
        int i2 = 0;
        for (EventPriority priority : priorities) {
            if (priority != context.getPriority()) {
                int n2 = settings.getBatchSize() - arrayList.size();
                if (n2 <= 0) {
                    break;
                }
                arrayList.addAll(store.loadEvents(db2, context.withPriority(priority), n2));
            }
        }
        HashMap hashMap = new HashMap<>();
        StringBuilder stringBuilder = new StringBuilder("event_id IN (");
        for (; i2 < arrayList.size(); i2++) {
            stringBuilder.append(((StoredEvent) arrayList.get(i2)).getId());
            if (i2 < arrayList.size() - 1) {
                stringBuilder.append(',');
            }
        }
        StringBuilder selection = stringBuilder.append(')');
        LocalEventStore.withCursor(db2.query("event_metadata", new String[]{"event_id", "name", "value"},
                selection.toString(), null, null, null, null), new w0_2(hashMap));
        ListIterator iterator = arrayList.listIterator();
        while (iterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) iterator.next();
            if (!hashMap.containsKey(storedEvent.getId())) {
                continue;
            }
            EventRecord.Builder builder = storedEvent.getEvent().toBuilder();
            for (LocalEventStore.Metadata metadata : (Set<LocalEventStore.Metadata>) hashMap.get(storedEvent.getId())) {
                builder.addMetadata(metadata.key, metadata.value);
            }
            long id = storedEvent.getId();
            EventContext eventContext = storedEvent.getContext();
            EventRecord record = builder.build();
            iterator.set(new SimpleStoredEvent(id, eventContext, record));
        }
        return arrayList;
    }
}
