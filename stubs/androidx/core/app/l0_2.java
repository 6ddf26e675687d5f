// Stand-in for an outside stream helper that the immutable lists call.
package androidx.core.app;

import java.util.stream.IntStream;

public final class l0_2 {
    private l0_2() {
    }

    public static IntStream i(int n) {
        return IntStream.range(0, n);
    }
}
