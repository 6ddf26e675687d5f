/*
 * Event value whose metadata map is wrapped read-only; changes go through toBuilder, which copies
 * the metadata, takes additions, then copies again on build. The payload array is stored as given,
 * not copied.
 */
package events;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** One event: its name, its payload and its metadata. */
public final class EventRecord {
    public final String name;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public EventRecord(String name, byte[] payload) {
        this(name, payload, new HashMap<>());
    }

    private EventRecord(String name, byte[] payload, Map<String, String> metadata) {
        this.name = name;
        this.payload = payload;
        this.metadata = Collections.unmodifiableMap(metadata);
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        private final EventRecord source;
        private final Map<String, String> metadata;

        private Builder(EventRecord source) {
            this.source = source;
            this.metadata = new HashMap<>(source.metadata);
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public EventRecord build() {
            // The fresh copy keeps later addMetadata calls on this builder away from records
            // already built; name and payload are taken from the source record.
            return new EventRecord(source.name, source.payload, new HashMap<>(metadata));
        }
    }
}
