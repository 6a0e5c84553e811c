package cn.rendanix.app.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;
import androidx.fragment.app.y_2;

import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import app.main.DelegatingObserver;

import app.dictionary.ResultCallback;

import cache.AppGlobals;

import lifecycle.ViewModelProvider;

import app.account.NicknameClickListener;
import app.account.NicknameViewModel;

public final class ModifyNicknameFragment extends y_2 {

    public Toolbar toolbar;
    public TextView etNickname;
    public TextView tvCharCount;

    public NicknameViewModel viewModel;

    /**
     * Set from AppGlobals in I; it gates the initial fill of the field and counter.
     */
    public boolean loggedIn;

    public User user;

    @Override // androidx.fragment.app.y_2
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        return layoutInflater.inflate(2131493019, viewGroup, false);
    }

    @Override // androidx.fragment.app.y_2
    public final void I(View view) {
        d_2.o(view, "view");
        // A null result leaves user as it was; init and the login check follow.
        User currentUser = AppGlobals.getCurrentUser();
        if (currentUser != null) {
            this.user = currentUser;
        }
        AppGlobals.init();
        this.loggedIn = AppGlobals.isLoggedIn();
        View findViewById = view.findViewById(2131297242);
        d_2.n(findViewById, "view.findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById;
        View findViewById2 = view.findViewById(2131296571);
        d_2.n(findViewById2, "view.findViewById(R.id.et_nickname)");
        this.etNickname = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131297286);
        d_2.n(findViewById3, "view.findViewById(R.id.tv_char_count)");
        this.tvCharCount = (TextView) findViewById3;
        // Logged in with no stored user ends in a throw. Logged out skips the fill, leaving the
        // field and counter as the layout sets them.
        if (this.loggedIn) {
            TextView textView = this.etNickname;
            if (textView == null) {
                d_2.f0("etNickname");
                throw null;
            }
            User u = this.user;
            if (u != null) {
                textView.setText(u.getNickname());
                TextView textView2 = this.tvCharCount;
                if (textView2 == null) {
                    d_2.f0("tvCharCount");
                    throw null;
                }
                StringBuilder sb = new StringBuilder();
                User u2 = this.user;
                if (u2 != null) {
                    // The counter is the nickname's length in UTF-16 units followed by "/24", so a
                    // nickname "abc" shows "3/24".
                    sb.append(u2.getNickname().length());
                    sb.append("/24");
                    textView2.setText(sb.toString());
                } else {
                    d_2.f0("user");
                    throw null;
                }
            } else {
                d_2.f0("user");
                throw null;
            }
        }
        TextView textView3 = this.etNickname;
        if (textView3 == null) {
            d_2.f0("etNickname");
            throw null;
        }
        // Added after the initial setText, so the watcher does not see the prefilled nickname as
        // an edit.
        textView3.addTextChangedListener(new x2_2(27, this));
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            d_2.f0("toolbar");
            throw null;
        }
        toolbar.setBackButtonOnClickListener(new NicknameClickListener(this, 0));
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            d_2.f0("toolbar");
            throw null;
        }
        // The back button uses NicknameClickListener index 0 and the save button index 1; both
        // hold this fragment.
        toolbar2.setSaveButtonOnClickListener(new NicknameClickListener(this, 1));
        NicknameViewModel nicknameViewModel = this.viewModel;
        if (nicknameViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // liveData is delivered through DelegatingObserver tag 21 to ResultCallback tag 27, bound
        // to the owner from o().
        nicknameViewModel.liveData.d(o(), new DelegatingObserver(21, new ResultCallback(27, this)));
    }

    @Override // androidx.fragment.app.y_2
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        this.viewModel = (NicknameViewModel) new ViewModelProvider(this).d(NicknameViewModel.class);
    }
}
