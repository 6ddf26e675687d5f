package photo.editor.meme.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.AppData;
import testing.AppTesting;

@RunWith(RobolectricTestRunner.class)
public class SplashActivity2Test {
    @Test
    public void startFetchesTheConfigAndOpensHome() throws Exception {
        AppTesting.serve();
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        AppTesting.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", AppData.version);
    }
}
