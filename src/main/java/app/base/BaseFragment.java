package app.base;

import androidx.fragment.app.y_2;

/**
 * Adds nothing of its own, so it behaves exactly like y_2.
 */
public class BaseFragment extends y_2 {

}
