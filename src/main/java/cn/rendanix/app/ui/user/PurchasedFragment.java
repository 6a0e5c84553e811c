package cn.rendanix.app.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.data.entity.User;

import com.google.android.material.datepicker.d_2;

import app.cards.MultiItemAdapter;

import cache.AppGlobals;

import app.card.editor.FragmentObserver;

import app.support.AppHelpersKt;

import lifecycle.ViewModelProvider;

import app.ui.recite.ItemClickDispatcher;

import app.account.RequestUserBooksTask;
import app.account.ScoreViewModel;

public final class PurchasedFragment extends y_2 {
    public static final int DEFAULT_STATE = 0;

    public RecyclerView rvBook;

    public ScoreViewModel viewModel;

    /**
     * Taken from AppGlobals in I; while it is null, no fetch is made.
     */
    public User user;

    public MultiItemAdapter infoAdapter;

    @Override // androidx.fragment.app.y_2
    public final View y(LayoutInflater inflater, ViewGroup viewGroup) {
        d_2.o(inflater, "inflater");
        View inflate = inflater.inflate(2131493029, viewGroup, false);
        View findViewById = inflate.findViewById(2131297054);
        d_2.n(findViewById, "findViewById(R.id.rv_book)");
        this.rvBook = (RecyclerView) findViewById;
        return inflate;
    }

    @Override // androidx.fragment.app.y_2
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        this.viewModel = (ScoreViewModel) new ViewModelProvider(this).d(ScoreViewModel.class);
    }

    @Override // androidx.fragment.app.y_2
    public final void I(View view) {
        d_2.o(view, "view");

        // The isLoggedIn result is not kept; the session is loaded before the current user is
        // read.
        AppGlobals.isLoggedIn();
        AppGlobals.loadSession();
        User currentUser = AppGlobals.getCurrentUser();
        if (currentUser != null) {
            this.user = currentUser;
        }
        AppGlobals.init();

        // The adapter is created with the argument 7 and stored in infoAdapter, so the listener
        // set below reaches the same instance the list shows.
        MultiItemAdapter multiItemAdapter = new MultiItemAdapter(7);
        this.infoAdapter = multiItemAdapter;
        RecyclerView recyclerView = this.rvBook;
        if (recyclerView != null) {
            recyclerView.setAdapter(multiItemAdapter);
            RecyclerView recyclerView2 = this.rvBook;
            if (recyclerView2 != null) {
                k();
                // Vertical and not reversed, so the first item sits at the top.
                recyclerView2.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
                MultiItemAdapter infoAdapter = this.infoAdapter;
                if (infoAdapter != null) {
                    // ItemClickDispatcher is built with tag 23 and this fragment.
                    infoAdapter.setListener(new ItemClickDispatcher(23, this));
                    ScoreViewModel scoreViewModel = this.viewModel;
                    if (scoreViewModel != null) {
                        // The observer on scoreData is registered before the fetch is started.
                        scoreViewModel.scoreData.observe(o(), new FragmentObserver(10, this));
                        User user = this.user;
                        // No user means a plain return with no fetch, unlike the checks around it,
                        // which throw.
                        if (user != null) {
                            ScoreViewModel scoreViewModel2 = this.viewModel;
                            if (scoreViewModel2 != null) {
                                int id = user.getId();
                                // The task gets the user id and the view model, and it is passed
                                // along with the view model's scope to d_2.M.
                                d_2.M(AppHelpersKt.getViewModelScope(scoreViewModel2), null, 0, new RequestUserBooksTask(id, scoreViewModel2, null), 3);
                                return;
                            }
                            d_2.f0("viewModel");
                            throw null;
                        }
                        return;
                    }
                    d_2.f0("viewModel");
                    throw null;
                }
                d_2.f0("infoAdapter");
                throw null;
            }
            d_2.f0("rvBook");
            throw null;
        }
        d_2.f0("rvBook");
        throw null;
    }
}
