/*
 * Declares a work block that returns one Object, which callers cast as needed.
 */
package sync;

public interface SyncGuard {
    /** A block of work run under the guard. */
    interface GuardedBlock {
        Object execute();
    }
}
