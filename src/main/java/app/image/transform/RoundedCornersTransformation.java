/*
 * Copies a bitmap into a new bitmap whose four corners are rounded with a 10-pixel radius, leaving
 * the cut-off corners transparent. transform first works out the output size from size. It then
 * scales and centers the input inside that area through a shader and fills a rounded path with it.
 * Every instance is equal to every other and shares one key and one hash code, because the radii
 * are fixed.
 */
package app.image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import app.data.dao.i0_2;

import s8.t_2;

import t5.f_2;

import kotlin.Pair;

import z7.e_2;

public final class RoundedCornersTransformation implements ImageTransformation {

    /**
     * The suffix encodes the four fixed radii, so every instance reports the same key.
     */
    public final String key = RoundedCornersTransformation.class.getName().concat("-10.0,10.0,10.0,10.0");

    @Override
    public final Object transform(Bitmap input, f_2 size, e_2 continuation) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        Pair dimensions;
        // When t_2.K(size) holds, the input keeps its own size. When both dimensions are t5.a_2,
        // their h values are used directly. Otherwise the missing side goes to q2.a_2.f as
        // Integer.MIN_VALUE, and the scaled input size is rounded by i0_2.d0.
        if (t_2.K(size)) {
            dimensions = new Pair(input.getWidth(), input.getHeight());
        } else {
            h2.f_2 first = size.a;
            h2.f_2 second = size.b;
            if (first instanceof t5.a_2 && second instanceof t5.a_2) {
                dimensions = new Pair(((t5.a_2) first).h, ((t5.a_2) second).h);
            } else {
                double scale = q2.a_2.f(input.getWidth(), input.getHeight(),
                        first instanceof t5.a_2 ? ((t5.a_2) first).h : Integer.MIN_VALUE,
                        second instanceof t5.a_2 ? ((t5.a_2) second).h : Integer.MIN_VALUE, 1);
                dimensions = new Pair(i0_2.d0(input.getWidth() * scale), i0_2.d0(scale * input.getHeight()));
            }
        }
        int width = ((Number) dimensions.getFirst()).intValue();
        int height = ((Number) dimensions.getSecond()).intValue();

        Bitmap.Config config = input.getConfig();
        // getConfig can return null, so ARGB_8888 is the fallback, which keeps an alpha channel
        // for the transparent corners.
        Bitmap output = Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);

        Canvas canvas = new Canvas(output);
        // Clearing leaves every pixel outside the rounded path transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Draw the image centered onto the cleared canvas.
        float scale = (float) q2.a_2.f(input.getWidth(), input.getHeight(), width, height, 1);
        float dx = width - input.getWidth() * scale;
        float dy = height - input.getHeight() * scale;
        Matrix matrix = new Matrix();
        // preScale applies before the translation, so the image is scaled first and then shifted
        // by half the leftover space. With a 100x50 input in a 100x100 output and a scale of 1,
        // the shift is (0, 25).
        matrix.setTranslate(dx / 2, dy / 2);
        matrix.preScale(scale, scale);

        // CLAMP repeats the edge pixels wherever the scaled image does not cover the canvas.
        Shader shader = new BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);

        // The eight values give an x and a y radius for each corner in turn: top-left, top-right,
        // bottom-right, bottom-left.
        float[] radii = {
                10.0F, 10.0F,
                10.0F, 10.0F,
                10.0F, 10.0F,
                10.0F, 10.0F
        };
        RectF rectF = new RectF(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight());
        Path path = new Path();
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);

        return output;
    }

    @Override
    public final String key() {
        return key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RoundedCornersTransformation;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the fixed radii, so every instance gets the same value, which
        // matches equals.
        int result = Float.hashCode(10.0F);
        result = 31 * result + Float.hashCode(10.0F);
        result = 31 * result + Float.hashCode(10.0F);
        result = 31 * result + Float.hashCode(10.0F);
        return result;
    }
}
