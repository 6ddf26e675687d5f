/*
 * Immutable holder of an event's priority; withPriority builds a new context and leaves this one
 * unchanged, so one context can be shared freely.
 */
package events;

import transport.EventPriority;

/** Where an event goes: for now its priority alone. */
public final class EventContext {
    private final EventPriority priority;

    public EventContext(EventPriority priority) {
        this.priority = priority;
    }

    public EventPriority getPriority() {
        return priority;
    }

    public EventContext withPriority(EventPriority priority) {
        return new EventContext(priority);
    }
}
