package cn.rendanix.app.ui.main.memory;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;

import callbacks.ResultCallback;
import app.book.ui.FlingGestureListener;
import app.book.ui.GestureTouchListener;
import memory.LoadCardCoroutine;
import memory.LoadMemoryCoroutine;
import app.memory.MemoryMainClickListener;
import app.memory.MemoryMainObserver;
import app.memory.MemoryMainViewModel;
import app.main.DelegatingObserver;
import app.ui.recite.EnglishCardFragment;
import app.ui.recite.EssayCardFragment;
import app.ui.recite.GlossaryCardFragment;
import app.ui.recite.KnowledgeCardFragment;
import app.ui.recite.ReciteFragment2;
import app.ui.recite.PictureCardFragment;
import app.ui.recite.QuizFragment;
import app.ui.recite.ReciteFragment;
import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Record;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import utils.BitmapBlurUtils;

import viewmodel.ViewModelProvider;

/**
 * A simple {@link Fragment} subclass.
 */
public final class MemoryMainFragment extends androidx.fragment.app.y_2 {
    public static final int emptyIndex = 0;

    public GestureDetector gestureDetector;

    public FlingGestureListener gestureListener;

    public LinearLayout llAgain;

    public LinearLayout llDifficult;

    public LinearLayout llGeneral;

    public LinearLayout llSimple;
    public TextView tvAgain;
    public TextView tvDifficult;
    public TextView tvGeneral;
    public TextView tvSimple;

    public Toolbar toolbar;

    public MemoryMainViewModel viewModel;

    public Card card;

    public Memory memory;

    public Record record;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the same view model survives view recreation and is reused
        // by every later call of I.
        viewModel = (MemoryMainViewModel) new ViewModelProvider(this).get(MemoryMainViewModel.class);

        // The listener is created first because the GestureDetector is constructed around it.
        gestureListener = new FlingGestureListener(5, this);

        gestureDetector = new GestureDetector(k(), gestureListener);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
         d_2.o(inflater, "inflater");
         View view = inflater.inflate(2131493015, container, false);

