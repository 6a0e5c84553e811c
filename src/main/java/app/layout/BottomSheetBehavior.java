package app.layout;

import android.view.View;

/**
 * The insets state of a bottom sheet: which sides take the system insets as padding (o bottom,
 * p left, q right) or margin (s left, t right, u top), and the insets last given (w top, v bottom,
 * m gesture bottom). K() lays the sheet out again with them.
 */
public final class BottomSheetBehavior {
    public final View sheet;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    public int v;
    public int w;
    public int m;

    public BottomSheetBehavior(View sheet) {
        this.sheet = sheet;
    }

    public final void K() {
        sheet.requestLayout();
    }
}
