package cn.rendanix.app.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.y_2;

import app.main.DelegatingObserver;

import cache.AppGlobals;

import app.support.AppHelpersKt;
import app.support.KeyValueStore;

import lifecycle.ViewModelProvider;

import app.account.ExchangeClickListener;
import app.account.ExchangeViewModel;

import app.dictionary.ResultCallback;

import com.google.android.material.datepicker.d_2;

public final class ExchangeFragment extends y_2 {
    /** Read (and unused) at the top of each listener case. */
    public static final int DEFAULT_STATE = 0;

    public ImageView ivBack;
    public TextView tvMember;

    /**
     * Created in x through a ViewModelProvider keyed to this fragment, and null until then.
     */
    public ExchangeViewModel viewModel;

    @Override // androidx.fragment.app.y_2
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131492998, container, false);
    }

    @Override // androidx.fragment.app.y_2
    public final void I(View view) {
        this.ivBack = (ImageView) e_2.k(view, "view", 2131296673, "view.findViewById(R.id.iv_back)");

        View tvMember = view.findViewById(2131297333);
        d_2.n(tvMember, "view.findViewById(R.id.tv_member)");
        this.tvMember = (TextView) tvMember;

        ImageView imageView = this.ivBack;
        if (imageView == null) {
            d_2.f0("ivBack");
            throw null;
        }
        // Index 0 goes on the back icon and index 1 on the member text.
        imageView.setOnClickListener(new ExchangeClickListener(this, 0));

        TextView textView = this.tvMember;
        if (textView == null) {
            d_2.f0("tvMember");
            throw null;
        }
        textView.setOnClickListener(new ExchangeClickListener(this, 1));

        ExchangeViewModel exchangeViewModel = this.viewModel;
        if (exchangeViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // Order results reach ResultCallback (tag 24) wrapped in a DelegatingObserver (tag 17),
        // registered against the owner returned by o().
        exchangeViewModel.ordersData.observe(o(), new DelegatingObserver(17, new ResultCallback(24, this)));
    }

    @Override // androidx.fragment.app.y_2
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        this.viewModel = (ExchangeViewModel) new ViewModelProvider(this).d(ExchangeViewModel.class);
    }

    @Override // androidx.fragment.app.y_2
    public final void E() {
        boolean loginValid;
        this.K = true;
        KeyValueStore keyValueStore = AppGlobals.keyValueStore;
        if (keyValueStore != null) {
            // The login counts as valid when the stored expiry in milliseconds is at or after the
            // current time. An expiry of 5000 checked at 5000 passes, and checked at 5001 fails. A
            // missing key reads as 0, which is before any current clock value, so it counts as
            // expired.
            if (keyValueStore.getLong("login_expire", 0L) >= System.currentTimeMillis()) {
                loginValid = true;
            } else {
                loginValid = false;
            }
            if (!loginValid) {
                // Only the expired case calls k on the nav controller; a valid login returns with
                // nothing changed.
                AppHelpersKt.findNavController(this).k(2131296864, null);
                return;
            }
            return;
        }
        // Reached only when the shared key-value store was never set, and it ends in a throw.
        d_2.f0("kv");
        throw null;
    }
}
