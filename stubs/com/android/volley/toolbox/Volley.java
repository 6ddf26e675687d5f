// Stand-in for the Volley library's queue factory.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public final class Volley {
    private Volley() {
    }

    public static RequestQueue newRequestQueue(Context context) {
        // The context is ignored; Volley's newRequestQueue builds a disk cache from it.
        return new RequestQueue();
    }
}
