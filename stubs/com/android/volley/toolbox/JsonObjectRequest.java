// Stand-in for the Volley library's JsonObjectRequest: a GET whose body is parsed as a JSONObject
// (the request body is unused; callers pass null).
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectRequest extends Request<JSONObject> {
    /**
     * This request is always a GET, even when a body is passed; Volley's JsonObjectRequest sends a
     * non-null body as a POST.
     */
    public JsonObjectRequest(String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    protected JSONObject parse(String body) throws JSONException {
        return new JSONObject(body);
    }
}
