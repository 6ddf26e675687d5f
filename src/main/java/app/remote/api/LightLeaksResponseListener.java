/*
 * Volley listener for the light leaks request: the String body goes through
 * FontsResponseHandler.parse, is cached under "LightLeakApi", and each item becomes a
 * BackgroundItem appended to the static ProPhotoEditing.lightLeaks list.
 */
package app.remote.api;

import com.android.volley.Response;

import handlers.FontsResponseHandler;
import models.BackgroundItem;
import photo.editor.meme.activities.ProPhotoEditing;

/**
 * Parses the light leaks response into ProPhotoEditing.lightLeaks and reports it through setLocked.
 */
public final class LightLeaksResponseListener implements Response.Listener {
    public final RemoteConfigLoader loader;

    public LightLeaksResponseListener(RemoteConfigLoader loader) {
        this.loader = loader;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        // Each item needs name, link and thumblink strings; a missing one raises JSONException,
        // which parse turns into setLocked(false).
        FontsResponseHandler.parse(this.loader, (String) response, "LightLeakApi", this.loader.listener::setLocked,
                item -> ProPhotoEditing.lightLeaks.add(new BackgroundItem(item.getString("name"), item.getString("link"), item.getString("thumblink"))));
    }
}
