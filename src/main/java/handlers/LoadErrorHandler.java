/*
 * Volley error listener tagged with a kind number; only kind 2 changes anything, calling
 * setEnabled(false), and errors of every other kind are dropped.
 */
package handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.remote.api.RemoteConfigLoader;

public final class LoadErrorHandler implements Response.ErrorListener {
    public final RemoteConfigLoader loader;
    public final int kind;

    public LoadErrorHandler(RemoteConfigLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        // Kind 2 is the sticker list, the one load that reports its errors here.
        if (this.kind == 2) {
            this.loader.listener.setEnabled(false);
        }
    }
}
