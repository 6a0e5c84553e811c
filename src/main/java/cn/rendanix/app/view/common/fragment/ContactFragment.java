/*
 * Shows a fixed contact screen. onCreateView inflates the layout, and onViewCreated finds the
 * toolbar and title, pads the toolbar's top by the status bar height when a context is attached,
 * and sets a fixed title.
 */
package cn.rendanix.app.view.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.rendanix.app.R;

import p0.a.a.a.ViewHelper;

public final class ContactFragment extends Fragment {
    /**
     * Assigned only in onViewCreated, so it stays null until the view exists.
     */
    public FrameLayout toolbar;
    public TextView tvTitle;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.toolbar = (FrameLayout) ViewHelper.findView(view, "view", R.id.toolbar, "findViewById(R.id.toolbar)");
        View findViewById = view.findViewById(R.id.tv_title);
        this.tvTitle = (TextView) findViewById;
        Context context = getContext();
        FrameLayout frameLayout = this.toolbar;
        // Push the toolbar content below the status bar
        if (context != null) {
            int statusBarHeight = ViewHelper.statusBarHeight(context.getResources(), "resources", "status_bar_height", "dimen", "android");
            frameLayout.setPadding(frameLayout.getPaddingLeft(), statusBarHeight, frameLayout.getPaddingRight(), frameLayout.getPaddingBottom());
        }
        TextView textView = this.tvTitle;
        // The title is a string literal rather than a resource, so it does not change with the
        // device language.
        textView.setText("QQ 群交流");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }
}
