// Stand-in for the Volley library's StringRequest: the body as text.
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;

public class StringRequest extends Request<String> {
    public StringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    protected String parse(String body) {
        // The text is always decoded as UTF-8 here; Volley decodes by the response charset, which
        // defaults to ISO-8859-1.
        return body;
    }
}
