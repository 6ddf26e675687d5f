/*
 * A Runnable whose run method does nothing, for code that needs a Runnable.
 */
package app.editor.listeners;

public final class NoOpRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
