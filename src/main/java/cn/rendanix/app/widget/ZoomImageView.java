/*
 * An image view that lets the user drag, pinch-zoom and rotate an image through a drawing matrix,
 * while keeping a centred 50 dp frame fully covered by the image. initMatrix builds the frame and
 * a fitted, centred matrix after the first size change and whenever a new image is set.
 * onTouchEvent runs a small state machine in touchMode: one finger drags, and a second finger
 * enters an undecided state until the first move picks zoom or rotate. Each move rebuilds
 * drawMatrix from savedMatrix plus the gesture's total change. constrainScale and
 * constrainTranslation then clamp the result. Releasing snaps a rotation to a quarter turn, and
 * two quick short taps step the zoom.
 */
package cn.rendanix.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.view.ViewCompat;

public class ZoomImageView extends AppCompatImageView {
    // 0 = idle, 1 = drag, 2 = zoom, 3 = rotate, 4 = two fingers down, gesture not yet decided
    public int touchMode;
    /**
     * Frame size in pixels, around which the image must always stay. Computed in the constructor
     * and centred in frameRect by initMatrix.
     */
    public int frameWidth;
    public int frameHeight;
    /**
     * Image size after the quarter turns applied so far, swapped on each odd snap; the minimum
     * scale is computed from these, while constrainTranslation uses the unrotated
     * imageWidth/imageHeight.
     */
    public int rotatedWidth;
    public int rotatedHeight;
    public int imageWidth;
    public int imageHeight;
    /**
     * Radians in the range 0 to 2π, set during a rotate gesture and read on release to pick the
     * snap step.
     */
    public double rotationAngle;
    /**
     * Time in milliseconds of the last short tap; set to 0 after a double tap so a third tap
     * cannot chain into another.
     */
    public long lastTapTime;
    /**
     * Finger spacing when the second pointer went down; the pinch factor is the current spacing
     * divided by this.
     */
    public float startDistance;
    public float maxScale;
    /**
     * Not final because initMatrix swaps in the view's own image matrix.
     */
    public Matrix drawMatrix;
    /**
     * Snapshot taken at gesture start; moves reapply their total change to it, so small per-event
     * changes never accumulate rounding.
     */
    public final Matrix savedMatrix;
    public PointF centerPoint;
    /**
     * Where the first finger went down; during a two-finger gesture touchPoint2 holds the second
     * finger's start, and on a tap it holds the release point.
     */
    public final PointF touchPoint1;
    public final PointF touchPoint2;
    /**
     * Pivot for pinch zoom and rotation: the midpoint of the two fingers when the second one went
     * down.
     */
    public final PointF midPoint;
    public final PointF lastTapPoint;
    public final RectF frameRect;
    /**
     * Set on the first onSizeChanged; before that getWidth and getHeight are not yet meaningful,
     * so initMatrix does nothing.
     */
    public boolean laidOut;

