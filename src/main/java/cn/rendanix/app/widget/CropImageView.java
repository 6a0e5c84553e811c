/*
 * Lets the user place an image under a centred frame and cut out what the frame covers. One Matrix
 * holds the image's placement. fitImage sets it so the image just covers the frame. One-finger
 * drags and ScaleGestureDetector pinches add moves and scales to it, and crop replays it onto an
 * output canvas. focusRect is recomputed only in updateFocus, so that must run after focusWidth,
 * focusHeight or the view size changes; onSizeChanged calls it. The fitted flag stops a later fit
 * from undoing the user's moves until a new drawable or a new frame clears it.
 */
package cn.rendanix.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an image under a centred focus frame; the image is moved with one finger and scaled with
 * two, and crop returns the part inside the frame.
 */
public class CropImageView extends AppCompatImageView {
    public static final int DEFAULT_VALUE = 0;

    /** The frame size in pixels, shrunk by the host to match the ratio before updateFocus. */
    public int focusWidth;
    public int focusHeight;
    public int ratioWidth = 1;
    public int ratioHeight = 1;

    private final RectF focusRect = new RectF();
    private final Matrix matrix = new Matrix();
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;
    private boolean fitted;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default frame is 250 dp square, for example 750 px at density 3.
        int size = (int) (250 * context.getResources().getDisplayMetrics().density);
        focusWidth = size;
        focusHeight = size;
        // The MATRIX scale type lets setImageMatrix alone decide where the image sits.
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0x99000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinches scale around the point between the fingers, so that point stays under
                // them.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    /** Centres the frame and fits the image to cover it. */
    public void updateFocus() {
        // Centring example: with a view 1080 px wide and a 750 px frame, left is 165.
        float left = (getWidth() - focusWidth) / 2f;
        float top = (getHeight() - focusHeight) / 2f;
        focusRect.set(left, top, left + focusWidth, top + focusHeight);
        fitted = false;
        fitImage();
        invalidate();
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        // Returns early when already fitted, or when there is no image, no laid-out size or no
        // known intrinsic width.
        if (fitted || drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        float dw = drawable.getIntrinsicWidth(), dh = drawable.getIntrinsicHeight();
        // The larger ratio makes the image cover the whole frame: a 1000x500 image under a 750
        // frame scales by 1.5 to 1500x750.
        float scale = Math.max(focusRect.width() / dw, focusRect.height() / dh);
        matrix.setScale(scale, scale);
        // Shifts the scaled image so its centre lands on the frame's centre.
        matrix.postTranslate(focusRect.centerX() - dw * scale / 2, focusRect.centerY() - dh * scale / 2);
        setImageMatrix(matrix);
        fitted = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFocus();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image needs a new fit; before layout fitImage returns early, and onSizeChanged
        // fits it later.
        fitted = false;
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Only a one-pointer move outside a pinch drags the image, by the change since the
        // previous event.
        if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                setImageMatrix(matrix);
            }
        }
        // The last position is stored on every event, including the down, so each move is measured
        // from the event before it.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path mask = new Path();
        // The outer rectangle runs clockwise and the frame runs counter-clockwise, so under the
        // default winding fill the frame is a hole and only the outside is dimmed.
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addRect(focusRect, Path.Direction.CCW);
        canvas.drawPath(mask, maskPaint);
        canvas.drawRect(focusRect, borderPaint);
    }

    /**
     * The part of the image inside the frame, scaled to width by height; when isSaveRectangle is
     * false the corners outside the inscribed circle are left transparent.
     */
    public Bitmap crop(int width, int height, boolean isSaveRectangle) {
        // With no image or an empty frame, the new bitmap is returned still fully transparent.
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Drawable drawable = getDrawable();
        if (drawable == null || focusRect.isEmpty()) {
            return out;
        }
        Canvas canvas = new Canvas(out);
        if (!isSaveRectangle) {
            Path circle = new Path();
            // The clip oval fills the output, so a square output gives a circle.
            circle.addOval(new RectF(0, 0, width, height), Path.Direction.CW);
            canvas.clipPath(circle);
        }
        // These map view coordinates to output pixels: the frame's top-left goes to 0,0 and its
        // size to width by height. For example, a 750 frame cropped to 250 scales by one third.
        // The image matrix then places the drawable as it appears on screen.
        canvas.scale(width / focusRect.width(), height / focusRect.height());
        canvas.translate(-focusRect.left, -focusRect.top);
        canvas.concat(matrix);
        drawable.draw(canvas);
        return out;
    }
}
