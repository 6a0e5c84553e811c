package cn.rendanix.app.ui.dict;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.adapter.MultiTypeAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.Toolbar;

import admin.ui.ItemClickListener;

import com.google.android.material.datepicker.d_2;

import contract.PickFileContract;

import app.dictionary.DictListClickListener;
import app.dictionary.DictListViewModel;
import app.dictionary.LoadDictionaries;
import dictionary.ResultCallback;

import launcher.LauncherCallback;

import app.quiz.CallbackObserver;

import app.ui.recite.ItemClickDispatcher;

import app.support.AppHelpersKt;

import utils.BitmapBlurUtils;

import vm.ViewModelLocator;

import androidx.activity.result.ActivityResultLauncher;

public final class DictListFragment extends BaseFragment {
    public Toolbar toolbar;
    public RelativeLayout rlNewDict;
    public RecyclerView rvDict;
    public MultiTypeAdapter adapter = null;
    public final ActivityResultLauncher resultLauncher;
    public DictListViewModel viewModel;

    public static final int DEFAULT_VALUE = 0;

    public DictListFragment() {
        PickFileContract contract = new PickFileContract(1);
        resultLauncher = L(new LauncherCallback(13, this), contract);
    }

    @Override
    public final void I(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        rlNewDict = view.findViewById(R.id.rl_new_dict);
        ImageView ivBack = view.findViewById(R.id.iv_back);
        ImageView ivMore = view.findViewById(R.id.iv_more);
        rvDict = view.findViewById(R.id.rv_dict);

        // 初始化 Toolbar
        BitmapBlurUtils.setupToolbar(toolbar);

        // 初始化 adapter
        adapter = new MultiTypeAdapter(5);

        // 初始化 RecycleView
        k();
        rvDict.setLayoutManager(new LinearLayoutManager(k(), LinearLayoutManager.VERTICAL, false));
        rvDict.setAdapter(adapter);
        // Short taps go to ItemClickDispatcher. Long presses go to an ItemClickListener whose
        // onItemLongClick is adapted by method reference to the handler type that
        // setLongClickListener takes.
        adapter.setClickListener(new ItemClickDispatcher(4, this));
        adapter.setLongClickListener((app.handler.ItemLongClickHandler) new ItemClickListener(7, this)::onItemLongClick);

        // One listener class serves three controls, and its second argument tells them apart: 0
        // for back, 1 for more, 2 for the new-dictionary row.
        toolbar.setBackButtonOnClickListener(new DictListClickListener(this, 0));
        toolbar.setMoreButtonOnClickListener(new DictListClickListener(this, 1));
        rlNewDict.setOnClickListener(new DictListClickListener(this, 2));

        // The observer is registered before the LoadDictionaries job is handed off in the next
        // step, so it is already in place when that job runs.
        viewModel.liveData.d(o(), new CallbackObserver(16, new ResultCallback(0, this)));
        d_2.M(
                AppHelpersKt.getViewModelScope(viewModel),
                null,
                0,
                new LoadDictionaries(viewModel, null),
                3);
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);

        viewModel = (DictListViewModel) new ViewModelLocator(this).get(DictListViewModel.class);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131492995, container, false);
    }
}
