/*
 * Settings page that inflates its layout and, once the view exists, pads the toolbar top by the
 * system status bar height so the toolbar content sits below the status bar.
 */
package cn.rendanix.app.view.common.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 设置页面。
 */
public final class SettingFragment extends Fragment {

    /**
     * Assigned in onViewCreated; null before that.
     */
    public FrameLayout toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflate the layout for this fragment
        View inflate = inflater.inflate(2131493100, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws immediately if the layout has no toolbar id, so the null branch below is reached
        // only if the field is otherwise cleared.
        FrameLayout findViewById = view.findViewById(cn.rendanix.app.R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        toolbar = findViewById;

        // Toolbar 顶部留出状态栏高度。
        Context it = getContext();
        FrameLayout frameLayout = toolbar;
        if (frameLayout != null) {
            // A null context means the fragment is detached; the padding is then left unchanged.
            if (it != null) {
                Resources resources = it.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                // A missing platform dimension makes getIdentifier return 0, and
                // getDimensionPixelSize then throws. Only the top padding is replaced, so this
                // does not build up on repeat.
                int statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
                frameLayout.setPadding(frameLayout.getPaddingLeft(), statusBarHeight, frameLayout.getPaddingRight(), frameLayout.getPaddingBottom());
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
    }

}
