// Stand-in for the Volley library's RequestQueue: each request is an HTTP GET on its own worker
// thread, and the parsed answer or the error is delivered on the main looper.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class RequestQueue {
    public <T> void add(Request<T> request) {
        // Each request gets its own new daemon thread, with no cache and no retries; Volley's
        // queue hands requests to a small set of dispatcher threads and checks a cache first.
        Thread worker = new Thread(() -> {
            Runnable delivery;
            try {
                T answer = request.parse(get(request.url));
                delivery = () -> request.listener.onResponse(answer);
            } catch (Exception e) {
                VolleyError error = new VolleyError(e);
                delivery = () -> request.errorListener.onErrorResponse(error);
            }
            new Handler(Looper.getMainLooper()).post(delivery);
        });
        worker.setDaemon(true);
        worker.start();
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toString(StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
