/*
 * Sets up the "mine" page. onCreateView inflates its layout. onViewCreated looks up the toolbar
 * and four row layouts, pads the toolbar top by the status bar height, and attaches click
 * handlers. Three rows share SettingItemClickListener, told apart by the index 0, 1 or 2 and each
 * given the fragment. The feedback row uses the single shared FeedbackClickListener.INSTANCE.
 */
package cn.rendanix.app.view.common.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.shared.core.view.common.fragment.FeedbackClickListener;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SettingItemClickListener;

/**
 * 我的页面。
 */
public final class MineFragment extends Fragment {

    /**
     * All five view fields are assigned in onViewCreated and stay null before it runs.
     */
    public FrameLayout toolbar;

    public LinearLayout helptext;

    public LinearLayout feedback;

    public LinearLayout setting;

    public LinearLayout qqGroup;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Each lookup here throws at once if its id is missing from the layout, so the fields are
        // non-null by the time the checks below read them.
        FrameLayout findViewById = view.findViewById(cn.rendanix.app.R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        toolbar = findViewById;
        View findViewById2 = view.findViewById(cn.rendanix.app.R.id.setting);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.setting)");
        setting = (LinearLayout) findViewById2;
        View findViewById3 = view.findViewById(cn.rendanix.app.R.id.feedback);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.feedback)");
        feedback = (LinearLayout) findViewById3;
        View findViewById4 = view.findViewById(cn.rendanix.app.R.id.qq_group);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.qq_group)");
        qqGroup = (LinearLayout) findViewById4;
        View findViewById5 = view.findViewById(cn.rendanix.app.R.id.helptext);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.helptext)");
        helptext = (LinearLayout) findViewById5;

        // getContext returns null when the fragment is detached; then only the padding step is
        // skipped, and the listeners are still attached.
        Context it = getContext();
        FrameLayout toolbar2 = toolbar;
        if (toolbar2 != null) {
            // Toolbar 顶部留出状态栏高度。
            if (it != null) {
                Resources resources = it.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                // Looks up the platform's own dimension by name in the "android" package. If it is
                // absent, getIdentifier returns 0 and getDimensionPixelSize throws
                // Resources.NotFoundException. Only the top padding is replaced, so repeated calls
                // do not add up.
                int statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
                toolbar2.setPadding(toolbar2.getPaddingLeft(), statusBarHeight, toolbar2.getPaddingRight(), toolbar2.getPaddingBottom());
            }
            LinearLayout linearLayout = setting;
            if (linearLayout != null) {
                // The index (0 here, 1 for helptext, 2 for qqGroup) is how the one listener class
                // tells the rows apart.
                linearLayout.setOnClickListener(new SettingItemClickListener(0, this));
                LinearLayout linearLayout2 = feedback;
                if (linearLayout2 != null) {
                    linearLayout2.setOnClickListener(FeedbackClickListener.INSTANCE);
                    LinearLayout linearLayout3 = helptext;
                    if (linearLayout3 != null) {
                        linearLayout3.setOnClickListener(new SettingItemClickListener(1, this));
                        LinearLayout linearLayout4 = qqGroup;
                        if (linearLayout4 != null) {
                            linearLayout4.setOnClickListener(new SettingItemClickListener(2, this));
                        } else {
                            // This call always throws, so the following throw null is never
                            // reached.
                            Intrinsics.throwUninitializedPropertyAccessException("qqGroup");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("helptext");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("feedback");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("setting");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws at once if inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflate the layout for this fragment
        return inflater.inflate(2131492962, container, false);
    }

}
