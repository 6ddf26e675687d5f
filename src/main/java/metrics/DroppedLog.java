/*
 * Reasons for dropped events; LocalEventStore stores each constant's name(), so its spelling is
 * what lands in the reason column.
 */
package metrics;

public final class DroppedLog {
    /** Why events were dropped. */
    public enum Reason {
        INVALID_PAYLOD
    }
}
