/*
 * Volley listener for the filters request: the String body goes through
 * FontsResponseHandler.parse, is cached under "FiltersApi", and each item becomes a BackgroundItem
 * appended to the static ProPhotoEditing.filters list.
 */
package app.remote.api;

import com.android.volley.Response;

import handlers.FontsResponseHandler;
import models.BackgroundItem;
import photo.editor.meme.activities.ProPhotoEditing;

/**
 * Parses the filters response into ProPhotoEditing.filters and reports it through setSelected.
 */
public final class FiltersResponseListener implements Response.Listener {
    public final RemoteConfigLoader loader;

    public FiltersResponseListener(RemoteConfigLoader loader) {
        this.loader = loader;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        // Each item needs name, link and thumblink strings; a missing one raises JSONException,
        // which parse turns into setSelected(false).
        FontsResponseHandler.parse(this.loader, (String) response, "FiltersApi", this.loader.listener::setSelected,
                item -> ProPhotoEditing.filters.add(new BackgroundItem(item.getString("name"), item.getString("link"), item.getString("thumblink"))));
    }
}
