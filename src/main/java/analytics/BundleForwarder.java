/*
 * Holds a single final Receiver, a callback type whose handleBundle method takes an android
 * Bundle; the receiver is fixed at construction.
 */
package analytics;

import android.os.Bundle;

/** Hands each bundle on to its receiver. */
public final class BundleForwarder {
    public interface Receiver {
        void handleBundle(Bundle bundle);
    }

    public final Receiver receiver;

    public BundleForwarder(Receiver receiver) {
        this.receiver = receiver;
    }
}
