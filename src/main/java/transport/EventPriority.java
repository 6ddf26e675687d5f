/*
 * Event priorities. Declaration order is not rank: VERY_LOW's ordinal sits between DEFAULT's and
 * HIGHEST's.
 */
package transport;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
