/*
 * Shared test helpers: serve points the app at the locally served files, and idleUntil runs the
 * main looper until answers posted from worker threads have arrived.
 */
package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.StubServer;

public final class AppTesting {
    // Points the app at the backend stand-in, served from stubs/server on a free port.
    public static void serve() throws IOException {
        // start returns the first URL on every later call, so each test may call serve again.
        System.setProperty("app.baseUrl", StubServer.start(0));
    }

    // Runs the main looper until the condition holds: answers arrive from worker threads.
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 1000 rounds with a 10 ms sleep each, about ten seconds, after which the
        // assert fails the test if the condition still does not hold.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
