/*
 * A text view whose four compound drawables all share one size, taken from two styled dimensions.
 * The constructor reads the DrawableTextView attributes once and takes the width and height
 * defaults. It then walks every attribute that is set, gives each drawable it found the same
 * bounds, and passes them to setCompoundDrawables. Sides with no drawable stay null and show
 * nothing.
 */
package cn.rendanix.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import cn.rendanix.app.R;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableTextView extends AppCompatTextView {
    public int drawableWidth;
    public int drawableHeight;
    public Drawable drawableBottom;
    public Drawable drawableLeft;
    public Drawable drawableRight;
    public Drawable drawableTop;

    @SuppressLint({"Recycle", "CustomViewStyleable", "PrivateResource"})
    public DrawableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // A null attribute set fails this check, so the view can only be built with attributes, as
        // when it is inflated from layout XML.
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.DrawableTextView);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…yleable.DrawableTextView)");
        // Width and height are read before the loop so the bounds have them whatever order the
        // loop visits attributes in. A missing dimension gives 0, which makes the drawables
        // zero-sized.
        this.drawableWidth = obtainStyledAttributes.getDimensionPixelSize(5, 0);
        this.drawableHeight = obtainStyledAttributes.getDimensionPixelSize(1, 0);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // Styleable indices map as 0 bottom, 1 height, 2 left, 3 right, 4 top and 5 width. The
        // loop visits only attributes that are present.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                this.drawableBottom = obtainStyledAttributes.getDrawable(index);
            } else if (index == 1) {
                this.drawableHeight = obtainStyledAttributes.getDimensionPixelSize(index, 0);
            } else if (index == 2) {
                this.drawableLeft = obtainStyledAttributes.getDrawable(index);
            } else if (index == 3) {
                this.drawableRight = obtainStyledAttributes.getDrawable(index);
            } else if (index == 4) {
                this.drawableTop = obtainStyledAttributes.getDrawable(index);
            } else if (index == 5) {
                this.drawableWidth = obtainStyledAttributes.getDimensionPixelSize(index, 0);
            }
        }
        // Bounds must be set before setCompoundDrawables, which uses each drawable's own bounds.
        // For example, a width of 24 and a height of 16 pixels gives every side a 24 by 16 box.
        Drawable drawable = this.drawableLeft;
        if (drawable != null) {
            drawable.setBounds(0, 0, this.drawableWidth, this.drawableHeight);
        }
        Drawable drawable2 = this.drawableRight;
        if (drawable2 != null) {
            drawable2.setBounds(0, 0, this.drawableWidth, this.drawableHeight);
        }
        Drawable drawable3 = this.drawableTop;
        if (drawable3 != null) {
            drawable3.setBounds(0, 0, this.drawableWidth, this.drawableHeight);
        }
        Drawable drawable4 = this.drawableBottom;
        if (drawable4 != null) {
            drawable4.setBounds(0, 0, this.drawableWidth, this.drawableHeight);
        }
        setCompoundDrawables(this.drawableLeft, this.drawableTop, this.drawableRight, this.drawableBottom);
        // The array is recycled only after every value has been read from it.
        obtainStyledAttributes.recycle();
    }
}
