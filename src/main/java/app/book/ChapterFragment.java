package app.book;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.flow.ObserverWrapper;

import cn.rendanix.app.data.entity.Chapter;

import com.google.android.material.datepicker.d_2;

import admin.ui.ItemClickListener;
import app.ui.decor.DividerDecoration;
import app.cards.CardAdapter;
import app.ui.menu.FocusWidthListener;

import java.io.Serializable;
import java.util.List;

import s6.BaseFragment;
import app.support.AppHelpersKt;
import t9.q0_2;
import w7.CollectionOpsKt;
import kotlin.collections.EmptyList;

public final class ChapterFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public CardAdapter adapter;
    public Chapter chapter;
    public RecyclerView chapterList;
    public TextView checkAll;
    public TextView checkInterval;
    public TextView checkInverse;
    public int selectedCount;
    public EditText keywordInput;
    public TextView exerciseButton;
    public ImageView patternIcon;
    public ChapterViewModel viewModel;
    public List checkedCards;
    public List allCards;
    public List displayedCards;


    /**
     * All three lists start as the shared EmptyList, so reads before any data arrives see an empty
     * list rather than null.
     */
    public ChapterFragment () {
        EmptyList list = EmptyList.INSTANCE;
        this.allCards = list;
        this.checkedCards = list;
        this.displayedCards = list;
    }

    public static final void refreshList(ChapterFragment fragment) {
        List list = fragment.displayedCards = CollectionOpsKt.toList(CollectionOpsKt.combine(fragment.allCards, CollectionOpsKt.toSet(fragment.checkedCards)));
        CardAdapter adapter = fragment.adapter;
        if (adapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        
        adapter.setCards(list);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        // Passing false keeps the inflated view unattached, so container only supplies layout
        // parameters.
        View v = inflater.inflate(2131492931, container, false);
        return v;
    }

    @Override
    public final void I(View view) {
        // Each view is looked up and stored in a field before any wiring below; the later null
        // checks on these fields throw if this step has not run.
        FrameLayout toolbar = (FrameLayout) androidx.activity.e_2.k(view, "view", 2131297242,
                "view.findViewById(R.id.toolbar)");
        View keywordInputView = view.findViewById(2131296566);
        d_2.n(keywordInputView, "view.findViewById(R.id.et_keyword)");
        this.keywordInput = (EditText)keywordInputView;
        View patternIconView = view.findViewById(2131296708);
        d_2.n(patternIconView, "view.findViewById(R.id.iv_pattern)");
        this.patternIcon = (ImageView)patternIconView;
        View listView = view.findViewById(2131297064);
        d_2.n(listView, "view.findViewById(R.id.rv_list)");
        this.chapterList = (RecyclerView)listView;
        View actionBarView = view.findViewById(2131296313);
        d_2.n(actionBarView, "view.findViewById(R.id.action_bar)");
        LinearLayout actionBar = (LinearLayout)actionBarView;
        View checkInverseView = view.findViewById(2131297290);
        d_2.n(checkInverseView, "view.findViewById(R.id.tv_check_inverse)");
        this.checkInverse = (TextView)checkInverseView;
        View checkAllView = view.findViewById(2131297287);
        d_2.n(checkAllView, "view.findViewById(R.id.tv_check_all)");
        this.checkAll = (TextView)checkAllView;
        View checkIntervalView = view.findViewById(2131297289);
        d_2.n(checkIntervalView, "view.findViewById(R.id.tv_check_interval)");
        this.checkInterval = (TextView)checkIntervalView;
        View exerciseButtonView = view.findViewById(2131297312);
        d_2.n(exerciseButtonView, "view.findViewById(R.id.tv_exercise)");
        exerciseButton = (TextView)exerciseButtonView;
        this.adapter = new CardAdapter(0);
        RecyclerView  chapterList = this.chapterList;
        if (chapterList == null) {
            d_2.f0("rvList");
            throw null;
        }
        k();
        // Vertical, non-reversed linear layout for the card list.
        chapterList.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        RecyclerView recycler = this.chapterList;
        if (recycler == null) {
            d_2.f0("rvList");
            throw null;
        }

        Context context = k();
        recycler.addItemDecoration(new DividerDecoration(context));
        recycler = this.chapterList;
        if (recycler == null) {
            d_2.f0("rvList");
            throw null;
        }

        CardAdapter cardAdapter = this.adapter;
        if (cardAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }

        recycler.setAdapter(cardAdapter);
        cardAdapter = this.adapter;
        if (cardAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }

        // selectionMode is switched on for this adapter, and row clicks go to an ItemClickListener
        // that holds this fragment.
        cardAdapter.selectionMode = true;
        cardAdapter.setOnItemClickListener(new ItemClickListener(12, this));
        EditText keyword = this.keywordInput;
        if (keyword == null) {
            d_2.f0("etKeyword");
            throw null;
        }

        // The keyword box gets both a focus listener and a text watcher, each built with this
        // fragment.
        keyword.setOnFocusChangeListener(new FocusWidthListener(4, this));
        keyword = this.keywordInput;
        if (keyword == null) {
            d_2.f0("etKeyword");
            throw null;
        }

        keyword.addTextChangedListener(new x2_2(7, this));
        ImageView pattern = this.patternIcon;
        if (pattern == null) {
            d_2.f0("ivPattern");
            throw null;
        }

        // All five click listeners are CardActionListener, told apart only by the second argument:
        // 0 pattern icon, 1 check all, 2 check interval, 3 check inverse, 4 exercise. Changing a
        // number changes which action a view fires.
        pattern.setOnClickListener(new CardActionListener(this, 0));
        TextView textView = this.checkAll;
        if (textView == null) {
            d_2.f0("tvCheckAll");
            throw null;
        }

        textView.setOnClickListener(new CardActionListener(this, 1));
        textView = this.checkInterval;
        if (textView == null) {
            d_2.f0("tvCheckInterval");
            throw null;
        }

        textView.setOnClickListener(new CardActionListener(this, 2));
        textView = this.checkInverse;
        if (textView == null) {
            d_2.f0("tvCheckInverse");
            throw null;
        }

        textView.setOnClickListener(new CardActionListener(this, 3));
        textView = this.exerciseButton;
        if (textView == null) {
            d_2.f0("tvExercise");
            throw null;
        }

        textView.setOnClickListener(new CardActionListener(this, 4));
        // viewModel is set in x, which must run before I; if it is still null here, the check
        // throws.
        ChapterViewModel model = this.viewModel;
        if (model == null) {
            d_2.f0("viewModel");
            throw null;
        }

        j0_2 liveData = model.items;
        k1_2 lifecycleOwner = this.o();
        // Both observers are registered with the object from o(). items is the holder that
        // BookCardsCollector fills with card lists, and it is routed to CardsConsumer kind 0;
        // history below goes to kind 1.
        liveData.d(lifecycleOwner, new ObserverWrapper(14, new CardsConsumer(this, 0)));
        model = this.viewModel;
        if (model == null) {
            d_2.f0("viewModel");
            throw null;
        }

        liveData = model.history;
        lifecycleOwner = this.o();
        liveData.d(lifecycleOwner, new ObserverWrapper(14, new CardsConsumer(this, 1)));
        model = this.viewModel;
        if (model == null) {
            d_2.f0("viewModel");
            throw null;
        }

        // chapter comes only from the Bundle read in x; without a CHAPTER entry it stays null and
        // the check below throws.
        Chapter currentChapter = this.chapter;
        if (currentChapter == null) {
            d_2.f0("chapter");
            throw null;
        }
        
        // Both tasks get the same chapter and model and are handed to d_2.M with the scope from
        // AppHelpersKt.getViewModelScope; refresh is handed over before remove.
        d_2.M(AppHelpersKt.getViewModelScope(model), null, 0, new ChapterRefresh(currentChapter, model, null), 3);
        d_2.M(AppHelpersKt.getViewModelScope(model), null, 0, new ChapterRemove(currentChapter, model, null), 3);
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        this.X(2132017904);
        this.viewModel = (ChapterViewModel) new q0_2(this).d(ChapterViewModel.class);
        Bundle arguments = this.m;
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable("CHAPTER");
            if (serializable != null) {
                this.chapter = (Chapter)serializable;
            }
        }

    }
}
