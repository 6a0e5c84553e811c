package app.ui.recite;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.MultiItemAdapter;
import app.quiz.CallbackObserver;
import app.support.KeyValueStore;
import cache.AppGlobals;

import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;
import cn.rendanix.app.ui.card.entity.Single;

import com.google.android.material.datepicker.d_2;

import t9.ViewModelProvider;

/**
 * Single-choice quiz page. Card, memory and wrong state arrive through CardViewModel observers.
 * ClickHandler actions 0, 1 and 2 toggle the hint, submit the answer and toggle the memory mark.
 */
public final class QuizFragment extends y_2 {
    public static final int DEFAULT_VALUE = 0;
    public CardViewModel viewModel;
    public LinearLayout answerContainer;
    public TextView tvTips;
    public TextView tvSubmit;
    public TextView tvStem;
    public RecyclerView rvOption;
    public TextView tvAnswer;
    public TextView tvAnalysis;
    public ImageView ivMemory;
    /**
     * single, wrong and memory are filled by the observers. ClickHandler checks each for null, so
     * a tap before its data arrives goes no further.
     */
    public Single single;
    public Wrong wrong;
    public Memory memory;
    public int cardId;
    public final MultiItemAdapter optionAdapter = new MultiItemAdapter(3);
    /**
     * Starts non-null so the first comparison in SingleChoiceBinder can run. After that it holds
     * the text of the last card seen.
     */
    public String lastText = "";

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        KeyValueStore keyValueStore = AppGlobals.kv;
        if (keyValueStore == null) {
            d_2.f0("kv");
            throw null;
        }
        // In recite mode the answer panel starts visible with the hide label, matching the state
        // that ClickHandler action 0 toggles from.
        if (keyValueStore.getBoolean("is_recite", false)) {
            LinearLayout linearLayout = this.answerContainer;
            if (linearLayout == null) {
                d_2.f0("containerA");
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
        recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        RecyclerView recyclerView2 = this.rvOption;
        if (recyclerView2 == null) {
            d_2.f0("rvOption");
            throw null;
        }
        recyclerView2.setAdapter(this.optionAdapter);
        this.optionAdapter.setListener(new ItemClickDispatcher(2, this));
        TextView textView3 = this.tvTips;
        if (textView3 == null) {
            d_2.f0("tvTips");
            throw null;
        }
        textView3.setOnClickListener(new ClickHandler(this, 0));
        TextView textView4 = this.tvSubmit;
        if (textView4 == null) {
            d_2.f0("tvSubmit");
            throw null;
        }
        textView4.setOnClickListener(new ClickHandler(this, 1));
        ImageView imageView = this.ivMemory;
        if (imageView == null) {
            d_2.f0("ivMemory");
            throw null;
        }
        imageView.setOnClickListener(new ClickHandler(this, 2));
        CardViewModel cardViewModel = this.viewModel;
        if (cardViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        cardViewModel.cardLiveData.d(o(), new CallbackObserver(14, new SingleChoiceBinder(this)));
        CardViewModel cardViewModel2 = this.viewModel;
        if (cardViewModel2 == null) {
            d_2.f0("viewModel");
            throw null;
        }
        cardViewModel2.memoryLiveData.d(o(), new CallbackObserver(14, new MemoryWrongBinder(this, 0)));
        CardViewModel cardViewModel3 = this.viewModel;
        if (cardViewModel3 == null) {
            d_2.f0("viewModel");
            throw null;
        }
        cardViewModel3.wrongLiveData.d(o(), new CallbackObserver(14, new MemoryWrongBinder(this, 1)));
        // 0 means CARD_ID was absent (getInt's default), so no card is loaded.
        int i = this.cardId;
        if (i != 0) {
            CardViewModel cardViewModel4 = this.viewModel;
            if (cardViewModel4 == null) {
                d_2.f0("viewModel");
                throw null;
            }
            cardViewModel4.loadCard(i);
        }
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        this.viewModel = (CardViewModel) new ViewModelProvider(this).get(CardViewModel.class);
        BaseBundle arguments = this.m;
        if (arguments != null) {
            this.cardId = arguments.getInt("CARD_ID");
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        // Inflates the layout and caches each view. Every later use checks the field for null
        // first.
        View view = layoutInflater.inflate(2131492911, viewGroup, false);
        View recyclerView = view.findViewById(2131297072);
        d_2.n(recyclerView, "findViewById(R.id.rv_option)");
        this.rvOption = (RecyclerView) recyclerView;
        View textView = view.findViewById(2131297388);
        d_2.n(textView, "findViewById(R.id.tv_stem)");
        this.tvStem = (TextView) textView;
        View textView2 = view.findViewById(2131297269);
        d_2.n(textView2, "findViewById(R.id.tv_answer)");
        this.tvAnswer = (TextView) textView2;
        View textView3 = view.findViewById(2131297268);
        d_2.n(textView3, "findViewById(R.id.tv_analysis)");
        this.tvAnalysis = (TextView) textView3;
        View textView4 = view.findViewById(2131297404);
        d_2.n(textView4, "findViewById(R.id.tv_tips)");
        this.tvTips = (TextView) textView4;
        View textView5 = view.findViewById(2131297393);
        d_2.n(textView5, "findViewById(R.id.tv_submit)");
        this.tvSubmit = (TextView) textView5;
        View linearLayout = view.findViewById(2131296477);
        d_2.n(linearLayout, "findViewById(R.id.container)");
        this.answerContainer = (LinearLayout) linearLayout;
        View imageView = view.findViewById(2131296698);
        d_2.n(imageView, "findViewById(R.id.iv_memory)");
        this.ivMemory = (ImageView) imageView;
        return view;
    }
}
