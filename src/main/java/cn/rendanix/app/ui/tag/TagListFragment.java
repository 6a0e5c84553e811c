package cn.rendanix.app.ui.tag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.TagAdapter;
import app.dictionary.ResultCallback;
import app.main.DelegatingObserver;
import app.support.AppHelpersKt;
import tag.LoadTagsJob;
import app.tag.ResultViewModel;
import app.tag.TagFragmentClickListener;
import app.ui.recite.ItemClickDispatcher;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;

import com.google.android.material.datepicker.d_2;

import java.util.LinkedHashSet;

import blur.BitmapBlurUtils;

import t9.q0_2;

public final class TagListFragment extends y_2 {

    /**
     * Stays 0, the same value as DEFAULT_CARD_ID, unless x finds m non-null, and LoadTagsJob is
     * started with whatever value it holds.
     */
    public int cardId;
    public Card card;
    public RecyclerView rvTags;
    public ImageView ivBack, ivAdd;
    public FrameLayout toolbar;

    public final LinkedHashSet selectedTags = new LinkedHashSet();
    public TagAdapter adapter;
    public ResultViewModel viewModel;

    public static final int DEFAULT_CARD_ID = 0;

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        viewModel = (ResultViewModel)
                new q0_2(this).d(ResultViewModel.class);
        // Calling getInt on a null m would throw a NullPointerException, so when m is null cardId
        // keeps 0.
        if (m != null) {
            cardId = m.getInt("CARD_ID");
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        View view = inflater.inflate(2131493044, container, false);
        View findViewById = view.findViewById(R.id.toolbar);
        d_2.n(findViewById, "findViewById(R.id.toolbar)");
        this.toolbar = (FrameLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.iv_back);
        d_2.n(findViewById2, "findViewById(R.id.iv_back)");
        this.ivBack = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.iv_add);
        d_2.n(findViewById3, "findViewById(R.id.iv_add)");
        this.ivAdd = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.rv_tags);
        d_2.n(findViewById4, "findViewById(R.id.rv_tags)");
        this.rvTags = (RecyclerView) findViewById4;
        return view;
    }

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        BitmapBlurUtils.applyTo(toolbar);

        // The adapter has to exist before its click listener is set below and before rvTags is
        // given it.
        adapter = new TagAdapter(8);
        k();
        rvTags.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        rvTags.setAdapter(adapter);

        adapter.setClickListener(new ItemClickDispatcher(20, this));

        // Both buttons share one listener class, and the second argument (0 for back, 1 for add)
        // is the only thing that tells their handlers apart.
        ivBack.setOnClickListener(new TagFragmentClickListener(this, 0));
        ivAdd.setOnClickListener(new TagFragmentClickListener(this, 1));

        // Each value on events is handed through DelegatingObserver to a ResultCallback that holds
        // this fragment, and the observer is registered against o() rather than against the
        // fragment itself.
        viewModel.events.d(o(), new DelegatingObserver(14, new ResultCallback(21, this)));
        // load the card's tags within the view model's scope
        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new LoadTagsJob(cardId, viewModel, null), 3);
    }
}
