/*
 * Shows text with up to four compound drawables, all given one shared width and height taken from
 * XML attributes instead of their own sizes. The constructor reads the styled attributes once,
 * fills the four drawable fields and the size, sets the same bounds on each drawable that is
 * present, and passes them to the text view. The fields are not read again after that, so
 * assigning them later does not change what is drawn.
 */
package cn.rendanix.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import cn.rendanix.app.R;

/**
 * 绘制图形的TextView
 */
public final class DrawableText extends AppCompatTextView {

    public int drawableWidth; // Drawable 的宽度

    public int drawableHeight; // Drawable 的高度

    public Drawable drawableLeft; // 左侧的 Drawable

    public Drawable drawableRight; // 右侧的 Drawable

    public Drawable drawableTop; // 顶部的 Drawable

    public Drawable drawableBottom; // 底部的 Drawable

    @SuppressLint({"Recycle", "CustomViewStyleable", "PrivateResource"})
    public DrawableText(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DrawableText);
        // Width and height are read up front so they hold their values whichever order the loop
        // meets the indices in; when unset they stay 0, which gives a zero-size drawable.
        drawableWidth = array.getDimensionPixelSize(5, 0);
        drawableHeight = array.getDimensionPixelSize(1, 0);
        // Only the attributes actually set in XML are visited, so drawables that are left out stay
        // null.
        for (int i = 0, n = array.getIndexCount(); i < n; i++) {
            int index = array.getIndex(i);
            if (index == 3) {
                drawableRight = array.getDrawable(index);
            } else if (index == 2) {
                drawableLeft = array.getDrawable(index);
            } else if (index == 4) {
                drawableTop = array.getDrawable(index);
            } else if (index == 0) {
                drawableBottom = array.getDrawable(index);
            } else if (index == 5) {
                drawableWidth = array.getDimensionPixelSize(index, 0);
            } else if (index == 1) {
                drawableHeight = array.getDimensionPixelSize(index, 0);
            }
        }
        // setCompoundDrawables uses each drawable's current bounds as they are, so every drawable
        // present needs explicit bounds first or it draws at whatever size it already had.
        if (drawableLeft != null) {
            drawableLeft.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (drawableTop != null) {
            drawableTop.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (drawableBottom != null) {
            drawableBottom.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        // A null in any position leaves that side of the text empty.
        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
        // Recycled only after every value has been read out of the array.
        array.recycle();
    }
}
