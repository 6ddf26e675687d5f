/*
 * Base Activity for the editor screens. Launchers come from an ActivityResultRegistry whose
 * launches go through startActivityForResult, and onActivityResult feeds every result back to that
 * registry, which routes it by request code to the registered callback. It also opens a screen by
 * class, decodes a picture from a Uri and applies a two-pass box blur.
 */
package base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;

import java.io.IOException;
import java.io.InputStream;

import app.settings.SettingsToggles;

/**
 * What the editor screens share: result launchers over startActivityForResult, opening a screen,
 * loading and blurring a picture. The remote lists' toggles that a screen does not own do nothing
 * (setVisible is the Activity's own).
 */
public class BaseEditorActivity extends Activity implements SettingsToggles {
    public final ActivityResultRegistry resultRegistry = new ActivityResultRegistry() {
        @Override
        public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptionsCompat options) {
            // The registry picks requestCode; passing it through unchanged is what lets
            // dispatchResult match the returning result to its launcher.
            startActivityForResult(contract.createIntent(BaseEditorActivity.this, input), requestCode);
        }
    };

    public final ActivityResultLauncher<Intent> registerForResult(ActivityResultCallback<?> callback) {
        // The key joins this screen's class name and the callback's class name, so each callback
        // class gets its own key within a screen.
        return this.resultRegistry.register(getClass().getName() + "#" + callback.getClass().getName(),
                new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward, callbacks registered through registerForResult would never be
        // called.
        this.resultRegistry.dispatchResult(requestCode, resultCode, data);
    }

    @Override
    public void setEnabled(boolean armed) {
    }

    @Override
    public void setSelected(boolean chosen) {
    }

    @Override
    public void setLocked(boolean locked) {
    }

    @Override
    public void setHidden(boolean hidden) {
    }

    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    // The picture at the given Uri, or null when it can't be read.
    public Bitmap loadBitmap(Uri uri) {
        // try-with-resources closes the stream even when decoding fails; a missing file raises
        // FileNotFoundException, an IOException, and lands in the catch, while data that can't be
        // decoded makes decodeStream return null.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A box blur of the given radius, read and written pixel by pixel: one pass across, one down.
     * A null picture gives null.
     */
    public Bitmap blurBitmap(Bitmap source, int radius) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // The inner pass (step 1, lineStep width) blurs each row and the outer pass (step width,
        // lineStep 1) blurs each column, so the two passes together average a square of side 2 *
        // radius + 1.
        pixels = boxBlur(boxBlur(pixels, width, height, radius, 1, width), width, height, radius, width, 1);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    // Averages each channel over 2 * radius + 1 neighbours along one direction: step is the
    // index distance between neighbours, lineStep between the starts of two lines.
    private static int[] boxBlur(int[] in, int width, int height, int radius, int step, int lineStep) {
        int[] out = new int[in.length];
        int lines = step == 1 ? height : width;
        int length = step == 1 ? width : height;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the line's ends and n counts only the pixels summed:
                // with radius 1 and a row 10, 20, 60, position 0 gives (10 + 20) / 2 = 15 and
                // position 1 gives 90 / 3 = 30. A radius of 0 copies each pixel; a negative radius
                // leaves n at 0 and the division below throws ArithmeticException.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, n++) {
                    int c = in[start + k * step];
                    // The unsigned shift keeps alpha in 0 to 255; the other channels are masked
                    // with 0xff instead.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
