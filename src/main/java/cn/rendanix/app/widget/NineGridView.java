/*
 * Lays out at most nine child images in a three-column grid of equal square cells, separated by a
 * 4dp gap. setAdapter rebuilds the children from the adapter's image list and sends each child's
 * tap to a ViewClickListener that holds its index and this view. onMeasure and onLayout both get
 * the cell side from the width through cell(), so the measured size and the laid-out positions
 * agree.
 */
package cn.rendanix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.ui.adapter2.ImageBannerAdapter;
import app.widget.GridItemClickListener;
import app.widget.ViewClickListener;

/**
 * The pictures of a picture card as a grid of up to nine square images, three to a row. A tap on
 * an image goes to onItemClickListener with the image's position.
 */
public class NineGridView extends ViewGroup {
    private static final int COLUMNS = 3;
    private static final int MAX = 9;
    public GridItemClickListener onItemClickListener;
    private final int spacing;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap is 4dp converted to pixels and truncated: at density 2.75 it is 11px.
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setOnImageClickListener(GridItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setAdapter(ImageBannerAdapter adapter) {
        // Old images are removed first, so calling setAdapter again replaces the grid rather than
        // adding to it.
        removeAllViews();
        // Lists longer than nine are cut to nine; an empty list leaves no children and a content
        // height of zero.
        int count = Math.min(MAX, adapter.imageList.size());
        for (int i = 0; i < count; i++) {
            View image = adapter.displayImage(null, i);
            image.setOnClickListener(new ViewClickListener(i, 0, this));
            addView(image);
        }
        requestLayout();
    }

    private int cell(int width) {
        // The width left after padding and the two gaps, split three ways by integer division:
        // width 330 with no padding and a spacing of 11 gives (330 - 22) / 3 = 102.
        return (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Clamped so that a view narrower than its padding and gaps gets cells of 0 rather than a
        // negative size.
        int cell = Math.max(0, cell(width));
        // Ceiling division: 4 images need (4 + 2) / 3 = 2 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // Rows of cells plus gaps only between rows: 2 rows of 102 with a spacing of 11 give 215.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing;
        // The width is taken from the spec as given, while the computed height goes through
        // resolveSize, so an EXACTLY or AT_MOST height spec can replace or cap it.
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = Math.max(0, cell(r - l));
        for (int i = 0; i < getChildCount(); i++) {
            // Index 4 lands in column 1, row 1, so it is offset by one cell plus one gap in each
            // direction.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
