package imaging;

import android.graphics.Bitmap;

/**
 * Blurs a window capture for the background of the card dialogs: the bitmap is shrunk to an
 * eighth and scaled back up with filtering, which smears every detail over about eight pixels.
 */
public final class BitmapBlurUtils {
    private static final int FACTOR = 8;

    private BitmapBlurUtils() {
    }

    public static Bitmap blur(Bitmap bitmap) {
        int width = Math.max(1, bitmap.getWidth() / FACTOR);
        int height = Math.max(1, bitmap.getHeight() / FACTOR);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        Bitmap blurred = Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
        if (small != blurred) {
            small.recycle();
        }
        return blurred;
    }
}
