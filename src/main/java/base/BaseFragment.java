package base;

/** The same screen base as app.ui.base.BaseFragment (a DialogFragment of the main build). */
public class BaseFragment extends app.ui.base.BaseFragment {
}
