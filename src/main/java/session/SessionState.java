/*
 * Holds one process-wide static int, zero until something assigns it.
 */
package session;

public final class SessionState {
    public static int selectedPosition;
}
