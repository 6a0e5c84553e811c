/*
 * An image view that sets its height from its measured width using a fixed 1:1 ratio, so it lays
 * out as a square.
 */
package cn.rendanix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.ratioWidth = 1;
        this.ratioHeight = 1;
    }

    public final int ratioWidth;
    public final int ratioHeight;

    @Override // android.widget.ImageView, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass runs the normal ImageView measuring; the second call below replaces its
        // result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.ratioWidth;
        if (width > 0) {
            int height = this.ratioHeight;
            if (height > 0) {
                // Height is the width spec's size times ratioWidth / ratioHeight. At 1:1, a 300 px
                // width gives a 300 px height, and both sizes are passed as EXACTLY.
                int size = View.MeasureSpec.getSize(widthMeasureSpec);
                int height2 = (size * width) / height;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height2, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
