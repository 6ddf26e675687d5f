// Stand-in for an outside spliterator helper that the immutable lists call.
package androidx.core.app;

import java.util.Spliterator;
import java.util.Spliterators;

public final class i0_2 {
    private i0_2() {
    }

    /** Spliterator over the whole array, ORDERED, NONNULL and IMMUTABLE (1296). */
    public static Spliterator e(Object[] array) {
        return Spliterators.spliterator(array, 1296);
    }
}
