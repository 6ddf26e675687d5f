/*
 * Exposes one LocalEventStore under two field names for code that reads events and code that
 * records metrics.
 */
package upload;

import persistence.LocalEventStore;

/** Holds the store that uploads read from and that counts the dropped events. */
public final class EventUploader {
    public final LocalEventStore eventStore;
    public final LocalEventStore healthMetrics;

    public EventUploader(LocalEventStore eventStore) {
        this.eventStore = eventStore;
        // Both fields refer to the same instance, so writes through either are seen by the other.
        this.healthMetrics = eventStore;
    }
}
