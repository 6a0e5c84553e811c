/*
 * Layer host tied to an Activity: it keeps the activity and puts the window's decor view into the
 * presenter's contentState, where LayoutListener later reads it. LayoutListener also refills
 * visibleFrame.
 */
package layer;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import layer.presenter.LayerPresenter;

public abstract class ActivityLayer extends LayerHost {

    @NonNull
    public final Activity activity;
    @NonNull
    public final Rect visibleFrame = new Rect();

    /**
     * The decor view must be a FrameLayout and this object a LayerPresenter, or the casts throw
     * ClassCastException.
     */
    public ActivityLayer(@NonNull Activity activity) {
        super();
        this.activity = activity;
        //noinspection DataFlowIssue
        FrameLayout windowView = (FrameLayout) activity.getWindow().getDecorView();
        ((LayerPresenter) this).contentState.contentView = windowView;
        windowView.getChildAt(0);

        FrameLayout contentParent = windowView.findViewById(android.R.id.content);
        new Rect();
    }

}
