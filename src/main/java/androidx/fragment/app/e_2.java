package androidx.fragment.app;

import com.android.volley.Response;

import handlers.FontsResponseHandler;
import models.BackgroundItem;
import photo.editor.meme.activities.ProPhotoEditing;

import app.remote.api.RemoteConfigLoader;

/**
 * Parses the light leaks response into ProPhotoEditing.lightLeaks and reports it through setLocked.
 */
public final class e_2 implements Response.Listener {
    public final RemoteConfigLoader loader;

    public e_2(RemoteConfigLoader loader) {
        this.loader = loader;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        FontsResponseHandler.parse(this.loader, (String) obj, "LightLeakApi", this.loader.listener::setLocked,
                item -> ProPhotoEditing.lightLeaks.add(new BackgroundItem(item.getString("name"), item.getString("link"), item.getString("thumblink"))));
    }
}
