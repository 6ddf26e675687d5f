// Stand-in for the Volley library's Request: a GET of a URL whose body is parsed by the subclass.
package com.android.volley;

public abstract class Request<T> {
    final String url;
    final Response.Listener<T> listener;
    final Response.ErrorListener errorListener;

    /**
     * Requests here are always GET; Volley's Request takes an HTTP method and no success listener.
     */
    protected Request(String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    protected abstract T parse(String body) throws Exception;
}
