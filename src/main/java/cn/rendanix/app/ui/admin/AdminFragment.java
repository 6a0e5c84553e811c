package cn.rendanix.app.ui.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.x2_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.base.BaseFragment;
import app.ui.binding.BindingCallback;
import app.ui.flow.ObserverWrapper;
import app.support.AppHelpersKt;
import app.support.KeyValueStore;

import admin.ui.AdminClickListener;
import admin.ui.AdminViewModel;
import admin.ui.ItemClickListener;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.User;

import com.google.android.material.datepicker.d_2;

import listener.AdapterClickListener;

import java.util.List;

import m7.n_2;

import s6.i_2;

import util.BitmapBlurUtils;

import t9.q0_2;

public final class AdminFragment extends BaseFragment {

    public ImageView ivBack;
    public ImageView ivSearch;
    public ImageView ivSwitch;
    public TextView tvSearch;
    public RelativeLayout searchLayout;
    public EditText etContent;
    public MultiTypeAdapter adapter;
    public RecyclerView rvUsers;
    public FrameLayout toolbar;
    /**
     * Index into both searchKeys and searchHints; 0 selects the "phone" key and its hint.
     */
    public static final int DEFAULT_SEARCH_MODE = 0;
    public String keyword = "";
    /**
     * Parallel to searchHints, so searchMode must stay 0 or 1 to index both lists.
     */
    public final List searchKeys = i_2.Q(new String[]{"phone", "id"});
    public final List searchHints = i_2.Q(new String[]{"根据手机号码查询", "根据ID查询"});
    public int searchMode = DEFAULT_SEARCH_MODE;
    public AdminViewModel viewModel;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        // The layout is inflated without being attached to the container; attaching it is left to
        // the caller.
        return inflater.inflate(2131492959, container, false);
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        viewModel = (AdminViewModel) new q0_2(this).d(AdminViewModel.class);
    }

    @Override
    public final void I(View view) {
        toolbar = (FrameLayout) androidx.activity.e_2.k(view, "view", R.id.toolbar, "view.findViewById(R.id.toolbar)");
        View viewById = view.findViewById(R.id.iv_back);
        d_2.n(viewById, "view.findViewById(R.id.iv_back)");
        ivBack = (ImageView) viewById;
        View viewById2 = view.findViewById(R.id.iv_switch);
        d_2.n(viewById2, "view.findViewById(R.id.iv_switch)");
        ivSwitch = (ImageView) viewById2;
        View viewById3 = view.findViewById(R.id.tv_title);
        d_2.n(viewById3, "view.findViewById(R.id.tv_title)");
        TextView tvTitle = (TextView) viewById3;
        View viewById4 = view.findViewById(R.id.iv_search);
        d_2.n(viewById4, "view.findViewById(R.id.iv_search)");
        ivSearch = (ImageView) viewById4;
        View viewById5 = view.findViewById(R.id.search);
        d_2.n(viewById5, "view.findViewById(R.id.search)");
        searchLayout = (RelativeLayout) viewById5;
        View viewById6 = view.findViewById(R.id.et_content);
        d_2.n(viewById6, "view.findViewById(R.id.et_content)");
        etContent = (EditText) viewById6;
        View viewById7 = view.findViewById(R.id.tv_search);
        d_2.n(viewById7, "view.findViewById(R.id.tv_search)");
        tvSearch = (TextView) viewById7;
        View viewById8 = view.findViewById(R.id.rv_users);
        d_2.n(viewById8, "view.findViewById(R.id.rv_users)");
        rvUsers = (RecyclerView) viewById8;
        FrameLayout frameLayout = toolbar;
        // Each field is re-read and checked before use; a null field ends in throw null, which
        // raises NullPointerException.
        if (frameLayout == null) {
            d_2.f0("toolbar");
            throw null;
        }
        BitmapBlurUtils.apply(frameLayout);
        TextView textView = etContent;
        if (textView == null) {
            d_2.f0("etContent");
            throw null;
        }
        // The hint follows searchMode, so mode 0 shows the phone-number hint.
        textView.setHint((CharSequence) searchHints.get(searchMode));
        adapter = new MultiTypeAdapter(0);
        RecyclerView recyclerView = rvUsers;
        if (recyclerView == null) {
            d_2.f0("rvUsers");
            throw null;
        }
        k();
        // Vertical list in normal order, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        RecyclerView recyclerView2 = rvUsers;
        if (recyclerView2 == null) {
            d_2.f0("rvUsers");
            throw null;
        }
        MultiTypeAdapter multiTypeAdapter = adapter;
        if (multiTypeAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        recyclerView2.setAdapter(multiTypeAdapter);
        MultiTypeAdapter multiTypeAdapter2 = adapter;
        if (multiTypeAdapter2 == null) {
            d_2.f0("adapter");
            throw null;
        }
        // Short clicks and long clicks get separate listeners, and only the long-click one
        // receives this fragment.
        multiTypeAdapter2.setClickListener(new AdapterClickListener(0));
        MultiTypeAdapter multiTypeAdapter3 = adapter;
        if (multiTypeAdapter3 == null) {
            d_2.f0("adapter");
            throw null;
        }
        multiTypeAdapter3.setLongClickListener(new ItemClickListener(0, this));
        TextView textView2 = etContent;
        if (textView2 == null) {
            d_2.f0("etContent");
            throw null;
        }
        textView2.addTextChangedListener(new x2_2(1, this));
        ImageView imageView = ivBack;
        if (imageView == null) {
            d_2.f0("ivBack");
            throw null;
        }
        // One listener class serves four views, told apart by its second argument: 0 back, 1
        // search icon, 2 switch, 3 search text.
        imageView.setOnClickListener(new AdminClickListener(this, 0));
        ImageView imageView2 = ivSearch;
        if (imageView2 == null) {
            d_2.f0("ivSearch");
            throw null;
        }
        imageView2.setOnClickListener(new AdminClickListener(this, 1));
        ImageView imageView3 = ivSwitch;
        if (imageView3 == null) {
            d_2.f0("ivSwitch");
            throw null;
        }
        imageView3.setOnClickListener(new AdminClickListener(this, 2));
        TextView textView3 = tvSearch;
        if (textView3 == null) {
            d_2.f0("tvSearch");
            throw null;
        }
        textView3.setOnClickListener(new AdminClickListener(this, 3));
        AdminViewModel adminViewModel = viewModel;
        if (adminViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // The view model's events go through ObserverWrapper to a BindingCallback that holds this
        // fragment, registered with the owner from o().
        j0_2 liveEvents = adminViewModel.events;
        k1_2 owner = o();
        BindingCallback callback = new BindingCallback(1, this);
        liveEvents.d(owner, new ObserverWrapper(1, callback));
    }

    @Override
    public final void E() {
        // Starts true and is cleared only when no user comes back or its type is not 1000.
        boolean isAdmin = true;
        K = true;
        KeyValueStore keyValueStore = AppGlobals.kv;
        if (keyValueStore == null) {
            d_2.f0("kv");
            throw null;
        } else {
            // Reads the stored user JSON under "user_info", defaulting to an empty string.
            String userInfo = keyValueStore.getString("user_info", "");
            User user = (User) new n_2().b(User.class, userInfo);
            // Type 1000 marks an admin; for example, a user of type 1 gets the toast and leaves
            // the screen.
            if (user == null || user.getType() != 1000) {
                isAdmin = false;
            }
            if (!isAdmin) {
                Toast.makeText(k(), "请登录管理员账户", Toast.LENGTH_SHORT).show();
                // A non-admin sees a toast asking them to log in as admin, then m() is called on
                // the fragment's navigation controller.
                AppHelpersKt.findNavController(this).m();
            }
        }
    }

}
