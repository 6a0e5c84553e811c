package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.b_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * DialogFragment under its shrunk name, with the renamed Fragment members of y_2 (a DialogFragment
 * can't extend y_2, so they are repeated here).
 */
public class p_2 extends DialogFragment {

    /** The arguments (mArguments), kept in step with setArguments. */
    public Bundle m;
    /** mCalled: set by the lifecycle overrides. */
    public boolean K;

    private k1_2 viewOwner;

    /** show */
    public void Z(t0_2 manager, String tag) {
        show(manager.a, tag);
    }

    public void show(t0_2 manager, String tag) {
        show(manager.a, tag);
    }

    /** dismiss */
    public void T() {
        dismiss();
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss) */
    public void U(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** setStyle(STYLE_NORMAL, theme) */
    public void X(int theme) {
        setStyle(STYLE_NORMAL, theme);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.m = args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.m = getArguments();
        super.onCreate(savedInstanceState);
        x(savedInstanceState);
    }

    /** onCreate; the real one has run already. */
    public void x(Bundle savedInstanceState) {
        this.K = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y(inflater, container);
    }

    public View y(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        I(view);
    }

    public void I(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        E();
    }

    /** onResume; the real one has run already. */
    public void E() {
        this.K = true;
    }

    /** getViewLifecycleOwner */
    public k1_2 o() {
        return this.viewOwner = k1_2.of(this.viewOwner, getViewLifecycleOwner());
    }

    /** getContext */
    public Context k() {
        return getContext();
    }

    /** requireContext */
    public Context N() {
        return requireContext();
    }

    /** requireActivity */
    public FragmentActivity M() {
        return requireActivity();
    }

    /** getActivity */
    public FragmentActivity g() {
        return getActivity();
    }

    /** getResources */
    public Resources n() {
        return getResources();
    }

    /** getChildFragmentManager */
    public t0_2 h() {
        return new t0_2(getChildFragmentManager());
    }

    /** getParentFragmentManager */
    public t0_2 m() {
        return new t0_2(getParentFragmentManager());
    }

    /** setArguments */
    public void R(Bundle args) {
        setArguments(args);
    }

    /** startActivity */
    public void S(Intent intent) {
        startActivity(intent);
    }

    /** requireView */
    public View O() {
        return requireView();
    }

    /** registerForActivityResult, with the arguments swapped. */
    public <I, O> ActivityResultLauncher<I> L(b_2<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }
}
