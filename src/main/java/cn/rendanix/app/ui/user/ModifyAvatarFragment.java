package cn.rendanix.app.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.y_2;

import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.widget.CircleImage;
import cn.rendanix.app.widget.Toolbar;

import contract.ResultContract;

import app.dictionary.ResultCallback;

import app.main.DelegatingObserver;

import util.StringUtils;

import image.ImageLoader;

import cache.AppGlobals;

import request.ImageRequestBuilder;

import lifecycle.ViewModelProvider;

import app.account.AvatarClickListener;
import app.account.AvatarPickerCallback;
import app.account.AvatarViewModel;

public final class ModifyAvatarFragment extends y_2 {
    /** Read (and unused) at the top of each listener case. */
    public static final int DEFAULT_STATE = 0;

    public Toolbar toolbar;
    public CircleImage ivAvatar;
    public TextView tvModify;

    public AvatarViewModel viewModel;

    /**
     * Copied from AppGlobals.isLoggedIn() in I; it decides whether the avatar image is loaded.
     */
    public boolean loggedIn;

    /**
     * Replaced only when AppGlobals returns a non-null user, so a null lookup keeps any earlier
     * value.
     */
    public User user;

    /**
     * Starts as an empty string, not null.
     */
    public String avatarUrl = "";

    /**
     * Final and assigned once in the constructor, so the picker exists before any lifecycle method
     * of this class runs.
     */
    public final ActivityResultLauncher avatarPicker;

    public ModifyAvatarFragment() {
        ResultContract contract = new ResultContract(0);
        this.avatarPicker = L(new AvatarPickerCallback(this), contract);
    }

    @Override // androidx.fragment.app.y_2
    public final View y(LayoutInflater inflater, ViewGroup container) {
        com.google.android.material.datepicker.d_2.o(inflater, "inflater");
        View inflate = inflater.inflate(2131493018, container, false);

        // Binding here, in y, sets the fields before I, which reads them without looking them up
        // again.
        Toolbar toolbar = inflate.findViewById(2131297242);
        com.google.android.material.datepicker.d_2.n(toolbar, "findViewById(R.id.toolbar)");
        this.toolbar = toolbar;

        CircleImage ivAvatar = inflate.findViewById(2131296672);
        com.google.android.material.datepicker.d_2.n(ivAvatar, "findViewById(R.id.iv_avatar)");
        this.ivAvatar = ivAvatar;

        TextView tvModify = inflate.findViewById(2131297340);
        com.google.android.material.datepicker.d_2.n(tvModify, "findViewById(R.id.tv_modify)");
        this.tvModify = tvModify;

        return inflate;
    }

    @Override // androidx.fragment.app.y_2
    public final void I(View view) {
        com.google.android.material.datepicker.d_2.o(view, "view");

        // init runs before the login state is read.
        AppGlobals.init();
        this.loggedIn = AppGlobals.isLoggedIn();
        User user = AppGlobals.getCurrentUser();
        if (user != null) {
            this.user = user;
        }

        // Logged in with no user ever stored ends in the throw below. When logged out, the image
        // is left as the layout sets it.
        if (this.loggedIn) {
            CircleImage circleImage = this.ivAvatar;
            if (circleImage == null) {
                com.google.android.material.datepicker.d_2.f0("ivAvatar");
                throw null;
            }
            User user2 = this.user;
            if (user2 != null) {
                String avatar = user2.getAvatar();
                // The request carries the avatar string as its data and the circle image as its
                // target, and enqueue hands it to the loader obtained from the image's context.
                ImageLoader imageLoader = StringUtils.getImageLoader(circleImage.getContext());
                ImageRequestBuilder builder = new ImageRequestBuilder(circleImage.getContext());
                builder.data = avatar;
                builder.target(circleImage);
                imageLoader.enqueue(builder.build());
            } else {
                com.google.android.material.datepicker.d_2.f0("user");
                throw null;
            }
        }

        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            com.google.android.material.datepicker.d_2.f0("toolbar");
            throw null;
        }
        // Index 0 is the back button and index 1 the modify text.
        toolbar.setBackButtonOnClickListener(new AvatarClickListener(this, 0));

        TextView textView = this.tvModify;
        if (textView == null) {
            com.google.android.material.datepicker.d_2.f0("tvModify");
            throw null;
        }
        textView.setOnClickListener(new AvatarClickListener(this, 1));

        AvatarViewModel avatarViewModel = this.viewModel;
        if (avatarViewModel == null) {
            com.google.android.material.datepicker.d_2.f0("viewModel");
            throw null;
        }
        // Results reach ResultCallback (tag 26) through a DelegatingObserver (tag 20) bound to the
        // owner from o().
        avatarViewModel.result.d(o(), new DelegatingObserver(20, new ResultCallback(26, this)));
    }

    @Override // androidx.fragment.app.y_2
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        this.viewModel = (AvatarViewModel) new ViewModelProvider(this).d(AvatarViewModel.class);
    }
}
