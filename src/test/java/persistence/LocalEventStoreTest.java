/*
 * Runs LocalEventStore on a real Robolectric SQLite database whose clock reads now[0], which tests
 * move by hand. Events are persisted under a default context or a copy with another priority. They
 * are read back either directly or through callback objects built on an EventUploader. The tests
 * cover batch order, per-event metadata, the batch-size cap, and dropped-event counters being
 * cleared together with the upload time.
 */
package persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.a.f0_2;
import com.applovin.exoplayer2.a.i_2;
import com.applovin.exoplayer2.a.j_2;
import com.applovin.exoplayer2.a.o0_2;

import events.EventContext;
import events.EventRecord;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import transport.EventPriority;

import upload.EventUploader;

@RunWith(RobolectricTestRunner.class)
public class LocalEventStoreTest {
    /**
     * The store's clock reads now[0] on each call, so assigning it changes the time the store sees
     * next.
     */
    private final long[] now = {100};
    private final EventContext defaults = new EventContext(EventPriority.DEFAULT);

    private LocalEventStore store(int batchSize) {
        return new LocalEventStore(RuntimeEnvironment.getApplication(), () -> now[0], new EventStoreSettings(batchSize));
    }

    private long persist(LocalEventStore store, EventPriority priority, String name) {
        return store.persist(defaults.withPriority(priority), new EventRecord(name, new byte[]{1}));
    }

    @Test
    public void pendingEventsCheckedAndLoadedToppedUpWithTheirMetadata() {
        LocalEventStore store = store(10);
        EventUploader uploader = new EventUploader(store);
        // Before anything is persisted, the pending check for the default context must report
        // false.
        assertFalse((Boolean) new j_2(uploader, defaults).execute());
        long own = store.persist(defaults, new EventRecord("a", new byte[]{1}).toBuilder().addMetadata("k", "v").build());
        long high = store.persist(defaults.withPriority(EventPriority.HIGHEST),
                new EventRecord("h", new byte[]{2}).toBuilder().addMetadata("x", "y").addMetadata("k", "w").build());
        long low = persist(store, EventPriority.VERY_LOW, "l");
        assertTrue((Boolean) new j_2(uploader, defaults).execute());

        List<StoredEvent> batch = (List<StoredEvent>) new o0_2(uploader, defaults).execute();

        // Expected order: the DEFAULT event first, then the VERY_LOW one, and last the HIGHEST
        // one, though it was stored second.
        assertEquals(3, batch.size());
        assertEquals(own, batch.get(0).getId());
        assertEquals(low, batch.get(1).getId());
        assertEquals(high, batch.get(2).getId());
        // A topped-up event keeps its own stored priority, not the priority of the context that
        // loaded it.
        assertEquals(EventPriority.HIGHEST, batch.get(2).getContext().getPriority());
        // Metadata stays per event: the shared key k keeps v or w by event, and an event with none
        // reads back an empty map.
        assertEquals(Map.of("k", "v"), batch.get(0).getEvent().metadata);
        assertEquals(Map.of(), batch.get(1).getEvent().metadata);
        assertEquals(Map.of("x", "y", "k", "w"), batch.get(2).getEvent().metadata);
        assertEquals("h", batch.get(2).getEvent().name);
    }

    @Test
    public void topUpStopsAtTheBatchSize() {
        LocalEventStore store = store(3);
        persist(store, EventPriority.HIGHEST, "x");
        long a = persist(store, EventPriority.DEFAULT, "a");
        long low = persist(store, EventPriority.VERY_LOW, "l");
        persist(store, EventPriority.VERY_LOW, "m");
        long b = persist(store, EventPriority.DEFAULT, "b");

        // With a cap of 3, the DEFAULT events a and b come first in id order. The one slot left
        // goes to l, the earlier VERY_LOW event, not to x, though x was stored first at HIGHEST.
        List<StoredEvent> batch = store.loadPendingEvents(defaults);

        assertEquals(3, batch.size());
        assertEquals(a, batch.get(0).getId());
        assertEquals(b, batch.get(1).getId());
        assertEquals(low, batch.get(2).getId());
    }

    @Test
    public void droppedEventsRecordedThenClearedWithUploadTime() {
        LocalEventStore store = store(5);
        new i_2(new EventUploader(store), Map.of("source", 3)).execute();
        SQLiteDatabase db = store.getReadableDatabase();
        // Three drops for log source 'source' must be stored as one row with count 3, under the
        // reason text queried here.
        assertEquals(3, DatabaseUtils.longForQuery(db, "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 'source' AND reason = 'INVALID_PAYLOD'", null));

        // Moving the clock from 100 to 5000 before the transaction lets the check below tell the
        // upload time apart.
        now[0] = 5000;
        store.inTransaction(new f0_2(store, 0));

        // Afterwards the dropped table is empty and the single global row holds 5000. The clear
        // stamps the time in place rather than adding a row.
        assertEquals(0, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM log_event_dropped", null));
        assertEquals(5000, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
        assertEquals(1, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM global_log_event_state", null));
    }
}
