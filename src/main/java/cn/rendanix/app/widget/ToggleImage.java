/*
 * Keeps two image resource ids and an index, currentId, that says which one is shown. Each tap
 * flips the index between 0 and 1, shows the matching picture and then passes the new index to the
 * listener. setCurrentId skips setImageResource while the chosen slot still holds 0, so the image
 * stays as it was until setResIds fills the ids.
 */
package cn.rendanix.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that switches between two pictures on each tap: currentId 0 shows the first, 1 the
 * second, and the listener hears each switch.
 */
public final class ToggleImage extends AppCompatImageView {

    public interface OnToggleListener {
        void onToggle(ToggleImage view, int currentId);
    }

    private final int[] resIds = new int[2];
    private int currentId;
    private OnToggleListener listener;

    public ToggleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // 1 - currentId turns 0 into 1 and 1 into 0.
            setCurrentId(1 - currentId);
            // The listener runs after the image has already changed.
            if (listener != null) listener.onToggle(this, currentId);
        });
    }

    public void setResIds(int first, int second) {
        resIds[0] = first;
        resIds[1] = second;
        setImageResource(resIds[currentId]);
    }

    public int getCurrentId() {
        return currentId;
    }

    public void setCurrentId(int id) {
        currentId = id;
        // id indexes a two-element array, so only 0 and 1 are valid; any other value throws
        // ArrayIndexOutOfBoundsException.
        if (resIds[id] != 0) setImageResource(resIds[id]);
    }

    public void setOnToggleListener(OnToggleListener listener) {
        this.listener = listener;
    }
}
