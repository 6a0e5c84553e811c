package app.view;

import android.view.View;

/**
 * Told the window insets a view is given, answers the insets passed on.
 */
public interface InsetsListener {
    WindowInsetsState onApplyInsets(View view, WindowInsetsState insets);
}
