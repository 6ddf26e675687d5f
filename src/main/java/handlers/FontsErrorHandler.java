/*
 * Volley error listener for the fonts request; setHidden(false) is the same signal parse gives for
 * an unparsable body or an empty list, so the screen sees one outcome for all three.
 */
package handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.remote.api.RemoteConfigLoader;

/**
 * The fonts load's error: the list did not load.
 */
public final class FontsErrorHandler implements Response.ErrorListener {
    public final RemoteConfigLoader loader;

    public FontsErrorHandler(RemoteConfigLoader loader) {
        this.loader = loader;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        this.loader.listener.setHidden(false);
    }
}
