/*
 * Plain StoredEvent implementation. The constructor keeps the id, context and event in final
 * fields, and each getter returns the same reference it was given, with no null checks or copying.
 */
package persistence;

import events.EventContext;
import events.EventRecord;

public final class SimpleStoredEvent implements StoredEvent {
    private final long id;
    private final EventContext context;
    private final EventRecord event;

    public SimpleStoredEvent(long id, EventContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public EventContext getContext() {
        return context;
    }

    @Override
    public EventRecord getEvent() {
        return event;
    }
}
