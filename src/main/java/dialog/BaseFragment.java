package dialog;

/** The screens' base under another name: the same class as app.base.BaseFragment. */
public class BaseFragment extends app.base.BaseFragment {
}
