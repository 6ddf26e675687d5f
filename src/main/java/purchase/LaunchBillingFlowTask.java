/*
 * Wraps one billing-flow launch in a Runnable so it can be posted to the UI thread. It reads the
 * activity's billingClient field only when run, so that field must be non-null by then.
 */
package purchase;

import com.android.billingclient.api.d_2;

import photo.editor.meme.activities.BuyActivity;

/**
 * Starts the billing flow for the product; run on the UI thread.
 */
public final class LaunchBillingFlowTask implements Runnable {
    public final BuyActivity activity;
    public final d_2 details;

    public LaunchBillingFlowTask(BuyActivity activity, d_2 details) {
        this.activity = activity;
        this.details = details;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.billingClient.launchBillingFlow(this.activity, this.details);
    }
}