    public ZoomImageView(final @NonNull Context context, final @NonNull AttributeSet attrs) {
        super(context, attrs);
        frameWidth = 50;
        frameHeight = 50;
        frameRect = new RectF();
        drawMatrix = new Matrix();
        savedMatrix = new Matrix();
        centerPoint = new PointF();
        touchMode = 0;
        lastTapTime = 0L;
        rotationAngle = 0;
        touchPoint1 = new PointF();
        touchPoint2 = new PointF();
        midPoint = new PointF();
        startDistance = 1;
        maxScale = 20.0F;
        lastTapPoint = new PointF();
        laidOut = false;
        // Overrides the 50 set above with 50 dp in pixels, for example 150 at a display density of
        // 3.
        frameWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        frameHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        // MATRIX scale type is needed for setImageMatrix to control drawing.
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * The scale is read as |scaleX| + |skewX| because after a quarter turn MSCALE_X is 0 and
     * MSKEW_X holds ±scale, and at multiples of 90° one of the two is always 0. Example: rotated
     * size 1000x500 and a 150 px frame give ratios 0.15 and 0.3, so the minimum is 0.3 and the
     * maximum 6. The postScale has no pivot and scales about the origin, so callers follow it with
     * constrainTranslation.
     */
    public final void constrainScale() {
        var matrixValues = new float[9];
        drawMatrix.getValues(matrixValues);
        var scaleX = Math.abs(matrixValues[Matrix.MSCALE_X]);
        var skewX = Math.abs(matrixValues[Matrix.MSKEW_X]);
        var currentScale = scaleX + skewX;
        var minScale = calcScale(true, rotatedWidth, rotatedHeight, frameWidth, frameHeight);
        maxScale = 20.0F * minScale;
        if (currentScale < minScale) {
            var scaleFactor = minScale / currentScale;
            drawMatrix.postScale(scaleFactor, scaleFactor);
        } else if (currentScale > maxScale) {
            var scaleFactor = maxScale / currentScale;
            drawMatrix.postScale(scaleFactor, scaleFactor);
        }
    }

    /**
     * mapRect yields the bounding box of the transformed image, so rotation is accounted for. Each
     * axis is shifted so no frame edge is uncovered; for example, an image left edge at 120 with a
     * frame left edge at 100 gives deltaX = -20. Left is tested before right, so an image narrower
     * than the frame is aligned to the frame's left edge.
     */
    public final void constrainTranslation() {
        var imageRect = new RectF(0.0F, 0.0F, imageWidth, imageHeight);
        drawMatrix.mapRect(imageRect);
        var deltaX = 0.0F;
        var deltaY = 0.0F;
        if (imageRect.left > frameRect.left) {
            deltaX = -imageRect.left + frameRect.left;
        } else if (imageRect.right < frameRect.right) {
            deltaX = -imageRect.right + frameRect.right;
        }
        if (imageRect.top > frameRect.top) {
            deltaY = -imageRect.top + frameRect.top;
        } else if (imageRect.bottom < frameRect.bottom) {
            deltaY = -imageRect.bottom + frameRect.bottom;
        }
        drawMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Filling takes the larger ratio so both sides cover the target, and fitting takes the smaller
     * so the whole image fits. Example: image 400x200 into 150x150 gives 0.375 and 0.75, so fill
     * is 0.75 and fit is 0.375.
     */
    public final float calcScale(final boolean fillFrame, final int imageWidth, final int imageHeight, final int frameWidth, final int frameHeight) {
        var widthScale = (float) frameWidth / imageWidth;
        var heightScale = (float) frameHeight / imageHeight;
        return fillFrame ? Math.max(widthScale, heightScale) : Math.min(widthScale, heightScale);
    }

    /**
     * Trace for a 1080x1920 view, a 2000x1000 image and a 150 px frame: fill is max(0.075, 0.15) =
     * 0.15, fit is min(0.54, 1.92) = 0.54, so the image starts at 0.54. Taking the larger of the
     * two guarantees the frame is covered even for a tiny image.
     */
    public final void initMatrix() {
        var drawable = getDrawable();
        if (laidOut && drawable != null) {
            touchMode = 0;
            drawMatrix = getImageMatrix();
            imageWidth = drawable.getIntrinsicWidth();
            rotatedWidth = imageWidth;
            imageHeight = drawable.getIntrinsicHeight();
            rotatedHeight = imageHeight;
            var viewWidth = getWidth();
            var viewHeight = getHeight();
            // Integer division here, so odd view sizes lose half a pixel when centring.
            centerPoint = new PointF(viewWidth / 2, viewHeight / 2);
            frameRect.left = centerPoint.x - frameWidth / 2;
            frameRect.right = centerPoint.x + frameWidth / 2;
            frameRect.top = centerPoint.y - frameHeight / 2;
            frameRect.bottom = centerPoint.y + frameHeight / 2;
            var fillScale = calcScale(true, imageWidth, imageHeight, frameWidth, frameHeight);
            maxScale = 20.0F * fillScale;
            var fitScale = calcScale(false, imageWidth, imageHeight, viewWidth, viewHeight);
            var initialScale = Math.max(fitScale, fillScale);
            // setScale replaces the whole matrix, discarding any earlier drag, zoom or rotation.
            drawMatrix.setScale(initialScale, initialScale, imageWidth / 2, imageHeight / 2);
            var matrixValues = new float[9];
            drawMatrix.getValues(matrixValues);
            var scaleX = matrixValues[Matrix.MSCALE_X];
            var transX = matrixValues[Matrix.MTRANS_X];
            // Scaling about the image centre leaves that centre where it was, at imageWidth/2. For
            // example, with width 2000 and scale 0.54 the centre maps to 1000 and deltaX = 540 -
            // 1000 = -460, which moves it to the view centre.
            var deltaX = centerPoint.x - (scaleX * (float) imageWidth / 2.0F + transX);
            var scaleY = matrixValues[Matrix.MSCALE_Y];
            var transY = matrixValues[Matrix.MTRANS_Y];
            var deltaY = centerPoint.y - (scaleY * (float) imageHeight / 2.0F + transY);
            drawMatrix.postTranslate(deltaX, deltaY);
            setImageMatrix(drawMatrix);
            invalidate();
        }
    }

    public final float distance(final float x1, final float y1, final float x2, final float y2) {
        var dx = x1 - x2;
        var dy = y1 - y2;
        return (float) Math.sqrt((dx * dx) + (dy * dy));
    }

    @Override
    public final void onSizeChanged(final int newWidth, final int newHeight, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        laidOut = true;
        initMatrix();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(final @NonNull MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        } else {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN -> {
                    // Snapshot and both points start at the finger, and mode 1 means drag.
                    savedMatrix.set(drawMatrix);
                    touchPoint1.set(event.getX(), event.getY());
                    touchPoint2.set(event.getX(), event.getY());
                    touchMode = 1;
                }
                case MotionEvent.ACTION_POINTER_DOWN -> {
                    // Only the first two pointers take part; a third or later finger is ignored.
                    if (event.getActionIndex() > 1) {
                        break;
                    }
                    touchPoint1.set(event.getX(0), event.getY(0));
                    touchPoint2.set(event.getX(1), event.getY(1));
                    var midX = (touchPoint1.x + touchPoint2.x) / 2.0F;
                    var midY = (touchPoint1.y + touchPoint2.y) / 2.0F;
                    midPoint.set(midX, midY);
                    var distance = distance(touchPoint1.x, touchPoint1.y, touchPoint2.x, touchPoint2.y);
                    startDistance = distance;
                    savedMatrix.set(drawMatrix);
                    // Fingers under 10 px apart keep the earlier mode, which also keeps a
                    // near-zero startDistance from being used for zooming.
                    if (distance > 10.0F) touchMode = 4;
                }
                case MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                    switch (touchMode) {
                        // A tap counts when the release lands within 50 px of the down point. A
                        // second tap within 500 ms and 50 px of the previous one steps the zoom up
                        // by minScale, capped at maxScale. At the cap, the zoom drops back to
                        // minScale. Example: with min 0.3 and max 6, taps go 0.3 to 0.6 to 0.9 and
                        // so on up to 6, then back to 0.3.
                        case 1 -> {
                            touchPoint2.set(event.getX(), event.getY());
                            // a short tap close to the previous one counts as a double tap
                            if (distance(touchPoint1.x, touchPoint1.y, touchPoint2.x, touchPoint2.y) < 50.0F) {
                                var currentTime = System.currentTimeMillis();
                                if (currentTime - lastTapTime < 500L && distance(touchPoint1.x, touchPoint1.y, lastTapPoint.x, lastTapPoint.y) < 50.0F) {
                                    var focusX = touchPoint1.x;
                                    var focusY = touchPoint1.y;
                                    var matrixValues = new float[9];
                                    drawMatrix.getValues(matrixValues);
                                    var scaleX = Math.abs(matrixValues[Matrix.MSCALE_X]);
                                    var skewX = Math.abs(matrixValues[Matrix.MSKEW_X]);
                                    var currentScale = scaleX + skewX;
                                    var minScale = calcScale(true, rotatedWidth, rotatedHeight, frameWidth, frameHeight);
                                    if (currentScale < maxScale) {
                                        var scaleFactor = Math.min(minScale + currentScale, maxScale) / currentScale;
                                        drawMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
                                    } else {
                                        var scaleFactor = minScale / currentScale;
                                        drawMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
                                        constrainTranslation();
                                    }
                                    setImageMatrix(drawMatrix);
                                    // Storing 0 as the tap time makes the next tap fail the 500 ms
                                    // test.
                                    currentTime = 0L;
                                }
                                lastTapPoint.set(touchPoint1);
                                lastTapTime = currentTime;
                            }
                        }
                        case 3 -> {
                            // snap the rotation to the nearest multiple of 90 degrees
                            var rotationSteps = (int) Math.floor((rotationAngle + Math.PI / 4) / (Math.PI / 2));
                            if (rotationSteps == 4) {
                                rotationSteps = 0;
                            }
                            // The snapped turn is applied to the gesture-start snapshot, replacing
                            // the free rotation shown during the move.
                            drawMatrix.set(savedMatrix);
                            drawMatrix.postRotate(rotationSteps * 90, midPoint.x, midPoint.y);
                            if (rotationSteps == 1 || rotationSteps == 3) {
                                var temp = rotatedWidth;
                                rotatedWidth = rotatedHeight;
                                rotatedHeight = temp;
                            }
                            constrainScale();
                            constrainTranslation();
                            setImageMatrix(drawMatrix);
                        }
                    }
                    // Any release ends the gesture. After lifting one of two fingers, the
                    // remaining finger does nothing until a new ACTION_DOWN.
                    touchMode = 0;
                }
                case MotionEvent.ACTION_MOVE -> {
                    // pivotPoint is touchPoint1 plus the current vector from finger 0 to finger 1,
                    // removing the first finger's own travel. Once the second finger has moved 10
                    // px relative to the first, the law of cosines gives the angle at touchPoint2
                    // between its motion and the line to the first finger. Motion along that line
                    // (near 0 or π) means zoom, and sideways motion between 45° and 135° means
                    // rotate.
                    if (touchMode == 4) {
                        // decide between zoom and rotate from the angle the second finger moved at
                        var pivotPoint = new PointF(event.getX(1) - event.getX(0) + touchPoint1.x, event.getY(1) - event.getY(0) + touchPoint1.y);
                        double angleA = distance(touchPoint2.x, touchPoint2.y, pivotPoint.x, pivotPoint.y);
                        double angleB = distance(touchPoint1.x, touchPoint1.y, pivotPoint.x, pivotPoint.y);
                        double angleC = distance(touchPoint1.x, touchPoint1.y, touchPoint2.x, touchPoint2.y);
                        if (angleA >= 10.0) {
                            double cosValue = (angleC * angleC + angleA * angleA - angleB * angleB) / (2.0 * angleA * angleC);
                            var angle = Math.acos(cosValue);
                            touchMode = angle > Math.PI / 4 && angle < 3 * Math.PI / 4 ? 3 : 2;
                        }
                        // Stops an enclosing container from stealing the gesture while it is being
                        // classified.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    switch (touchMode) {
                        case 1 -> {
                            drawMatrix.set(savedMatrix);
                            // The offset is the total travel from the down point, applied to the
                            // snapshot.
                            drawMatrix.postTranslate(event.getX() - touchPoint1.x, event.getY() - touchPoint1.y);
                            constrainTranslation();
                            setImageMatrix(drawMatrix);
                        }
                        case 2 -> {
                            // Example: spacing growing from 200 to 300 px gives 1.5. At current
                            // scale 5 with max 6, the factor is capped at 6 / 5 = 1.2.
                            var currentDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                            if (currentDistance > 10.0F) {
                                drawMatrix.set(savedMatrix);
                                var scaleFactor = currentDistance / startDistance;
                                var matrixValues = new float[9];
                                drawMatrix.getValues(matrixValues);
                                var scaleX = Math.abs(matrixValues[Matrix.MSCALE_X]);
                                var skewX = Math.abs(matrixValues[Matrix.MSKEW_X]);
                                var currentScale = scaleX + skewX;
                                scaleFactor = Math.min(scaleFactor, maxScale / currentScale);
                                if (scaleFactor == 0.0f) {
                                    // This break only leaves the mode switch, so the event is
                                    // still consumed below.
                                    break;
                                }
                                drawMatrix.postScale(scaleFactor, scaleFactor, midPoint.x, midPoint.y);
                                constrainScale();
                                constrainTranslation();
                                setImageMatrix(drawMatrix);
                            }
                        }
                        case 3 -> {
                            // The angle is taken at touchPoint1, between the second finger's start
                            // and its position relative to the first finger, so it measures how
                            // far the pair has turned. No scale or translation clamping happens
                            // until release.
                            var pivotPoint = new PointF(event.getX(1) - event.getX(0) + touchPoint1.x, event.getY(1) - event.getY(0) + touchPoint1.y);
                            double angleA = distance(touchPoint2.x, touchPoint2.y, pivotPoint.x, pivotPoint.y);
                            double angleB = distance(touchPoint1.x, touchPoint1.y, pivotPoint.x, pivotPoint.y);
                            double angleC = distance(touchPoint1.x, touchPoint1.y, touchPoint2.x, touchPoint2.y);
                            if (angleB > 10.0) {
                                var cosValue = (angleC * angleC + angleB * angleB - angleA * angleA) / (2.0 * angleB * angleC);
                                var angle = Math.acos(cosValue);
                                // the sign tells on which side of the first finger's line the pivot lies
                                var crossProduct = (double) (touchPoint1.x - touchPoint2.x) * pivotPoint.y + (double) (touchPoint2.y - touchPoint1.y) * pivotPoint.x + (touchPoint2.x * touchPoint1.y - touchPoint1.x * touchPoint2.y);
                                // Turning one way gives angle directly, and the other way gives 2π
                                // − angle, which keeps rotationAngle between 0 and 2π for the snap
                                // on release.
                                rotationAngle = crossProduct > 0 ? 2 * Math.PI - angle : angle;
                                drawMatrix.set(savedMatrix);
                                drawMatrix.postRotate((float) (rotationAngle * 180 / Math.PI), midPoint.x, midPoint.y);
                                setImageMatrix(drawMatrix);
                            }
                        }
                    }
                }
            }
            // Every handled event schedules a redraw. Returning true keeps this view receiving the
            // rest of the gesture.
            ViewCompat.postInvalidateOnAnimation(this);
            return true;
        }
    }

    @Override
    public void setImageBitmap(final Bitmap bm) {
        super.setImageBitmap(bm);
        // Each image setter re-runs initMatrix so a new image starts fitted and centred. Before
        // layout this does nothing, and onSizeChanged catches up later.
        initMatrix();
    }

    @Override
    public void setImageDrawable(final @Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        initMatrix();
    }

    @Override
    public void setImageResource(final int resId) {
        super.setImageResource(resId);
        initMatrix();
    }

    @Override
    public void setImageURI(final Uri uri) {
        super.setImageURI(uri);
        initMatrix();
    }
}
