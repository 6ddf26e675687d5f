/*
 * Immutable holder of one setting, the batch size, fixed at construction.
 */
package persistence;

public final class EventStoreSettings {
    private final int batchSize;

    public EventStoreSettings(int batchSize) {
        this.batchSize = batchSize;
    }

    /** The most events loaded for one upload. */
    public int getBatchSize() {
        return batchSize;
    }
}
