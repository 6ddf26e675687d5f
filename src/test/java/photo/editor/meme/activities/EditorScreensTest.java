/*
 * Drives the editor's screens under Robolectric: each test builds an activity, clicks its views,
 * runs the main looper, then checks the intents it started, the dialogs it showed or the views it
 * changed. The helpers idle, asked and opened read the looper and the started-activity queues, and
 * pick drives a colour dialog on the TextActivity held in text. reset wipes the static owned
 * purchases and AppData fields before every test, because static state outlives a single test.
 * asked and opened consume queue entries, so their checks must follow the order in which a screen
 * starts activities.
 */
package photo.editor.meme.activities;

import static android.app.Activity.*;
import static android.content.DialogInterface.*;
import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.drawable.*;
import android.net.Uri;
import android.view.*;
import android.widget.SeekBar;
import com.android.billingclient.api.*;
import java.io.File;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import common.AppData;
import models.TextItem;
import photo.editor.meme.BestStickerArt.TextStickerview.TextActivity;
import photo.editor.meme.MagicEraser.EraserActivity;
import photo.editor.meme.ScrapBookCollageMaker.ScrapbookActivity;
import testing.AppTesting;
import trending.photo.editor.MemeMakerMemeGeneratorMemeFaceChangerMemeStickersOnPhoto.R;

@RunWith(RobolectricTestRunner.class)
public class EditorScreensTest {
    /**
     * Set only by text(); pick reads it, so calling pick from any other test throws a
     * NullPointerException.
     */
    TextActivity text;

    @Before
    public void reset() {
        BillingClient.clearOwnedPurchases();
        AppData.isPurchased = false;
        AppData.remoteItems.clear();
    }

