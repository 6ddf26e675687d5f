/*
 * Asserts nothing; it passes as long as no step throws. It follows the real start-up path from the
 * splash screen to the home screen and prints the buttons there.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import photo.editor.meme.activities.MainActivity;
import photo.editor.meme.activities.SplashActivity2;
import testing.AppTesting;

/**
 * The app's start under Robolectric: serves the backend stand-in, launches SplashActivity2, lets
 * it fetch the config and prints the screen that opens. See the README for its command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        AppTesting.serve();
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        // peek leaves the started intent queued for the getNext call below. Waiting on it means
        // the splash has reached openNextScreen, on either the success or the error path.
        AppTesting.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Config fetched from " + System.getProperty("app.baseUrl") + "; opened " + next.getComponent().getClassName());
        // The intent the splash started is reused, so any extras it carries reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        print(main.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth-first and prints only button labels. Views that are neither
     * buttons nor groups print nothing.
     */
    private static void print(View view) {
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
