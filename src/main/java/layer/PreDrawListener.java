/*
 * Pre-draw callback that always returns true, letting each pending draw go ahead; it keeps its
 * host reference.
 */
package layer;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final LayerHost presenter;

    public PreDrawListener(LayerHost host) {
        this.presenter = host;
    }

    @Override
    public final boolean onPreDraw() {
        return true;
    }
}
