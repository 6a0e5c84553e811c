/*
 * Draws its image cropped to a circle, with an optional ring border around it. Every image setter
 * turns the image into a bitmap and calls updateShader. updateShader builds a BitmapShader, scales
 * it center-crop style into the area inside the border, and caches both radii. onDraw then paints
 * one or two circles with those paints. Size and border-width changes rebuild the shader, and
 * calls made before the constructor sets ready are deferred through pendingSetup.
 */
package cn.rendanix.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import cn.rendanix.app.R;

import java.util.Arrays;

/**
 * Extends {@link AppCompatImageView} and do the circle cropping.
 */
public final class CircleImage extends AppCompatImageView {
    public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
    /**
     * This is the config used for every bitmap that drawableToBitmap creates, and it keeps alpha.
     */
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    public final RectF imageRect;
    public final RectF viewRect;
    public final Matrix shaderMatrix;
    public final Paint imagePaint;
    public final Paint borderPaint;
    public int bitmapWidth;
    public int bitmapHeight;
    public BitmapShader shader;
    public Bitmap bitmap;
    public int borderWidth;
    public int borderColor;
    public float imageRadius;
    public float borderRadius;
    public boolean displayCircle;
    /**
     * This flag is set when updateShader runs before ready is true, and the constructor clears it
     * after doing the deferred setup.
     */
    public boolean pendingSetup;
    public final boolean ready;

