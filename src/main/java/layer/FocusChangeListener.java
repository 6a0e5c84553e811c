/*
 * Abstract global focus-change listener base; subclasses supply onGlobalFocusChanged.
 */
package layer;

import android.view.ViewTreeObserver;

public abstract class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {}
