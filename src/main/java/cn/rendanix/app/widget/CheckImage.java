/*
 * Image view that keeps a checked flag and reports it as an extra drawable state, so state-list
 * drawables can switch with it. setChecked and toggle change the flag and refresh the drawable
 * state. onCreateDrawableState then adds the checked entry while the flag is set.
 */
package cn.rendanix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可以选中的ImageView
 */
public final class CheckImage extends AppCompatImageView implements Checkable {
    public static final int[] CHECKED_STATE_SET = {16842912};

    public boolean checked;

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // An unchanged value returns early and skips a needless drawable-state refresh.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
    }

    @Override
    public final void toggle() {
        setChecked(!checked);
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the single entry that mergeDrawableStates adds; without
        // it the array could be too short.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    public CheckImage(
        Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
