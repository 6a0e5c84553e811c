/*
 * Global-layout callback that, for an ActivityLayer whose activity is still alive and whose focus
 * trap is attached, copies the decor view's insets into the layer's visibleFrame. The host must be
 * both an ActivityLayer and a LayerPresenter, or the casts throw.
 */
package layer;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import java.util.WeakHashMap;

import c0.c_2;
import k0.l0_2;
import k0.w0_2;
import k0.z1_2;
import layer.presenter.LayerPresenter;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @NonNull
    public final LayerHost host;

    public LayoutListener(@NonNull LayerHost host) {
        this.host = host;
    }

    @Override
    public final void onGlobalLayout() {
        ActivityLayer layer = (ActivityLayer) host;

        LayerPresenter presenter = (LayerPresenter) layer;
        ContentLayer contentState = presenter.contentState;

        @NonNull
        final ViewGroup requireParent = contentState.contentView;
        if (requireParent.getChildCount() > 1) {
            final ViewGroup vg = requireParent;
            for (int i = vg.getChildCount(); i >= 0; i--) {
                final View view = vg.getChildAt(i);
            }
        }

        // A destroyed activity leaves visibleFrame as it was.
        if (layer.activity.isDestroyed()) {
            return;
        }

        if (layer.focusTrap.isAttached()) {
            final Rect bottomInset = layer.visibleFrame;
            // The frame is emptied first, so when no insets are available it reads as empty
            // instead of keeping the last pass's edges; otherwise the insets' a, b, c and d become
            // the Rect's left, top, right and bottom.
            bottomInset.setEmpty();

            final View decorView = contentState.contentView;
            final WeakHashMap viewMap = w0_2.a;
            final z1_2 decorInsets = l0_2.a(decorView);
            if (decorInsets != null) {
                final c_2 insets = decorInsets.a.f(143);
                final int bottom = insets.d;
                bottomInset.set(insets.a, insets.b, insets.c, bottom);
            }
        }
    }
}
