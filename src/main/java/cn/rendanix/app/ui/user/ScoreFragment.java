package cn.rendanix.app.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.RequestScoreTask;
import app.account.RequestUserTask;
import app.account.ScoreClickListener;
import app.account.ScoreResultCallback;
import app.account.TwoLiveDataViewModel;
import app.adapter.MultiTypeAdapter;
import app.main.DelegatingObserver;
import app.support.AppHelpersKt;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.User;

import com.google.android.material.datepicker.d_2;

import json.GsonHelper;

import lifecycle.ViewModelProvider;

public final class ScoreFragment extends y_2 {
    public static final int FLAGS = 0;
    /** The listeners' name for FLAGS. */
    public static final int defaultIndex = FLAGS;
    public TextView scoreText;
    public TwoLiveDataViewModel viewModel;
    public ImageView backButton;
    public TextView rechargeView;
    public TextView exchangeView;
    public RecyclerView scoreList;
    public MultiTypeAdapter adapter;
    public User user;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TwoLiveDataViewModel.class);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_score, container, false);
    }

    @Override
    public final void I(View view) {
        final String jsonString = AppGlobals.kv.getString("user_info", "");
        GsonHelper gsonHelper = new GsonHelper();
        User user = gsonHelper.fromJson(User.class, jsonString);
        // A null parse result leaves the field as it was instead of clearing it.
        if (user != null) {
            this.user = user;
        }
        backButton = view.findViewById(R.id.iv_back);
        scoreText = view.findViewById(R.id.tv_score);
        rechargeView = view.findViewById(R.id.tv_recharge);
        exchangeView = view.findViewById(R.id.tv_exchange);
        scoreList = view.findViewById(R.id.rv_score);
        adapter = new MultiTypeAdapter(10);
        scoreList.setLayoutManager(new LinearLayoutManager(requireContext()));
        scoreList.setAdapter(adapter);

        backButton.setOnClickListener(new ScoreClickListener(this, 0));
        rechargeView.setOnClickListener(new ScoreClickListener(this, 1));
        exchangeView.setOnClickListener(new ScoreClickListener(this, 2));
        viewModel.second.observe(getViewLifecycleOwner(), new DelegatingObserver(24, new ScoreResultCallback(this, 0)));
        viewModel.first.observe(getViewLifecycleOwner(), new DelegatingObserver(24, new ScoreResultCallback(this, 1)));

        // login_expire is compared with System.currentTimeMillis, so it holds a millisecond
        // deadline. A missing key reads as 0 and counts as expired, while a deadline equal to the
        // current time still counts as valid. Example: a deadline of 1000 checked at time 2000
        // fails, so neither request starts.
        if (AppGlobals.kv.getLong("login_expire", 0L) >= System.currentTimeMillis()) {
            // Precondition: this.user must be set here, which holds only if the stored user_info
            // has parsed to a non-null user. Otherwise getId is called on null.
            int id = this.user.getId();
            // Start both requests in the view model's scope
            d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new RequestUserTask(id, viewModel, null), 3);
            d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new RequestScoreTask(viewModel, null), 3);
        }
    }

}