        return view;
    }

    @Override
    public final void I(View view) {
        this.toolbar = (Toolbar) e_2.k(view, "view", 2131297242, "findViewById(R.id.toolbar)");
        View findViewById2 = view.findViewById(2131296857);
        d_2.n(findViewById2, "findViewById(R.id.ll_again)");
        this.llAgain = (LinearLayout) findViewById2;
        View findViewById3 = view.findViewById(2131296858);
        d_2.n(findViewById3, "findViewById(R.id.ll_difficult)");
        this.llDifficult = (LinearLayout) findViewById3;
        View findViewById4 = view.findViewById(2131296859);
        d_2.n(findViewById4, "findViewById(R.id.ll_general)");
        this.llGeneral = (LinearLayout) findViewById4;
        View findViewById5 = view.findViewById(2131296861);
        d_2.n(findViewById5, "findViewById(R.id.ll_simple)");
        this.llSimple = (LinearLayout) findViewById5;
        View findViewById6 = view.findViewById(2131297261);
        d_2.n(findViewById6, "findViewById(R.id.tv_again)");
        this.tvAgain = (TextView) findViewById6;
        View findViewById7 = view.findViewById(2131297308);
        d_2.n(findViewById7, "findViewById(R.id.tv_difficult)");
        this.tvDifficult = (TextView) findViewById7;
        View findViewById8 = view.findViewById(2131297320);
        d_2.n(findViewById8, "findViewById(R.id.tv_general)");
        this.tvGeneral = (TextView) findViewById8;
        View findViewById9 = view.findViewById(2131297385);
        d_2.n(findViewById9, "findViewById(R.id.tv_simple)");
        this.tvSimple = (TextView) findViewById9;
        View findViewById10 = view.findViewById(2131296316);
        d_2.n(findViewById10, "findViewById(R.id.action_bar_one)");
       
        View findViewById11 = view.findViewById(2131296321);
        d_2.n(findViewById11, "findViewById(R.id.action_bar_two)");
    

        // Set on the root view, so under Android touch dispatch it receives the touch events that
        // no child view consumes.
        view.setOnTouchListener(new GestureTouchListener(5, this));

        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            d_2.f0("toolbar");
            throw null;
        }
        BitmapBlurUtils.setupToolbar(toolbar2);

        LinearLayout againLayout = this.llAgain;
        if (againLayout == null) {
            d_2.f0("llAgain");
            throw null;
        }
        // The four rows share one listener class and differ only in the index, 0 to 3 here, while
        // the toolbar back and more buttons take 4 and 5; the index is the only thing that
        // separates these six actions.
        againLayout.setOnClickListener(new MemoryMainClickListener(this, 0));

        LinearLayout difficultLayout = this.llDifficult;
        if (difficultLayout == null) {
            d_2.f0("llDifficult");
            throw null;
        }
        difficultLayout.setOnClickListener(new MemoryMainClickListener(this, 1));

        LinearLayout generalLayout = this.llGeneral;
        if (generalLayout == null) {
            d_2.f0("llGeneral");
            throw null;
        }
        generalLayout.setOnClickListener(new MemoryMainClickListener(this, 2));

        LinearLayout simpleLayout = this.llSimple;
        if (simpleLayout == null) {
            d_2.f0("llSimple");
            throw null;
        }
        simpleLayout.setOnClickListener(new MemoryMainClickListener(this, 3));

        Toolbar toolbar3 = this.toolbar;
        if (toolbar3 == null) {
            d_2.f0("toolbar");
            throw null;
        }
        toolbar3.setBackButtonOnClickListener(new MemoryMainClickListener(this, 4));

        Toolbar toolbar4 = this.toolbar;
        if (toolbar4 == null) {
            d_2.f0("toolbar");
            throw null;
        }
        toolbar4.setMoreButtonOnClickListener(new MemoryMainClickListener(this, 5));

        MemoryMainViewModel memoryMainViewModel = this.viewModel;
        if (memoryMainViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // Observers are tied to the view lifecycle owner, so they stop with the view and a
        // recreated view does not keep stale observers.
        memoryMainViewModel.memoryData.observe(getViewLifecycleOwner(), new DelegatingObserver(2, new ResultCallback(14, this)));

        MemoryMainViewModel memoryMainViewModel2 = this.viewModel;
        if (memoryMainViewModel2 == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // Record and card updates share MemoryMainObserver, told apart by index 0 and 1.
        memoryMainViewModel2.recordData.observe(getViewLifecycleOwner(), new MemoryMainObserver(this, 0));

        MemoryMainViewModel memoryMainViewModel3 = this.viewModel;
        if (memoryMainViewModel3 == null) {
            d_2.f0("viewModel");
            throw null;
        }
        memoryMainViewModel3.cardData.observe(getViewLifecycleOwner(), new MemoryMainObserver(this, 1));
        MemoryMainViewModel memoryMainViewModel4 = this.viewModel;
        if (memoryMainViewModel4 == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // Loading starts after all three observers are attached and runs in a scope obtained from
        // the view model, so each new view triggers a fresh load of the memory and of the card.
        d_2.M(AppHelpersKt.getViewModelScope(memoryMainViewModel4), null, 0, new LoadMemoryCoroutine(memoryMainViewModel4, null), 3);
        MemoryMainViewModel memoryMainViewModel5 = this.viewModel;
        if (memoryMainViewModel5 == null) {
            d_2.f0("viewModel");
            throw null;
        }
        d_2.M(AppHelpersKt.getViewModelScope(memoryMainViewModel5), null, 0, new LoadCardCoroutine(memoryMainViewModel5, null), 3);
    }

    /**
     * Maps a category label to a card fragment class, passes cardId under CARD_ID and hands the
     * fragment with the card container id to the transaction; for example "单选题" with cardId 42
     * gives a QuizFragment whose arguments hold CARD_ID 42.
     */
    public final void showCategoryFragment(String categoryName, int cardId) {
        Fragment cardFragment;
        // The transaction is created before the label is checked, so an unknown label leaves it
        // unused.
        a_2 beginTransaction = new a_2(h());
        // A Java switch on a String compares with equals, so labels must match exactly, and a null
        // label throws NullPointerException.
        switch (categoryName) {
            case "名词解释":
                cardFragment = new GlossaryCardFragment();
                break;
            case "英文":
                cardFragment = new EnglishCardFragment();
                break;
            case "图集":
                cardFragment = new PictureCardFragment();
                break;
            case "知识点":
                cardFragment = new KnowledgeCardFragment();
                break;
            case "单选题":
                cardFragment = new QuizFragment();
                break;
            case "问答题":
                cardFragment = new EssayCardFragment();
                break;
            case "多选题":
                cardFragment = new ReciteFragment2();
                break;
            case "判断题":
                cardFragment = new ReciteFragment();
                break;
            // Any other label, an empty one included, adds no fragment and leaves the screen
            // unchanged.
            default:
                return;
        }
        // A fresh Bundle per call keeps each card fragment's arguments separate.
        Bundle bundle = new Bundle();
        bundle.putInt("CARD_ID", cardId);
        cardFragment.setArguments(bundle);
        beginTransaction.i(2131296477, cardFragment);
        beginTransaction.d(false);
    }
}
