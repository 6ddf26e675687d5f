/*
 * Parses the backgrounds JSON returned by RemoteConfigLoader's request, stores an encrypted copy
 * of the whole response in preferences, and appends one BackgroundItem per entry to the shared
 * BlenderActivity.backgrounds list. The loader's listener, assigned when the request was made, is
 * then told whether to show the backgrounds. They are shown only once the list holds at least
 * three items, and hidden on malformed JSON. A response whose flag is not "1" only shows a toast
 * and leaves visibility unchanged.
 */
package app.remote.api;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import common.AppData;
import data.CryptoUtils;
import models.BackgroundItem;
import prefs.SecurePrefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.editor.meme.Blender.BlenderActivity;

public final class BackgroundsResponseListener implements Response.Listener {
    public final RemoteConfigLoader loader;

    public BackgroundsResponseListener(RemoteConfigLoader loader) {
        this.loader = loader;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object body) {
        String response = (String) body;
        RemoteConfigLoader remoteConfigLoader = this.loader;
        JSONObject root;
        try {
            // A body that is not a JSON object hides the backgrounds and returns before anything
            // is stored.
            root = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
            remoteConfigLoader.listener.setVisible(false);
            return;
        }
        try {
            boolean flag = root.getString("flag").equals("1");
            Context context = remoteConfigLoader.context;
            if (flag) {
                try {
                    // The raw response is encrypted and saved under AppData.prefsKey before
                    // parsing. An encryption failure is only logged and parsing continues, so the
                    // list can still be filled without a saved copy.
                    SecurePrefs.save(context, CryptoUtils.encrypt(root.toString()), AppData.prefsKey);
                } catch (InvalidAlgorithmParameterException | InvalidKeyException | NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException | NoSuchPaddingException e) {
                    e.printStackTrace();
                }
                JSONObject data = root.getJSONObject("data");
                JSONArray names = data.names();
                // names() is null when the data object has no keys. That case shows a toast but
                // still falls through to the visibility check below.
                if (names != null) {
                    for (int i = 0; i < names.length(); i++) {
                        JSONObject category = data.getJSONObject(names.getString(i));
                        JSONArray itemNames = category.names();
                        // A category with no keys stops the whole parse and hides the backgrounds,
                        // though items added from earlier categories stay in the list.
                        if (itemNames == null) {
                            remoteConfigLoader.listener.setVisible(false);
                            return;
                        }
                        // The last key of each category is not read as an item
                        for (int j = 0; j < itemNames.length() - 1; j++) {
                            String name = category.getJSONObject(itemNames.getString(j)).getString("name");
                            String bgLink = category.getJSONObject(itemNames.getString(j)).getString("bglink");
                            String bgThumbLink = category.getJSONObject(itemNames.getString(j)).getString("bgthumblink");
                            category.getJSONObject(itemNames.getString(j)).getString("id");
                            // Items are appended to the shared static list without clearing it
                            // here, so the count checked below includes whatever the list already
                            // held.
                            BlenderActivity.backgrounds.add(new BackgroundItem(name, bgLink, bgThumbLink));
                        }
                    }
                } else {
                    Toast.makeText(context, "Sorry!! Server Not Responding Properly.", Toast.LENGTH_LONG).show();
                }
                // For example, two items in the list leave the backgrounds hidden, and three show
                // them.
                remoteConfigLoader.listener.setVisible(BlenderActivity.backgrounds.size() >= 3);
                return;
            }
            Toast.makeText(context, "Server Not Responding Sorry!!", Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            remoteConfigLoader.listener.setVisible(false);
        }
    }
}
