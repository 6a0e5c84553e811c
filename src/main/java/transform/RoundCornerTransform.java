package transform;

import android.graphics.Bitmap;

import coil.size.Size;
import coil.transform.RoundedCornersTransformation;
import coil.transform.Transformation;
import kotlin.coroutines.Continuation;

/** Rounds the corners of a picture (radius 10 px, as the book covers have them): coil's RoundedCornersTransformation. */
public class RoundCornerTransform implements Transformation {
    public final float radius;
    private final RoundedCornersTransformation rounded;

    public RoundCornerTransform() {
        this.radius = 10f;
        this.rounded = new RoundedCornersTransformation(radius);
    }

    @Override
    public String getCacheKey() {
        return rounded.getCacheKey();
    }

    @Override
    public Object transform(Bitmap input, Size size, Continuation<? super Bitmap> continuation) {
        return rounded.transform(input, size, continuation);
    }
}
