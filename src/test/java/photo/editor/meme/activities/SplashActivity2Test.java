/*
 * Tests the splash screen's startup. With the served backend it fetches a config, stores its
 * version in AppData and opens MainActivity. Feeding JSON straight to a callback checks the update
 * dialog and the error paths. Answers land on the main looper, so the tests run the looper before
 * reading the next started activity.
 */
package photo.editor.meme.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.applovin.exoplayer2.a.f0_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import common.AppData;
import testing.AppTesting;

@RunWith(RobolectricTestRunner.class)
public class SplashActivity2Test {
    @Test
    public void startFetchesTheConfigAndOpensHome() throws Exception {
        AppTesting.serve();
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        // The config answer arrives from a worker thread, so the test waits until a start is
        // queued.
        AppTesting.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", AppData.version);
    }

    @Test
    public void updateWaitsForLaterOtherwiseGoesOn() throws Exception {
        // The activity is built but not set up, so no startup request runs and only the callback
        // below drives the screen.
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).get();
        f0_2 config = new f0_2(splash, 0);
        // org.json accepts the single-quoted strings. With version 5, nothing starts yet and an
        // alert is shown instead.
        config.onResponse(new JSONObject("{'flag':'1','data':{'policy_link':'','ad_intertitial':'','ad_banner':'',"
                + "'ad_native':'','fb_intertitial':'','fb_banner':'','fb_native':'','version':'5','show_ads':'{}'}}"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Pressing the negative button lets startup go on once the looper runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        // flag 1 with no data shows the "Server Error!" toast and still starts the next screen,
        // and flag 0 below also starts it.
        config.onResponse(new JSONObject("{'flag':'1'}"));
        assertEquals("Server Error!", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        config.onResponse(new JSONObject("{'flag':'0'}"));
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }
}
