/*
 * Builds URLs for remote JSON resources from a device-derived base URL and a decrypted server
 * path, and each load method issues one Volley string request. Each load first casts the context
 * to SettingsToggles and stores it as listener, which BackgroundsResponseListener reads to report
 * results. The context must therefore implement that type, or the call throws ClassCastException
 * before any request is sent. Every call creates a fresh request queue from the context.
 */
package app.remote.api;

import android.content.Context;

import cache.ResourceCache;
import app.settings.SettingsToggles;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.exoplayer2.a.f0_2;
import com.applovin.exoplayer2.a.m0_2;
import com.applovin.exoplayer2.a.t_2;
import com.applovin.exoplayer2.a.w0_2;

import data.CryptoUtils;

import device.DeviceInfo;

import handlers.FontsErrorHandler;
import handlers.FontsResponseHandler;
import handlers.LoadErrorHandler;

import photo.editor.meme.FPEHomeProductsAsAds.NativeLoader;

public final class RemoteConfigLoader {

    /**
     * Used for the request queues and the listener cast, and by BackgroundsResponseListener for
     * toasts and preferences.
     */
    public final Context context;
    /**
     * Assigned on every load call rather than in the constructor, so it stays null until the first
     * load.
     */
    public SettingsToggles listener;
    /**
     * Field initializers run before the constructor body, so this is computed before serverPath is
     * decrypted.
     */
    public final String baseUrl = DeviceInfo.getBaseUrl();
    public final String serverPath;
    public final ResourceCache resourceCache;

    public RemoteConfigLoader(Context context) {
        String serverPath;
        try {
            // A decryption failure is logged and replaced by a fixed fallback segment, so the
            // loader can still be constructed.
            serverPath = CryptoUtils.decrypt(NativeLoader.getMainApisFilesForServerParameters());
        } catch (Exception e) {
            e.printStackTrace();
            serverPath = "00";
        }
        this.serverPath = serverPath;
        this.context = context;
        this.resourceCache = new ResourceCache(context);
    }

    public final void loadBackgrounds() throws RuntimeException {
        Context context = this.context;
        this.listener = (SettingsToggles) context;
        // No separator is inserted between the parts: a base B and a path P give B + P +
        // "MAIN_APIs/BgApi.json".
        StringRequest stringRequest = new StringRequest(this.baseUrl + this.serverPath + "MAIN_APIs/BgApi.json", new BackgroundsResponseListener(this), new m0_2(this));
        // Volley delivers the response listener on the main thread, so the toasts that
        // BackgroundsResponseListener shows are raised from there.
        Volley.newRequestQueue(context).add(stringRequest);
    }

    public final void loadFilters() throws RuntimeException {
        Context context = this.context;
        this.listener = (SettingsToggles) context;
        StringRequest stringRequest = new StringRequest(this.baseUrl + this.serverPath + "MAIN_APIs/FiltersApi.json", new FiltersResponseListener(this), new w0_2(this));
        Volley.newRequestQueue(context).add(stringRequest);
    }

    public final void loadFonts() throws RuntimeException {
        Context context = this.context;
        this.listener = (SettingsToggles) context;
        StringRequest stringRequest = new StringRequest(this.baseUrl + this.serverPath + "MAIN_APIs/FontsApi.json", new FontsResponseHandler(this), new FontsErrorHandler(this));
        Volley.newRequestQueue(context).add(stringRequest);
    }

    public final void loadLightLeaks() throws RuntimeException {
        Context context = this.context;
        this.listener = (SettingsToggles) context;
        StringRequest stringRequest = new StringRequest(this.baseUrl + this.serverPath + "MAIN_APIs/LightLeakApi.json", new LightLeaksResponseListener(this), new t_2(this));
        Volley.newRequestQueue(context).add(stringRequest);
    }

    public final void loadStickers() {
        Context context = this.context;
        this.listener = (SettingsToggles) context;
        // Unlike the other loads, this relative path begins with a slash, so the URL is B + P +
        // "/MemePhotoEditor/MemePhotoEditorStickers.json".
        StringRequest stringRequest = new StringRequest(this.baseUrl + this.serverPath + "/MemePhotoEditor/MemePhotoEditorStickers.json", new f0_2(this, 3), new LoadErrorHandler(this, 2));
        Volley.newRequestQueue(context).add(stringRequest);
    }
}
