package cn.rendanix.app.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.y_2;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import app.settings.handler.AboutClickListener;

import app.support.AppHelpersKt;

public final class AboutFragment extends y_2 {
    public static final int INITIAL_VALUE = 0;
    public LinearLayout agreement;
    public TextView tvAppSlogan;
    public LinearLayout toMarket;
    public LinearLayout updateApp;
    public LinearLayout updateLogs;
    public TextView tvAppVersion;
    public LinearLayout privacy;
    public Toolbar toolbar;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        // Passing false for attachToRoot returns the inflated root itself rather than adding it to
        // container.
        return inflater.inflate(2131492958, container, false);
    }

    @Override
    public final void I(View view) {
        toolbar = (Toolbar) e_2.k(view, "view", R.id.toolbar, "view.findViewById(R.id.toolbar)");

        View extraView = view.findViewById(R.id.tv_app_version);
        d_2.n(extraView, "view.findViewById(R.id.tv_app_version)");
        tvAppVersion = (TextView) extraView;

        View result = view.findViewById(R.id.tv_app_slogan);
        d_2.n(result, "view.findViewById(R.id.tv_app_slogan)");
        tvAppSlogan = (TextView) result;

        View linearLayout = view.findViewById(R.id.privacy);
        d_2.n(linearLayout, "view.findViewById(R.id.privacy)");
        privacy = (LinearLayout) linearLayout;

        View layoutView = view.findViewById(R.id.agreement);
        d_2.n(layoutView, "view.findViewById(R.id.agreement)");
        agreement = (LinearLayout) layoutView;
        linearLayout = view.findViewById(R.id.to_Market);
        d_2.n(linearLayout, "view.findViewById(R.id.to_Market)");
        toMarket = (LinearLayout) linearLayout;
        linearLayout = view.findViewById(R.id.update_logs);
        d_2.n(linearLayout, "view.findViewById(R.id.update_logs)");
        updateLogs = (LinearLayout) linearLayout;

        linearLayout = view.findViewById(R.id.update_app);
        d_2.n(linearLayout, "view.findViewById(R.id.update_app)");
        updateApp = (LinearLayout) linearLayout;

        // The version line is a fixed prefix ending in " V" followed by whatever
        // AppHelpersKt.getVersionName returns for N(). A version name of "2.3.1" would therefore
        // show as the prefix followed by "V2.3.1", with no space between.
        tvAppVersion.setText("\u5361\u7247\u8bb0\u5fc6 V".concat(AppHelpersKt.getVersionName(N())));
        tvAppSlogan.setText("\u8ba9\u5b66\u4e60\u53d8\u5f97\u66f4\u9ad8\u6548!");

        // The integer passed with this fragment is the only thing that distinguishes the six
        // listeners. Renumbering or swapping these lines changes what each control's listener
        // receives.
        toolbar.setBackButtonOnClickListener(new AboutClickListener(this, 0));
        toMarket.setOnClickListener(new AboutClickListener(this, 1));
        privacy.setOnClickListener(new AboutClickListener(this, 2));
        agreement.setOnClickListener(new AboutClickListener(this, 3));
        updateLogs.setOnClickListener(new AboutClickListener(this, 4));
        updateApp.setOnClickListener(new AboutClickListener(this, 5));
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
    }
}
