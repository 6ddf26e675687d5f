// Stand-in for an outside index-check helper that the immutable lists call: the message of a bad position.
package com.google.android.gms.common.internal;

public final class r0_2 {
    private r0_2() {
    }

    /** Message for a position outside 0 to size. */
    public static String a(int index, int size, String desc) {
        return desc + " (" + index + ") must be between 0 and size (" + size + ")";
    }
}
