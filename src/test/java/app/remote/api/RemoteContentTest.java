/*
 * Drives the screens that load lists from the backend, with AppTesting.serve answering requests.
 * It checks what each screen shows and what it caches in the SecurePrefs file. The static lists
 * are cleared before each test so items from one test do not carry into the next. Each test lets a
 * real fetch finish, then sends hand-made responses or VolleyErrors through a fresh
 * RemoteConfigLoader whose listener is the screen.
 */
package app.remote.api;

import static org.junit.Assert.*;
import static photo.editor.meme.activities.ProPhotoEditing.*;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.applovin.exoplayer2.a.*;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import common.AppData;
import handlers.FontsErrorHandler;
import handlers.LoadErrorHandler;
import photo.editor.meme.BestStickerArt.TextStickerview.TextActivity;
import photo.editor.meme.Blender.BlenderActivity;
import photo.editor.meme.activities.ProPhotoEditing;
import testing.AppTesting;

@RunWith(RobolectricTestRunner.class)
public class RemoteContentTest {
    @Before
    public void setUp() throws Exception {
        AppTesting.serve();
        BlenderActivity.backgrounds.clear();
        stickerPacks.clear();
        filters.clear();
        lightLeaks.clear();
        AppData.remoteItems.clear();
        AppData.versions.clear();
    }

    /**
     * Reads a cached entry from the file SecurePrefs writes, defaulting to "{". A check that the
     * text does not start with "{" fails both when nothing was stored and when the stored text
     * begins with "{".
     */
    private static String kept(Context context, String key) {
        return context.getSharedPreferences("SecurePrefs", 0).getString(key, "{");
    }

    @Test
    public void backgroundsShowFromThreeElseHide() throws Exception {
        BlenderActivity a = Robolectric.buildActivity(BlenderActivity.class).setup().get();
        // Waits until the fetch has filled three backgrounds. With three, the list must be
        // visible.
        AppTesting.idleUntil(() -> BlenderActivity.backgrounds.size() == 3);
        assertEquals(View.VISIBLE, a.backgroundsList.getVisibility());
        String body = kept(a, AppData.prefsKey);
        assertFalse(body.startsWith("{"));
        RemoteConfigLoader loader = new RemoteConfigLoader(a);
        loader.listener = a;
        new BackgroundsResponseListener(loader).onResponse("{\"flag\":\"0\"}");
        assertEquals("Server Not Responding Sorry!!", ShadowToast.getTextOfLatestToast());
        // A flag of "0" shows the server toast and must leave the cached body exactly as it was.
        assertEquals(body, kept(a, AppData.prefsKey));
        BlenderActivity.backgrounds.remove(0);
        // With only two backgrounds left and an empty data object, the list must go GONE.
        new BackgroundsResponseListener(loader).onResponse("{\"flag\":\"1\",\"data\":{}}");
        assertEquals(View.GONE, a.backgroundsList.getVisibility());
        a.setVisible(true);
        // A network error also hides the list, as does the unparsable body "<" below.
        new m0_2(loader).onErrorResponse(new VolleyError(null));
        assertEquals(View.GONE, a.backgroundsList.getVisibility());
        a.setVisible(true);
        new BackgroundsResponseListener(loader).onResponse("<");
        assertEquals(View.GONE, a.backgroundsList.getVisibility());
    }

    @Test
    public void photoEditorListsLoadElseHide() throws Exception {
        AppData.VersionItem v = new AppData.VersionItem();
        v.version = "7";
        // Three copies of one version item, version "7", are in place before the screen starts.
        // The screen must later cache that "7" as StickersVersion in ResourceCache.
        AppData.versions.addAll(Collections.nCopies(3, v));
        ProPhotoEditing p = Robolectric.buildActivity(ProPhotoEditing.class).setup().get();
        // Six is two items in each of the three lists, so the checks below read the second item of
        // each.
        AppTesting.idleUntil(() -> stickerPacks.size() + filters.size() + lightLeaks.size() == 6);
        assertEquals("stickers/dogs.zip", stickerPacks.get(1).zipLink);
        assertEquals("Cool", filters.get(1).name);
        assertEquals("Haze", lightLeaks.get(1).name);
        ListView[] lists = {p.stickersList, p.filtersList, p.lightLeaksList};
        for (ListView list : lists) {
            assertEquals(View.VISIBLE, list.getVisibility());
        }
        // Each list is cached under its own key. The sticker list uses AppData.dataKey.
        for (String key : new String[] {AppData.dataKey, "FiltersApi", "LightLeakApi"}) {
            assertFalse(kept(p, key).startsWith("{"));
        }
        assertEquals("7", p.getSharedPreferences("ResourceCache", 0).getString("StickersVersion", null));
        RemoteConfigLoader loader = new RemoteConfigLoader(p);
        loader.listener = p;
        VolleyError error = new VolleyError(null);
        // Each list has its own error handler. Only after all three have run must every list be
        // GONE.
        new LoadErrorHandler(loader, 2).onErrorResponse(error);
        new w0_2(loader).onErrorResponse(error);
        new t_2(loader).onErrorResponse(error);
        for (ListView list : lists) {
            assertEquals(View.GONE, list.getVisibility());
        }
        p.setSelected(true);
        new FiltersResponseListener(loader).onResponse("<");
        assertEquals(View.GONE, p.filtersList.getVisibility());
    }

    @Test
    public void fontsFillTheTextScreensList() throws Exception {
        TextActivity t = Robolectric.buildActivity(TextActivity.class).setup().get();
        // Four font entries fill the adapter, and the fourth entry's key is "cursive".
        AppTesting.idleUntil(() -> t.itemsAdapter.getCount() == 4);
        assertEquals("cursive", AppData.remoteItems.get(3).getKey());
        assertFalse(kept(t, "FontsApi").startsWith("{"));
        AppData.remoteItems.clear();
        RemoteConfigLoader loader = new RemoteConfigLoader(t);
        loader.listener = t;
        new FontsErrorHandler(loader).onErrorResponse(new VolleyError(null));
        // The count must still be 4 after the shared items are cleared and a fonts error arrives.
        // An error must not empty what the screen already shows.
        assertEquals(4, t.itemsAdapter.getCount());
    }
}
