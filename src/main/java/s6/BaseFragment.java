package s6;

import androidx.fragment.app.p_2;

/** Base of the screens here: the DialogFragment of the main build (p_2), adding nothing. */
public class BaseFragment extends p_2 {
}
