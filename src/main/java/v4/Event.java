package v4;

/** An event handed to EventHub listeners. */
public final class Event {
}