    /**
     * Advances the main looper clock by ms and runs every task that falls due; idle(0) runs only
     * what is already due.
     */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms);
    }

    /**
     * Pops the next startActivityForResult intent; with none queued the shadow gives null and
     * reading intent throws.
     */
    static Intent asked(Activity a) {
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    /**
     * Pops the next started activity and compares it with filterEquals, which looks at action,
     * data, type, class, package and categories but not at extras.
     */
    static boolean opened(Activity a, Intent e) {
        return shadowOf(a).getNextStartedActivity().filterEquals(e);
    }

    /**
     * Opens the colour dialog behind button and sets the first child of its view, which must be a
     * SeekBar, to red. It then presses the dialog button which (BUTTON_POSITIVE or
     * BUTTON_NEGATIVE) and runs the tasks that are due.
     */
    void pick(int button, int red, int which) {
        text.findViewById(button).performClick();
        var dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setProgress(red);
        dialog.getButton(which).performClick();
        idle(0);
    }

    @Test
    public void home() {
        var main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.editorButton).performClick();
        // The 500 ms lets tasks posted with up to that delay run before the started intent is
        // read.
        idle(500);
        assertTrue(opened(main, new Intent(main, ProPhotoEditing.class)));
        main.findViewById(R.id.eraserButton).performClick();
        idle(500);
        var pick = asked(main);
        assertEquals(ACTION_GET_CONTENT, pick.getAction());
        // Returns an empty Uri as the picked item; the next check expects that same data to be
        // carried into the EraserActivity intent.
        shadowOf(main).receiveResult(pick, RESULT_OK, new Intent().setData(Uri.EMPTY));
        assertTrue(opened(main, new Intent(main, EraserActivity.class).setData(Uri.EMPTY)));
        main.onBackPressed();
        // Pressing back on home shows an exit dialog, and its cancel button must close it.
        var exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.cancelButton).performClick();
        assertFalse(exit.isShowing());
    }

    @Test
    public void save() {
        var save = Robolectric.setupActivity(SaveActivity.class);
        save.findViewById(R.id.homeButton).performClick();
        assertTrue(opened(save, new Intent(save, MainActivity.class)));
        save.findViewById(R.id.backButton).performClick();
        assertTrue(save.isFinishing());
    }

    @Test
    public void pro() {
        var buy = Robolectric.setupActivity(BuyActivity.class);
        buy.binding.restoreButton.performClick();
        var dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        var flows = new ArrayList<>();
        // Swaps in a client that records each product id sent to the flow; super still returns
        // USER_CANCELED from the shown BillingClient, so the flow itself never buys anything.
        buy.billingClient = new BillingClient(buy) {
            public int launchBillingFlow(Activity a, d_2 d) {
                flows.add(d.productId);
                return super.launchBillingFlow(a, d);
            }
        };
        buy.binding.buyButton.performClick();
        idle(0);
        // With no owned purchase, the buy click records nothing: no AppData flag, no isPurchased
        // key in prefs, and the screen stays open.
        assertFalse(AppData.isPurchased || buy.preferences.prefs.contains("isPurchased") || buy.isFinishing());
        // From now on queryPurchases reports one purchase that owns PRODUCT_ID.
        BillingClient.addOwnedPurchase(new Purchase(List.of(BuyActivity.PRODUCT_ID)));
        buy.binding.buyButton.performClick();
        idle(0);
        // Across both clicks the billing flow ran exactly once, and for PRODUCT_ID.
        assertEquals(List.of(BuyActivity.PRODUCT_ID), flows);
        assertTrue(AppData.isPurchased && buy.preferences.prefs.getBoolean("isPurchased", false) && buy.isFinishing());
        assertTrue(buy.binding.purchaseLayout.getVisibility() == View.GONE && shadowOf(buy).getResultCode() == RESULT_OK);
    }

    @Test
    public void scrapbook() throws Exception {
        var scrap = Robolectric.setupActivity(ScrapbookActivity.class);
        var button = scrap.findViewById(R.id.pickButton);
        button.performClick();
        assertEquals(ACTION_GET_CONTENT, asked(scrap).getAction());
        shadowOf(scrap.getPackageManager()).addResolveInfoForIntent(new Intent(ACTION_PICK).setType("image/*"),
                ShadowResolveInfo.newResolveInfo("g", "g", "g.G"));
        button.performClick();
        var pick = asked(scrap);
        assertEquals(ACTION_PICK, pick.getAction());
        // Writes a 3 by 1 ARGB PNG: pixel 1 is -1, which is opaque white 0xFFFFFFFF, and pixels 0
        // and 2 stay 0, fully transparent.
        var png = File.createTempFile("pick", ".png");
        var image = new java.awt.image.BufferedImage(3, 1, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        image.setRGB(1, 0, -1);
        javax.imageio.ImageIO.write(image, "png", png);
        shadowOf(scrap).receiveResult(pick, RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The preview must show the very Bitmap held in sourceBitmap, not a copy.
        assertSame(scrap.sourceBitmap, ((BitmapDrawable) scrap.previewImage.getDrawable()).getBitmap());
        scrap.findViewById(R.id.resetButton).performClick();
        // Reset sets the blur back to 5 and re-renders the preview; pixel (0,0), written as 0,
        // then reads 0x55555555.
        assertEquals(5, scrap.blurSeekBar.getProgress());
        assertEquals(0x55555555, ((BitmapDrawable) scrap.previewImage.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void text() throws Exception {
        AppTesting.serve();
        text = Robolectric.setupActivity(TextActivity.class);
        // The text items come from the served backend on a worker thread, so the looper runs until
        // the static list holds four.
        AppTesting.idleUntil(() -> TextActivity.textItems.size() == 4);
        pick(R.id.backgroundColorButton, 0, BUTTON_POSITIVE);
        assertEquals(0xFF00FFFF, ((ColorDrawable) text.backgroundView.getBackground()).getColor());
        pick(R.id.textColorButton, 255, BUTTON_POSITIVE);
        assertEquals(0xFFFF0000, text.textField.getCurrentTextColor());
        // A cancelled dialog is checked through secondaryColor, which holds 0xFF888888 afterwards.
        pick(R.id.shadowColorButton, 0, BUTTON_NEGATIVE);
        assertEquals(0xFF888888, text.secondaryColor);
        // Confirming with the first SeekBar at 0 gives the shadow colour 0xFF008888, which differs
        // from 0xFF888888 only in the byte after alpha.
        pick(R.id.shadowColorButton, 0, BUTTON_POSITIVE);
        assertEquals(0xFF008888, text.textField.getShadowColor());
        text.textField.setText("a");
        assertEquals(View.GONE, text.hintView.getVisibility());
        // The hint is visible only while the field is empty.
        text.textField.setText("");
        assertEquals(View.VISIBLE, text.hintView.getVisibility());
        text.findViewById(R.id.proButton).performClick();
        var buy = asked(text);
        assertTrue(buy.filterEquals(new Intent(text, BuyActivity.class)));
        // An extra remote item is added before BuyActivity answers, so the checks below can tell
        // whether the list was reloaded.
        AppData.remoteItems.add(0, new TextItem("new"));
        // A cancelled result keeps the four items already loaded.
        shadowOf(text).receiveResult(buy, RESULT_CANCELED, null);
        assertEquals(4, TextActivity.textItems.size());
        // An OK result makes the static textItems equal to remoteItems and hides indicatorView.
        shadowOf(text).receiveResult(buy, RESULT_OK, null);
        assertEquals(AppData.remoteItems, TextActivity.textItems);
        assertEquals(View.GONE, text.indicatorView.getVisibility());
    }
}
