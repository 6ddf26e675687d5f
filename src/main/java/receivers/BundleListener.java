/*
 * Declares a one-method callback that receives an Android Bundle.
 */
package receivers;

import android.os.Bundle;

public interface BundleListener {
    void onBundle(Bundle bundle);
}
