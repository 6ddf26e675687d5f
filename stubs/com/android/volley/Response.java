// Stand-in for the Volley library's Response callbacks (Volley is not served here).
package com.android.volley;

public final class Response {
    /**
     * Only the two listener interfaces are kept here; Volley's Response also carries a parsed
     * result or an error.
     */
    private Response() {
    }

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
