package app.ui.recite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.MultiItemAdapter;
import app.quiz.CallbackObserver;
import app.support.KeyValueStore;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;
import cn.rendanix.app.ui.card.entity.Judgement;

import com.google.android.material.datepicker.d_2;

import t9.q0_2;

public final class ReciteFragment extends androidx.fragment.app.y_2 {

    public static final int DEFAULT_MODE = 0;

    public CardViewModel viewModel;

    public ImageView ivMemory;

    public LinearLayout container;

    public TextView tvTips;

    public TextView tvSubmit;

    public TextView tvStem;

    public TextView tvAnswer;

    public TextView tvAnalysis;

    public RecyclerView rvOption;

    /**
     * Stays 0 when there are no arguments or no CARD_ID, since Bundle.getInt returns 0 for a
     * missing key. In I, 0 means no card is requested.
     */
    public int cardId;

    public Judgement judgement;

    public Wrong wrong;

    public Memory memory;

    /**
     * Final and created with the fragment, so the RecyclerView and ItemClickDispatcher kind 0
     * share this one instance, and it needs no null check, unlike the view fields.
     */
    public final MultiItemAdapter adapter = new MultiItemAdapter(1);

    /**
     * Reset to an empty string right before each loadCard call in I.
     */
    public String content = "";

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        q0_2 provider = new q0_2(this);
        // The provider is built on this fragment, and d is asked for CardViewModel by class.
        this.viewModel = (CardViewModel) provider.d(CardViewModel.class);
        Bundle bundle = this.m;
        if (bundle != null) {
            this.cardId = bundle.getInt("CARD_ID");
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        View view = inflater.inflate(R.layout.card_judgement, container, false);
        d_2.n(view, "inflater.inflate(R.layou…gement, container, false)");
        return view;
    }

    @Override
    public final void I(View view) {
        this.rvOption = (RecyclerView) e_2.k(view, "view", R.id.rv_option, "view.findViewById(R.id.rv_option)");
        View requireViewById2 = view.findViewById(R.id.tv_stem);
        d_2.n(requireViewById2, "view.findViewById(R.id.tv_stem)");
        this.tvStem = (TextView) requireViewById2;
        View requireViewById3 = view.findViewById(R.id.tv_answer);
        d_2.n(requireViewById3, "view.findViewById(R.id.tv_answer)");
        this.tvAnswer = (TextView) requireViewById3;
        View requireViewById4 = view.findViewById(R.id.tv_analysis);
        d_2.n(requireViewById4, "view.findViewById(R.id.tv_analysis)");
        this.tvAnalysis = (TextView) requireViewById4;
        View requireViewById5 = view.findViewById(R.id.tv_tips);
        d_2.n(requireViewById5, "view.findViewById(R.id.tv_tips)");
        this.tvTips = (TextView) requireViewById5;
        View requireViewById6 = view.findViewById(R.id.tv_submit);
        d_2.n(requireViewById6, "view.findViewById(R.id.tv_submit)");
        this.tvSubmit = (TextView) requireViewById6;
        View requireViewById7 = view.findViewById(R.id.container);
        d_2.n(requireViewById7, "view.findViewById(R.id.container)");
        this.container = (LinearLayout) requireViewById7;
        View requireViewById8 = view.findViewById(R.id.iv_memory);
        d_2.n(requireViewById8, "view.findViewById(R.id.iv_memory)");
        this.ivMemory = (ImageView) requireViewById8;
        KeyValueStore keyValueStore = AppGlobals.keyValueStore;
        if (keyValueStore == null) {
            d_2.f0("kv");
            throw null;
        }
        // The is_recite flag defaults to false. Only when it is true does the code make container
        // visible and change the tips text; otherwise both keep their layout state.
        boolean kv = keyValueStore.getBoolean("is_recite", false);
        if (kv) {
            LinearLayout linearLayout = this.container;
            if (linearLayout == null) {
                d_2.f0("container");
                throw null;
            }
            linearLayout.setVisibility(View.VISIBLE);
            TextView textView = this.tvTips;
            if (textView == null) {
                d_2.f0("tvTips");
                throw null;
            }
            textView.setText("隐藏提示");
        }
        RecyclerView recyclerView = this.rvOption;
        if (recyclerView == null) {
            d_2.f0("rvOption");
            throw null;
        }
        k();
        // Vertical and not reversed; the adapter and its click dispatcher are attached only after
        // the layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        RecyclerView recyclerView2 = this.rvOption;
        if (recyclerView2 == null) {
            d_2.f0("rvOption");
            throw null;
        }
        recyclerView2.setAdapter(this.adapter);
        // Kind 0 makes the dispatcher cast its target to ReciteFragment and toggle this adapter's
        // selection by position.
        this.adapter.setListener(new ItemClickDispatcher(0, this));
        TextView textView2 = this.tvTips;
        if (textView2 == null) {
            d_2.f0("tvTips");
            throw null;
        }
        // The integer tells the three CardClickListener2 instances apart: 0 for the tips view, 1
        // for submit, 2 for the memory icon.
        textView2.setOnClickListener(new CardClickListener2(this, 0));
        TextView textView3 = this.tvSubmit;
        if (textView3 == null) {
            d_2.f0("tvSubmit");
            throw null;
        }
        textView3.setOnClickListener(new CardClickListener2(this, 1));
        ImageView imageView = this.ivMemory;
        if (imageView == null) {
            d_2.f0("ivMemory");
            throw null;
        }
        imageView.setOnClickListener(new CardClickListener2(this, 2));
        CardViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // All three observers are registered before the load request at the end of I.
        j0_2 cardLive = viewModel.cardLiveData;
        k1_2 viewLifecycleOwner = o();
        JudgementCardBinder binder = new JudgementCardBinder(this);
        cardLive.d(viewLifecycleOwner, new CallbackObserver(10, binder));
        CardViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            d_2.f0("viewModel");
            throw null;
        }
        j0_2 memoryLive = viewModel2.memoryLiveData;
        k1_2 viewLifecycleOwner2 = o();
        // Index 0 is paired with memoryLiveData here, and index 1 with wrongLiveData below.
        MemoryWrongObserver mem = new MemoryWrongObserver(this, 0);
        memoryLive.d(viewLifecycleOwner2, new CallbackObserver(10, mem));
        CardViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
            d_2.f0("viewModel");
            throw null;
        }
        j0_2 wrongLive = viewModel3.wrongLiveData;
        k1_2 viewLifecycleOwner3 = o();
        MemoryWrongObserver wro = new MemoryWrongObserver(this, 1);
        wrongLive.d(viewLifecycleOwner3, new CallbackObserver(10, wro));
        int cardId = this.cardId;
        // A zero id skips loading entirely, leaving content and the view model untouched; a
        // fragment opened without CARD_ID, for example, requests nothing.
        if (cardId != 0) {
            this.content = "";
            CardViewModel viewModel4 = this.viewModel;
            if (viewModel4 == null) {
                d_2.f0("viewModel");
                throw null;
            }
            viewModel4.loadCard(cardId);
        }
    }
}
