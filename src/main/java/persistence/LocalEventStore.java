/*
 * SQLiteOpenHelper over events.db with four tables: events, their metadata rows keyed by event_id,
 * dropped-event counts per source and reason, and a single row holding the last metrics upload
 * time. Writes go through inTransaction, which hands the writable database to a Function and
 * commits only if it returns; reads pass a Cursor to withCursor, which always closes it. Events
 * are stored and looked up by their context's priority name, so they are only found under the same
 * EventPriority.
 */
package persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.applovin.exoplayer2.a.r_2;

import events.EventContext;
import events.EventRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import metrics.DroppedLog;

/**
 * Keeps events, their metadata and the dropped-event counts in a SQLite database.
 */
public final class LocalEventStore extends SQLiteOpenHelper {

    public interface Function {
        Object apply(Object input);
    }

    public interface Clock {
        long getTime();
    }

    /**
     * Key and value pair whose equals and hashCode cover both fields, so equal pairs match in sets
     * and lists.
     */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Metadata && Objects.equals(key, ((Metadata) o).key) && Objects.equals(value, ((Metadata) o).value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }

    public final Clock clock;
    public final EventStoreSettings settings;

    public LocalEventStore(Context context, Clock clock, EventStoreSettings settings) {
        super(context, "events.db", null, 1);
        this.clock = clock;
        this.settings = settings;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, priority TEXT NOT NULL, name TEXT, payload BLOB)");
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason TEXT NOT NULL, events_dropped_count INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        // Seeds the state table with its one row, timestamped by clock when the database is
        // created.
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{clock.getTime()});
    }

    /**
     * Nothing runs on upgrade, so raising the version 1 passed to super would leave the old tables
     * as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The oldest events of the context's priority, at most limit of them. */
    public ArrayList loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        // Ordering by _id with limit as the LIMIT clause returns the lowest ids first: with ids 3,
        // 7 and 9 at this priority and limit 2, rows 3 and 7 come back. Only name and payload are
        // read, so the rebuilt records carry empty metadata.
        Cursor cursor = db.query("events", new String[]{"_id", "name", "payload"}, "priority = ?",
                new String[]{context.getPriority().name()}, null, null, "_id", String.valueOf(limit));
        return (ArrayList) withCursor(cursor, input -> {
            ArrayList<StoredEvent> events = new ArrayList<>();
            while (cursor.moveToNext()) {
                events.add(new SimpleStoredEvent(cursor.getLong(0), context, new EventRecord(cursor.getString(1), cursor.getBlob(2))));
            }
            return events;
        });
    }

    public static Object withCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public Object inTransaction(Function function) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            // Marked successful only after function returns; if it throws, endTransaction in
            // finally rolls back everything it wrote.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public long persist(EventContext context, EventRecord record) {
        return (Long) inTransaction(input -> {
            SQLiteDatabase db = (SQLiteDatabase) input;
            ContentValues values = new ContentValues();
            values.put("priority", context.getPriority().name());
            values.put("name", record.name);
            values.put("payload", record.payload);
            // insertOrThrow raises SQLException instead of returning -1, which aborts the
            // transaction so an event is never stored without its metadata rows or the reverse.
            long id = db.insertOrThrow("events", null, values);
            for (Map.Entry<String, String> entry : record.metadata.entrySet()) {
                ContentValues row = new ContentValues();
                row.put("event_id", id);
                row.put("name", entry.getKey());
                row.put("value", entry.getValue());
                db.insertOrThrow("event_metadata", null, row);
            }
            return id;
        });
    }

    public boolean hasPendingEvents(EventContext context) {
        // queryNumEntries runs a COUNT query, so no rows are loaded to answer.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "events", "priority = ?",
                new String[]{context.getPriority().name()}) > 0;
    }

    public List loadPendingEvents(EventContext context) {
        // The r_2 object is the Function run by inTransaction, so its work commits or rolls back
        // as one, and its result is cast to List.
        return (List) inTransaction(new r_2(1, this, context));
    }

    public void recordDroppedEvent(long count, DroppedLog.Reason reason, String logSource) {
        // Each call inserts a new row rather than adding to an existing count, outside any
        // transaction; a failed insert throws SQLException.
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.name());
        values.put("events_dropped_count", count);
        getWritableDatabase().insertOrThrow("log_event_dropped", null, values);
    }
}
