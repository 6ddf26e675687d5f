/*
 * Opens the app-private SharedPreferences file "ResourceCache" and keeps one Editor on it; its
 * changes persist only after apply or commit.
 */
package cache;

import android.content.Context;
import android.content.SharedPreferences;

public final class ResourceCache {
    public final SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public ResourceCache(Context context) {
        this.prefs = context.getSharedPreferences("ResourceCache", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }
}
