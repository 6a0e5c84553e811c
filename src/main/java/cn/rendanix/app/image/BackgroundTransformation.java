package cn.rendanix.app.image;

import android.graphics.Bitmap;

import coil.size.Size;
import coil.transform.Transformation;
import kotlin.coroutines.Continuation;

/**
 * Blurs a page background picture: shrunk by radius / 8 and scaled back up with filtering, so
 * details smear over about that many pixels (60 gives 7).
 */
public final class BackgroundTransformation implements Transformation {
    public final int radius;

    public BackgroundTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    public String getCacheKey() {
        return BackgroundTransformation.class.getName() + "-" + radius;
    }

    @Override
    public Object transform(Bitmap input, Size size, Continuation<? super Bitmap> continuation) {
        int factor = Math.max(1, radius / 8);
        Bitmap small = Bitmap.createScaledBitmap(input, Math.max(1, input.getWidth() / factor), Math.max(1, input.getHeight() / factor), true);
        return Bitmap.createScaledBitmap(small, input.getWidth(), input.getHeight(), true);
    }
}
