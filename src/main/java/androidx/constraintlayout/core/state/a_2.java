package androidx.constraintlayout.core.state;

import com.android.volley.Response;

import handlers.FontsResponseHandler;
import models.BackgroundItem;
import photo.editor.meme.activities.ProPhotoEditing;

import app.remote.api.RemoteConfigLoader;

/**
 * Parses the filters response into ProPhotoEditing.filters and reports it through setSelected.
 */
public final class a_2 implements Response.Listener {
    public final RemoteConfigLoader loader;

    public a_2(RemoteConfigLoader loader) {
        this.loader = loader;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        FontsResponseHandler.parse(this.loader, (String) obj, "FiltersApi", this.loader.listener::setSelected,
                item -> ProPhotoEditing.filters.add(new BackgroundItem(item.getString("name"), item.getString("link"), item.getString("thumblink"))));
    }
}
