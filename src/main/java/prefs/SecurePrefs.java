/*
 * Writes one string into the private SecurePrefs file asynchronously. Note that value comes before
 * key.
 */
package prefs;

import android.content.Context;

public final class SecurePrefs {
    public static void save(Context context, String value, String key) {
        context.getSharedPreferences("SecurePrefs", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
