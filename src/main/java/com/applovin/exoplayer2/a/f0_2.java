/*
 * Bridges several callback interfaces through one object, and which callback runs decides how
 * target is cast. A listener-list event goes to a_2.c0, the database function clears dropped-event
 * records, Volley responses are parsed, and a Task continuation copies a task's outcome into a
 * TaskCompletionSource. For responses, kind picks the parser: kind 3 takes a JSON string for a
 * RemoteConfigLoader, and any other kind takes a JSONObject for a SplashActivity2. The first path
 * saves the response encrypted, fills the static sticker pack list and reports through the
 * loader's listener. The second copies link and ad settings into static AppData fields, then moves
 * on to the next screen.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import cache.ResourceCache;

import com.android.volley.Response;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.AppData;
import data.CryptoUtils;

import state.EditorState;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import model.StickerPack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import persistence.LocalEventStore;

import photo.editor.meme.activities.ProPhotoEditing;
import photo.editor.meme.activities.SplashActivity2;

import app.remote.api.RemoteConfigLoader;

import prefs.SecurePrefs;

public final class f0_2 implements com.applovin.exoplayer2.l.p_2.a_2, LocalEventStore.Function, Continuation, Response.Listener {
    /**
     * Chooses the onResponse branch: 3 for a RemoteConfigLoader string response, any other value
     * for a SplashActivity2 JSONObject response; the other callbacks never read it.
     */
    public final int kind;
    /**
     * Cast to a different type by each callback, so an instance works only for the interface that
     * matches the object it was built with.
     */
    public final Object target;

    public f0_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object input) {
        // The target is passed first and the incoming event second.
        a_2.c0((b_2.a_2) this.target, (b_2) input);
    }

    // Clears the dropped-event records and stores the time of the last metrics upload.
    @Override
    public final Object apply(Object input) {
        LocalEventStore store = (LocalEventStore) this.target;
        SQLiteDatabase db = (SQLiteDatabase) input;
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        // The timestamp is read from the store's clock at the moment of the call and joined
        // straight into the SQL text.
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
        return null;
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.kind) {
            case 3: {
                RemoteConfigLoader loader = (RemoteConfigLoader) this.target;
                String text = (String) response;
                ResourceCache cache = loader.resourceCache;
                JSONObject root;
                try {
                    // A body that is not valid JSON disables the listener and stops before
                    // anything is saved.
                    root = new JSONObject(text);
                } catch (JSONException e) {
                    e.printStackTrace();
                    loader.listener.setEnabled(false);
                    return;
                }
                boolean flag;
                try {
                    // Only the exact string "1" counts as success; a missing flag key disables the
                    // listener.
                    flag = root.getString("flag").equals("1");
                } catch (JSONException e) {
                    loader.listener.setEnabled(false);
                    return;
                }
                Context context = loader.context;
                // Any other flag value only shows a toast and leaves the listener as it was.
                if (!flag) {
                    Toast.makeText(context, "Server Not Responding Sorry!!", Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    try {
                        // The whole response is encrypted and saved under AppData.dataKey before
                        // parsing continues; a crypto failure is only printed and parsing still
                        // goes on.
                        SecurePrefs.save(context, CryptoUtils.encrypt(root.toString()), AppData.dataKey);
                    } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException
                            | InvalidKeyException | BadPaddingException | IllegalBlockSizeException cryptoException) {
                        cryptoException.printStackTrace();
                    }
                    // A missing data or main object reaches the JSONException handler below and
                    // disables the listener.
                    JSONObject main = root.getJSONObject("data").getJSONObject("main");
                    JSONArray keys = main.names();
                    // names() yields null for an empty object, and that case also disables the
                    // listener.
                    if (keys != null) {
                        // The last entry of "main" is not read.
                        for (int index = 0; index < keys.length() - 1; ++index) {
                            String name = main.getJSONObject(keys.getString(index)).getString("name");
                            // The logolink key is required: a pack without it throws, and the
                            // whole parse ends with the listener disabled.
                            main.getJSONObject(keys.getString(index)).getString("logolink");
                            String zipLink = main.getJSONObject(keys.getString(index)).getString("ziplink");
                            String iconLink = main.getJSONObject(keys.getString(index)).getString("iconlink");
                            // Packs are appended to the static list on ProPhotoEditing, and the
                            // list is not cleared first.
                            ProPhotoEditing.stickerPacks.add(new StickerPack(name, zipLink, iconLink, null));
                        }
                        // Success needs at least stickerIndex + 1 packs; for example, stickerIndex
                        // 4 needs five packs, and fewer disables the listener.
                        if (ProPhotoEditing.stickerPacks.size() >= EditorState.stickerIndex + 1) {
                            // Entry 2 of a non-empty versions list is compared with the stored
                            // StickersVersion (default "1"), and the stored value is overwritten
                            // only when the two differ.
                            if (AppData.versions.size() != 0
                                    && !AppData.versions.get(2).version.equals(cache.prefs.getString("StickersVersion", "1"))) {
                                String version = AppData.versions.get(2).version;
                                (cache.editor = cache.prefs.edit()).putString("StickersVersion", version);
                                cache.editor.apply();
                            }
                            loader.listener.setEnabled(true);
                            return;
                        }
                        loader.listener.setEnabled(false);
                        return;
                    }
                    loader.listener.setEnabled(false);
                    return;
                } catch (JSONException jsonException) {
                    loader.listener.setEnabled(false);
                    return;
                }
            }
            default: {
                // Any kind other than 3 treats target as the splash activity and the response as
                // an already parsed JSONObject.
                SplashActivity2 activity = (SplashActivity2) this.target;
                JSONObject json = (JSONObject) response;
                try {
                    // A flag other than "1" skips every setting and goes straight to the next
                    // screen.
                    if (!json.getString("flag").equals("1")) {
                        activity.openNextScreen();
                        return;
                    }
                    JSONObject data = json.getJSONObject("data");
                    // If any of these keys is missing, the handler below shows an error and calls
                    // onServerError instead of opening the next screen; fields assigned before the
                    // missing key keep their new values.
                    AppData.policyLink = data.getString("policy_link");
                    AppData.adInterstitial = data.getString("ad_intertitial");
                    AppData.adBanner = data.getString("ad_banner");
                    AppData.adNative = data.getString("ad_native");
                    AppData.fbInterstitial = data.getString("fb_intertitial");
                    AppData.fbBanner = data.getString("fb_banner");
                    AppData.fbNative = data.getString("fb_native");
                    AppData.version = data.getString("version");
                    AppData.showAds = "";
                    AppData.showAds = data.getString("show_ads");
                    if (AppData.adInterstitial == null) {
                        AppData.adInterstitial = "0";
                    }
                    if (AppData.adBanner == null) {
                        AppData.adBanner = "0";
                    }
                    if (AppData.adNative == null) {
                        AppData.adNative = "0";
                    }
                    if (AppData.fbInterstitial == null) {
                        AppData.fbInterstitial = "0";
                    }
                    if (AppData.fbBanner == null) {
                        AppData.fbBanner = "0";
                    }
                    if (AppData.fbNative == null) {
                        AppData.fbNative = "0";
                    }
                    // "show_ads" holds a nested JSON object with the ad settings.
                    JSONObject adSettings = new JSONObject(AppData.showAds);
                    // Each setting has its own try, so a missing key leaves only that one AppData
                    // field unchanged and the rest are still read.
                    try {
                        AppData.interAdDelayTime = Integer.parseInt(adSettings.getString("interAdDelayTime"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        AppData.nativeMediumAdDelayTime = Integer.parseInt(adSettings.getString("nativeMediumAdDelayTime"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        AppData.nativeSmallAdDelayTime = Integer.parseInt(adSettings.getString("nativeSmallAdDelayTime"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        AppData.bigBannerAdDelayTime = Integer.parseInt(adSettings.getString("bigBannerAdDelayTime"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // This key begins with a capital S, unlike the other delay keys.
                        AppData.smallBannerAdDelayTime = Integer.parseInt(adSettings.getString("SmallBannerAdDelayTime"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        AppData.appOpenAdDelayTime = Integer.parseInt(adSettings.getString("appOpenAdDelayTime"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        AppData.appOpenAdType = Integer.parseInt(adSettings.getString("appOpenADType"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        AppData.interstitialAdType = Integer.parseInt(adSettings.getString("interstitialADType"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        AppData.nativeMediumAdType = Integer.parseInt(adSettings.getString("nativeMediumADType"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        AppData.nativeSmallAdType = Integer.parseInt(adSettings.getString("nativeSmallADType"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        AppData.bannerBigAdType = Integer.parseInt(adSettings.getString("bannerBigADType"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        AppData.bannerSmallAdType = Integer.parseInt(adSettings.getString("bannerSmallADType"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // Any value other than "0" turns the flag on; for example, "1" gives true.
                        AppData.showNewApps = !adSettings.getString("showNewApps").equals("0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        AppData.showTrendingApps = !adSettings.getString("showTrendingApps").equals("0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        AppData.showFirstAppList = !adSettings.getString("showFirstAppList").equals("0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        AppData.showExitAppList = !adSettings.getString("showExitAppList").equals("0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    // Reached only through the required fields above, since each optional setting
                    // catches its own JSONException.
                    e.printStackTrace();
                    Toast.makeText(activity, "Server Error!", Toast.LENGTH_SHORT).show();
                    activity.onServerError();
                    return;
                }
                try {
                    // This runs only after parsing succeeded; a version above 4, for example "5",
                    // shows the update dialog before openNextScreen, and a non-numeric version is
                    // ignored.
                    if (Integer.parseInt(AppData.version) > 4) {
                        activity.updateAvailable = true;
                        activity.showUpdateDialog();
                    }
                } catch (Exception ignored) {
                }
                activity.openNextScreen();
                return;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        // target must be the TaskCompletionSource waiting on this task.
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        return null;
    }
}
