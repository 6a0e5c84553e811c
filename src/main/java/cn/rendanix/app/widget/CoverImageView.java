/*
 * Image view whose measured height follows its width at a fixed 4:3 ratio.
 */
package cn.rendanix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 封面图片
 */
public final class CoverImageView extends AppCompatImageView {
    public final int aspectX;
    public final int aspectY;

    public CoverImageView(
        Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The ratio is fixed here and is not read from attributes.
        this.aspectX = 4;
        this.aspectY = 3;
    }

    // height is the width scaled by aspectX / aspectY
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This guards against a zero divisor; with the fixed values it always passes.
        if (this.aspectX > 0 && this.aspectY > 0) {
            int size = View.MeasureSpec.getSize(widthMeasureSpec);
            // Integer math gives 4*300/3 = 400 for a width of 300, and 1204/3 = 401 after
            // truncation for 301, so the view is taller than it is wide.
            int h =
                this.aspectX * size / this.aspectY;
            // Both specs become EXACTLY so the second super.onMeasure takes these sizes as they
            // are.
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
