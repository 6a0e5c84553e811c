/*
 * Content part of a layer: it holds the window's content view and gives checked access to the
 * inherited parent, which must be a ViewGroup.
 */
package layer;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.e_2;
import androidx.annotation.NonNull;

import layer.base.LayerBaseBase;

public abstract class ContentLayer extends LayerBaseBase {

    // 窗口的DecorView
    public FrameLayout contentView;

    /**
     * A null parent throws NullPointerException with "parent未创建"; a parent that is not a ViewGroup
     * fails the cast.
     */
    @NonNull
    public final ViewGroup requireParent() {
        ViewGroup parent = (ViewGroup) this.parent;
        if (parent != null) {
            e_2.v(parent);
            return parent;
        }
        throw new NullPointerException("parent未创建");
    }

}
