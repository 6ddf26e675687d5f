/*
 * Volley listener for the fonts request and the parser shared by the remote-list listeners. Each
 * listener hands parse its body, a cache key, the SettingsToggles method to call and an
 * ItemReader; parse checks the flag, caches the body encrypted through CryptoUtils and
 * SecurePrefs, walks data's categories and passes each item to the reader.
 */
package handlers;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.function.Consumer;

import common.AppData;
import data.CryptoUtils;
import models.TextItem;
import prefs.SecurePrefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.remote.api.RemoteConfigLoader;

/**
 * Parses the fonts response into AppData.remoteItems and reports it through setHidden. Also holds
 * the one parse of the lists shaped like the backgrounds list (filters, light leaks, fonts).
 */
public final class FontsResponseHandler implements Response.Listener {
    public final RemoteConfigLoader loader;

    public interface ItemReader {
        void read(JSONObject item) throws JSONException;
    }

    public FontsResponseHandler(RemoteConfigLoader loader) {
        this.loader = loader;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        parse(this.loader, (String) response, "FontsApi", this.loader.listener::setHidden,
                item -> AppData.remoteItems.add(new TextItem(item.getString("name"))));
    }

    /**
     * Only flag "1" is read: its raw body is kept encrypted under prefsKey, then every item of
     * every category is read but the category's last key, which is a category field. toggle gets
     * whether any item was read; a body that does not parse gives false, another flag toasts and
     * stores nothing.
     */
    public static void parse(RemoteConfigLoader loader, String body, String prefsKey, Consumer<Boolean> toggle, ItemReader reader) {
        Context context = loader.context;
        try {
            // Any JSONException from here on, including one thrown by the reader, jumps to the
            // catch; items the reader added before it stay added.
            JSONObject root = new JSONObject(body);
            // A missing flag key throws JSONException and gives false, while a flag other than "1"
            // returns after the toast without calling toggle at all.
            if (!root.getString("flag").equals("1")) {
                Toast.makeText(context, "Server Not Responding Sorry!!", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                // The body is cached before its items are read, so one whose data later fails to
                // parse is still saved. encrypt's checked exceptions all extend
                // GeneralSecurityException, so this catch covers them and parsing goes on
                // uncached.
                SecurePrefs.save(context, CryptoUtils.encrypt(body), prefsKey);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            JSONObject data = root.getJSONObject("data");
            int count = 0;
            for (Iterator<String> names = data.keys(); names.hasNext(); ) {
                JSONObject category = data.getJSONObject(names.next());
                JSONArray itemNames = category.names();
                // names() is null for an empty category, hence the check; a category with three
                // names reads the first two and adds 2 to count, and one with a single name reads
                // nothing.
                for (int j = 0; itemNames != null && j < itemNames.length() - 1; j++, count++) {
                    reader.read(category.getJSONObject(itemNames.getString(j)));
                }
            }
            toggle.accept(count > 0);
        } catch (JSONException e) {
            toggle.accept(false);
        }
    }
}
