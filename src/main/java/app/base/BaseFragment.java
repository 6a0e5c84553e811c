package app.base;

import androidx.fragment.app.p_2;

/**
 * Adds nothing of its own, so it behaves exactly like p_2.
 */
public class BaseFragment extends p_2 {

}