    public CircleImage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.imageRect = new RectF();
        this.viewRect = new RectF();
        this.shaderMatrix = new Matrix();
        this.imagePaint = new Paint();
        this.borderPaint = new Paint();
        this.borderColor = Color.BLACK;
        this.displayCircle = true;
        // The super call is needed because the override below only validates its argument and
        // never forwards it.
        super.setScaleType(DEFAULT_SCALE_TYPE);
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.attrsPair);
        // Index 1 gives the border width in pixels, defaulting to 0, and index 0 gives the color,
        // defaulting to black.
        this.borderWidth = a.getDimensionPixelSize(1, 0);
        this.borderColor = a.getColor(0, Color.BLACK);
        a.recycle();
        this.ready = true;
        // the shader is built now if it was requested before the view was ready
        if (this.pendingSetup) {
            updateShader();
            this.pendingSetup = false;
        }
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        // Any type other than CENTER_CROP throws IllegalArgumentException. CENTER_CROP itself is
        // accepted and changes nothing, because the constructor already set it.
        boolean z = scaleType == DEFAULT_SCALE_TYPE;
        if (!z) {
            String format = String.format("ScaleType %s not supported.", Arrays.copyOf(new Object[]{scaleType}, 1));
            throw new IllegalArgumentException(format.toString());
        }
    }

    @Override
    public ImageView.ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.bitmap = bitmap;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.bitmap = drawableToBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Only a resource id is given, so the bitmap is taken from the drawable the superclass
        // just loaded.
        this.bitmap = drawableToBitmap(getDrawable());
        updateShader();
    }

    public final void updateShader() {
        // The result depends on fields the constructor has not set yet, so the work is only
        // flagged and repeated at the end of the constructor.
        if (!this.ready) {
            this.pendingSetup = true;
        } else if (this.bitmap != null) {
            Bitmap bitmap2 = this.bitmap;
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            this.shader = new BitmapShader(bitmap2, tileMode, tileMode);
            Paint paint = this.imagePaint;
            paint.setAntiAlias(true);
            paint.setShader(this.shader);
            Paint borderPaint2 = this.borderPaint;
            borderPaint2.setStyle(Paint.Style.STROKE);
            borderPaint2.setAntiAlias(true);
            borderPaint2.setColor(this.borderColor);
            borderPaint2.setStrokeWidth((float) this.borderWidth);
            Bitmap bitmap3 = this.bitmap;
            this.bitmapHeight = bitmap3.getHeight();
            Bitmap bitmap4 = this.bitmap;
            this.bitmapWidth = bitmap4.getWidth();
            // Width and height are 0 before layout. onSizeChanged calls this again once the real
            // size is known.
            this.viewRect.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
            // The stroke is centered on its circle, so half the border width is subtracted. For a
            // 100x80 view with a 4px border, this gives min(38, 48) = 38, and the stroke spans 36
            // to 40, reaching the view edge.
            this.borderRadius =
                Math.min((this.viewRect.height() - ((float) this.borderWidth)) / ((float) 2), (this.viewRect.width() - ((float) this.borderWidth)) / ((float) 2));
            // The image area is inset by the full border width on every side. For a 100x80 view
            // with a 4px border, the area is 92x72 and imageRadius is 36, which meets the inner
            // edge of the stroke.
            this.imageRect.set((float) this.borderWidth, (float) this.borderWidth, this.viewRect.width() - ((float) this.borderWidth), this.viewRect.height() - ((float) this.borderWidth));
            this.imageRadius = Math.min(this.imageRect.height() / ((float) 2), this.imageRect.width() / ((float) 2));
            this.shaderMatrix.set((Matrix) null);
            float scale;
            float dx;
            float dy;
            // Compares aspect ratios by cross-multiplying instead of dividing. For a 200x100
            // bitmap in a 92x72 area, 14400 > 9200, so the bitmap is wider. It is scaled by 72/100
            // = 0.72 to a width of 144, and dx = (92 - 144) / 2 = -26 crops both sides equally.
            if (((float) this.bitmapWidth) * this.imageRect.height() > this.imageRect.width() * ((float) this.bitmapHeight)) {
                scale = this.imageRect.height() / ((float) this.bitmapHeight);
                dx = (this.imageRect.width() - (((float) this.bitmapWidth) * scale)) * 0.5f;
                dy = 0.0f;
            } else {
                scale = this.imageRect.width() / ((float) this.bitmapWidth);
                dx = 0.0f;
                dy = (this.imageRect.height() - (((float) this.bitmapHeight) * scale)) * 0.5f;
            }
            this.shaderMatrix.setScale(scale, scale);
            // Adding 0.5 and truncating to int snaps the offset to whole pixels, so -26 becomes
            // -25, then the border width is added to place the image inside the ring.
            this.shaderMatrix.postTranslate(((float) ((int) (dx + 0.5f))) + ((float) this.borderWidth),
                ((float) ((int) (dy + 0.5f))) + ((float) this.borderWidth));
            Shader shader2 = this.shader;
            shader2.setLocalMatrix(this.shaderMatrix);
            // A redraw is requested so onDraw uses the new shader and radii.
            invalidate();
        }
    }

    /**
     * Returns null for a null drawable or when memory runs out. A BitmapDrawable hands back its
     * own bitmap. A ColorDrawable becomes 1x1, which the CLAMP shader stretches to fill. Any other
     * drawable is drawn at its intrinsic size, or at 1x1 when it has none.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            try {
                Bitmap createBitmap;
                if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                    createBitmap =
                        Bitmap.createBitmap((int) 1, (int) 1, (Bitmap.Config) BITMAP_CONFIG);
                } else {
                    createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), (Bitmap.Config) BITMAP_CONFIG);
                }
                Canvas canvas =
                    new Canvas((Bitmap) createBitmap);
                // The bounds match the new bitmap, so the drawable fills it completely.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                bitmap = createBitmap;
            } catch (OutOfMemoryError e) {
                // no bitmap when memory runs out
            }
        }
        return bitmap;
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radii and the matrix depend on the view size, so they are rebuilt here.
        updateShader();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // With displayCircle off, normal ImageView drawing is used and the shader is ignored.
        if (!this.displayCircle) {
            super.onDraw(canvas);
        } else if (getDrawable() != null) {
            canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), this.imageRadius, this.imagePaint);
            // The border is drawn after the image so it lies on top, and only when its width is
            // nonzero.
            if (this.borderWidth != 0) {
                canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), this.borderRadius, this.borderPaint);
            }
        }
    }


    public final int getBorderWidth() {
        return this.borderWidth;
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    public final void setBorderWidth(int width) {
        if (width != this.borderWidth) {
            this.borderWidth = width;
            // The border width changes the radii and the image area, so the whole shader setup is
            // rebuilt.
            updateShader();
        }
    }

    public final void setBorderColor(int color) {
        if (color != this.borderColor) {
            this.borderColor = color;
            // Only the paint color depends on this value, so a redraw is enough.
            this.borderPaint.setColor(color);
            invalidate();
        }
    }


    public final void setDisplayCircle(boolean displayCircle) {
        // No invalidate happens here, so the change shows on the next draw.
        this.displayCircle = displayCircle;
    }
}
