/*
 * Runs the eraser, feather, blur and sticker-pack screens under Robolectric on small generated
 * PNGs. It checks pixels, visibility and the files written. open() sends AsyncTasks to the tasks
 * list, so each test decides when background work starts. run() executes the oldest task and then
 * idles the main looper so the task's result is applied.
 */
package photo.editor.meme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.*;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.*;
import java.util.*;
import javax.imageio.ImageIO;
import model.StickerPack;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import photo.editor.meme.MagicEraser.*;
import photo.editor.meme.activities.*;
import photo.editor.meme.imageblur.BlurActivity;
import state.EditorState;
import testing.AppTesting;
import trending.photo.editor.MemeMakerMemeGeneratorMemeFaceChangerMemeStickersOnPhoto.R;

@RunWith(RobolectricTestRunner.class)
public class ImageToolsTest {
    private final List<Runnable> tasks = new ArrayList<>();
    private EraserActivity e;

    // The screen on a picture whose red is 255 - x; AsyncTasks wait in tasks.
    private <T extends Activity> T open(Class<T> screen, int w, int h) throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        File file = File.createTempFile("img", ".png");
        BufferedImage image = new BufferedImage(w, h, 2);
        // Type 2 is TYPE_INT_ARGB. Each pixel is opaque with blue 0x99, green 0 and red 255 - x,
        // so (20, 10) is 0xffeb0099 because 255 - 20 = 235 = 0xeb.
        for (int i = 0; i < w * h; i++) image.setRGB(i % w, i / w, 0xff000099 | (255 - i % w) << 16);
        ImageIO.write(image, "png", file);
        return Robolectric.buildActivity(screen, new Intent().setData(Uri.fromFile(file))).setup().get();
    }

    private void run() {
        tasks.remove(0).run();
        ShadowLooper.idleMainLooper();
    }

    private void reset(Activity a, int button) {
        a.findViewById(R.id.resetButton).performClick();
        // Per DialogInterface, -1 is BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private int px(int x, int y) {
        return e.eraserView.image.getPixel(x, y);
    }

    private int touch(int x, int y) {
        // Action 0 is ACTION_DOWN. The return value is the colour the eraser last stored as its
        // threshold source.
        e.eraserView.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, x, y, 0));
        return EraserView.thresholdSource;
    }

    @Test
    public void eraserLoadsErasesTheRadiusAtTheOffsetClearsNearColoursAndResets() throws Exception {
        e = open(EraserActivity.class, 40, 40);
        tasks.remove(0).run();
        assertEquals(0, e.loadingView.getVisibility());
        ShadowLooper.idleMainLooper();
        // 0 is VISIBLE and 8 is GONE. The loader stays up while the task's result waits on the
        // looper and hides once it is applied.
        assertEquals(8, e.loadingView.getVisibility());
        ((SeekBar) e.findViewById(R.id.offsetBar)).setProgress(160);
        ((SeekBar) e.findViewById(R.id.radiusBar)).setProgress(3);
        // The touch at (20, 10) erases around (20, 20). Points 5 away, such as (20, 25), (24, 23)
        // and (15, 20), clear. Points 6 and about 5.7 away, (20, 26) and (24, 24), survive, as
        // does the touched pixel itself.
        assertEquals(0xffeb0099, touch(20, 10));
        assertEquals(0, px(20, 25) | px(24, 23) | px(15, 20));
        assertTrue(px(20, 26) != 0 && px(24, 24) != 0 && px(20, 10) != 0);
        // Declining the dialog keeps the erase. Confirming it restores (20, 20) to 0xffeb0099.
        reset(e, -2);
        assertEquals(0, px(20, 20));
        reset(e, -1);
        assertEquals(0xffeb0099, px(20, 20));
        // Red depends only on x, so any touch in column 0 samples red 255.
        touch(0, -10);
        SeekBar bar = e.findViewById(R.id.thresholdBar);
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        l.onStopTrackingTouch(bar);
        l.onStopTrackingTouch(bar);
        run();
        // The threshold pass clears x = 10 (red 245) and keeps x = 11 (red 244). The cut falls
        // between red differences of 10 and 11.
        assertEquals(0, px(10, 39));
        assertEquals(0xfff40099, px(11, 39));
        l.onStopTrackingTouch(bar);
        // Across the three stop events and one run, exactly one task must be left waiting.
        assertEquals(1, tasks.size());
    }

    private Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private Bitmap feather(FeatherActivity f, int amount) {
        f.featherBar.setProgress(amount);
        shadowOf(f.featherBar).getOnSeekBarChangeListener().onStopTrackingTouch(f.featherBar);
        return shown(f.imageView);
    }

    @Test
    public void featherSoftensEdgesFromTheOriginalAndResets() throws Exception {
        FeatherActivity f = open(FeatherActivity.class, 40, 20);
        Bitmap edged = feather(f, 5);
        // Amount 5 leaves the left edge pixel at alpha 51, a fifth of 255, while the centre stays
        // fully opaque.
        assertEquals(51, edged.getPixel(0, 10) >>> 24);
        assertEquals(255, edged.getPixel(20, 10) >>> 24);
        // Amount 0 must show the original bitmap object itself, not a copy.
        assertSame(f.originalBitmap, feather(f, 0));
        feather(f, 5);
        reset(f, -2);
        // A declined reset leaves the feathered copy on screen. A confirmed one puts the original
        // back.
        assertNotSame(f.originalBitmap, shown(f.imageView));
        reset(f, -1);
        assertSame(f.originalBitmap, shown(f.imageView));
    }

    @Test
    public void featherSavesAtFullHalfAndQuarterSize() throws Exception {
        FeatherActivity f = open(FeatherActivity.class, 40, 20);
        int[] buttons = {R.id.fullSizeButton, R.id.halfSizeButton, R.id.quarterSizeButton};
        for (int i = 0; i < 3; i++) {
            f.findViewById(R.id.saveButton).performClick();
            ShadowDialog.getLatestDialog().findViewById(buttons[i]).performClick();
            // Full, half and quarter give maxDimension 40, 20 and 10, the longer side shifted
            // right by i. The saved PNG scales both sides alike: 40x20, 20x10, 10x5.
            assertEquals(40 >> i, f.maxDimension);
            run();
            Intent saved = shadowOf(f).getNextStartedActivity();
            // Each save opens SaveActivity with the written file's path in the "path" extra.
            assertEquals(SaveActivity.class.getName(), saved.getComponent().getClassName());
            BufferedImage image = ImageIO.read(new File(saved.getStringExtra("path")));
            assertEquals(40 >> i, image.getWidth());
            assertEquals(20 >> i, image.getHeight());
        }
    }

    // Green only at x = 4: a blur of radius r spreads 255 / (2r + 1) of it.
    @Test
    public void blurIsSkippedWhileOneRuns() throws Exception {
        BlurActivity a = open(BlurActivity.class, 9, 1);
        // -1 is opaque white, so column 4 alone has green 255.
        a.originalBitmap.setPixel(4, 0, -1);
        SeekBar bar = a.findViewById(R.id.blurBar);
        bar.setProgress(1);
        Bitmap blurred = shown(a.imageView);
        // Progress 1 gives 255 / 3 = 85 = 0x55 at x = 3, and nothing reaches x = 2.
        assertEquals(0x55, blurred.getPixel(3, 0) >> 8 & 255);
        assertEquals(0, blurred.getPixel(2, 0) >> 8 & 255);
        bar.setProgress(2);
        // Progress 2 arrives before the looper has run, so the very same bitmap object is still
        // shown.
        assertSame(blurred, shown(a.imageView));
        ShadowLooper.idleMainLooper();
        bar.setProgress(3);
        // Once the looper has idled, the next change blurs again: x = 1, three columns from the
        // white one, now gets 51.
        assertEquals(51, shown(a.imageView).getPixel(1, 0) >> 8 & 255);
    }

    @Test
    public void packClickDownloadsItsZipShowingProgress() throws Exception {
        AppTesting.serve();
        ProPhotoEditing.stickerPacks.clear();
        ProPhotoEditing p = Robolectric.buildActivity(ProPhotoEditing.class).setup().get();
        AppTesting.idleUntil(() -> ProPhotoEditing.stickerPacks.size() == 2);
        // Clicking position 1 stores index 1 in EditorState and starts FaceActivity for a result.
        p.stickersList.performItemClick(null, 1, 1);
        assertEquals(1, EditorState.stickerIndex);
        FaceActivity face = Robolectric.buildActivity(FaceActivity.class, shadowOf(p).getNextStartedActivityForResult().intent).setup().get();
        AppTesting.idleUntil(face::isFinishing);
        assertEquals("100%", face.progressText.getText().toString());
        // -1 is RESULT_OK, set once the download shows 100%.
        assertEquals(-1, shadowOf(face).getResultCode());
        StickerPack pack = ProPhotoEditing.stickerPacks.get(1);
        // The local file must match the served zip byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server", pack.zipLink)), Files.readAllBytes(Paths.get(pack.localPath)));
    }
}
