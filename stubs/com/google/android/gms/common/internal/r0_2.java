// Stand-in for an outside index-check helper that the immutable lists call; it hands on to java.util.Objects.
package com.google.android.gms.common.internal;

import java.util.Objects;

public final class r0_2 {
    private r0_2() {
    }

    /** Message for a position outside 0 to size. */
    public static String a(int index, int size, String desc) {
        return desc + " (" + index + ") must be between 0 and size (" + size + ")";
    }

    /** Checks an element index, 0 to size - 1. */
    public static int b(int index, int size) {
        return Objects.checkIndex(index, size);
    }

    /** Checks the range start to end within 0 to size. */
    public static void c(int start, int end, int size) {
        Objects.checkFromToIndex(start, end, size);
    }
}
