package s6;

/** The screens' base under its shrunk name (s6.BaseFragment): the same class as app.base.BaseFragment. */
public class j_2 extends app.base.BaseFragment {
}
