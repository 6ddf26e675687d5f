/*
 * Displays a bitmap and edits it in place. Each touch erases a disc by writing transparent pixels
 * and records the touched colour in the static thresholdSource, which every EraserView shares.
 * ThresholdTask works on the same bitmap in the background to clear near-matching colours. The
 * bitmap passed to setImage must be mutable, because setPixel and setPixels write to it.
 */
package photo.editor.meme.MagicEraser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the image being erased. A touch erases a circle of radius at the touch point moved down
 * by offset and keeps that point's colour as thresholdSource; ThresholdTask then clears every
 * pixel within threshold of that colour.
 */
public class EraserView extends View {
    public static int thresholdSource;
    public Bitmap image;
    public boolean isProcessing;
    public int offset;
    public int radius = 20;
    public int threshold = 10;

    public EraserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap image) {
        this.image = image;
        invalidate();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.image != null) {
            canvas.drawBitmap(this.image, 0f, 0f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY() + this.offset;
        // With no image, or a point outside it, the touch is not consumed and nothing is erased.
        if (this.image == null || x < 0 || y < 0 || x >= this.image.getWidth() || y >= this.image.getHeight()) {
            return false;
        }
        thresholdSource = this.image.getPixel(x, y);
        int r = this.radius;
        for (int dy = -r; dy <= r; dy++) {
            for (int dx = -r; dx <= r; dx++) {
                int px = x + dx;
                int py = y + dy;
                // Keeps only points inside both the circle and the bitmap. With radius 20, (20, 0)
                // is erased because 400 <= 400, but (15, 15) is not because 450 > 400.
                if (dx * dx + dy * dy <= r * r && px >= 0 && py >= 0 && px < this.image.getWidth() && py < this.image.getHeight()) {
                    this.image.setPixel(px, py, 0);
                }
            }
        }
        invalidate();
        return true;
    }

    /**
     * Clears every pixel whose red, green and blue each lie within threshold of the colour.
     */
    public final class ThresholdTask extends AsyncTask<Void, Void, Void> {
        public final int color;

        public ThresholdTask(int color) {
            this.color = color;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Bitmap bitmap = EraserView.this.image;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int i = 0; i < pixels.length; i++) {
                int c = pixels[i];
                // Alpha is not compared. With threshold 10 and colour (128, 128, 128), a pixel
                // (135, 120, 128) is cleared, but (140, 128, 128) is kept since 12 > 10.
                if (Math.abs(((c >> 16) & 0xff) - ((this.color >> 16) & 0xff)) <= threshold
                        && Math.abs(((c >> 8) & 0xff) - ((this.color >> 8) & 0xff)) <= threshold
                        && Math.abs((c & 0xff) - (this.color & 0xff)) <= threshold) {
                    pixels[i] = 0;
                }
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the main thread, so the flag reset and the redraw happen
            // there, after the pixels are written.
            isProcessing = false;
            invalidate();
        }
    }
}
