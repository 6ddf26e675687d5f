/*
 * Declares only getters, so callers can read a stored event but cannot change it.
 */
package persistence;

import events.EventContext;
import events.EventRecord;

/** An event as it is kept in the store, with its row id. */
public interface StoredEvent {
    long getId();

    EventContext getContext();

    EventRecord getEvent();
}
