package app.book;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.appcompat.widget.x2_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import admin.ui.ItemClickListener;
import app.base.BaseFragment;
import app.cards.CardAdapter;
import app.support.AppHelpersKt;
import app.ui.decor.DividerDecoration;
import app.ui.flow.ObserverWrapper;
import app.ui.menu.FocusWidthListener;

import cn.rendanix.app.data.entity.Book;

import com.google.android.material.datepicker.d_2;

import java.io.Serializable;
import java.util.List;

import util.collections.CollectionOps;
import util.collections.EmptyItems;
import util.viewmodel.ModelProvider;

public final class CardListFragment extends BaseFragment {

    public static final int INITIAL_MODE = 0;
    public ChapterCardsViewModel viewModel;
    public Book book;
    public RecyclerView rvList;
    public CardAdapter adapter;
    public int patternMode;

    /**
     * The three lists start as one shared EmptyItems instance instead of null, so refreshList can
     * subtract them before any data has been delivered. visibleCards holds the last result of that
     * subtraction.
     */
    public List excludedCards;
    public List allCards;
    public List visibleCards;
    public EditText etKeyword;
    public ImageView ivPattern;
    public TextView tvCheckInterval;
    public TextView tvCheckInverse;
    public TextView tvCheckAll;
    public TextView tvExercise;

    public CardListFragment() {
        List empty = EmptyItems.INSTANCE;
        this.excludedCards = empty;
        this.allCards = empty;
        this.visibleCards = empty;
    }

    // Shows the cards of allCards that are not in excludedCards.
    public static final void refreshList(CardListFragment fragment) {
        // excludedCards is turned into a set before the subtraction. With allCards [A, B, C] and
        // excludedCards [B], the result is [A, C], which is kept in visibleCards and given to the
        // adapter.
        List finalCards = CollectionOps.toList(CollectionOps.minus(fragment.allCards, CollectionOps.toSet(fragment.excludedCards)));
        fragment.visibleCards = finalCards;
        CardAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.setCards(finalCards);
        } else {
            d_2.f0("adapter");
            throw null;
        }
    }

    @Override
    public final void I(View view) {
        FrameLayout toolbar = (FrameLayout) e_2.k(view, "view", 2131297242, "view.findViewById(R.id.toolbar)");

        View findViewById = view.findViewById(2131296566);
        d_2.n(findViewById, "view.findViewById(R.id.et_keyword)");
        this.etKeyword = (EditText)findViewById;

        View findViewById1 = view.findViewById(2131296708);
        d_2.n(findViewById1, "view.findViewById(R.id.iv_pattern)");
        this.ivPattern = (ImageView)findViewById1;

        View findViewById2 = view.findViewById(2131297064);
        d_2.n(findViewById2, "view.findViewById(R.id.rv_list)");
        this.rvList = (RecyclerView)findViewById2;


        View findViewById3 = view.findViewById(2131296313);
        d_2.n(findViewById3, "view.findViewById(R.id.action_bar)");
        LinearLayout actionBar = (LinearLayout)findViewById3;

        View findViewById4 = view.findViewById(2131297290);
        d_2.n(findViewById4, "view.findViewById(R.id.tv_check_inverse)");
        this.tvCheckInverse = (TextView)findViewById4;

        View findViewById5 = view.findViewById(2131297287);
        d_2.n(findViewById5, "view.findViewById(R.id.tv_check_all)");
        this.tvCheckAll = (TextView)findViewById5;

        View findViewById6 = view.findViewById(2131297289);
        d_2.n(findViewById6, "view.findViewById(R.id.tv_check_interval)");
        this.tvCheckInterval = (TextView)findViewById6;

        View findViewById7 = view.findViewById(2131297312);
        d_2.n(findViewById7, "view.findViewById(R.id.tv_exercise)");
        this.tvExercise = (TextView)findViewById7;

        this.adapter = new CardAdapter(0);

        RecyclerView recyclerView = this.rvList;
        if (recyclerView == null) {
            d_2.f0("rvList");
            throw null;
        }
        this.k();
        // A vertical, non-reversed layout, so cards run from top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        recyclerView = this.rvList;
        if (recyclerView == null) {
            d_2.f0("rvList");
            throw null;
        }
        DividerDecoration localDividerDecoration = new DividerDecoration(this.k());
        recyclerView.addItemDecoration(localDividerDecoration);
        recyclerView = this.rvList;
        if (recyclerView == null) {
            d_2.f0("rvList");
            throw null;
        }
        CardAdapter cardAdapter = this.adapter;
        if (cardAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        recyclerView.setAdapter(cardAdapter);
        cardAdapter = this.adapter;
        if (cardAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        // selectionMode is set before any observer is registered below, and item clicks go to an
        // ItemClickListener holding this fragment.
        cardAdapter.selectionMode = true;
        cardAdapter.setOnItemClickListener(new ItemClickListener(6, this));
        EditText editText = this.etKeyword;
        if (editText == null) {
            d_2.f0("etKeyword");
            throw null;
        }
        // The keyword field gets a focus listener and a text watcher, both built around this
        // fragment.
        editText.setOnFocusChangeListener(new FocusWidthListener(2, this));
        editText = this.etKeyword;
        if (editText == null) {
            d_2.f0("etKeyword");
            throw null;
        }
        editText.addTextChangedListener(new x2_2(5, this));
        View button = this.ivPattern;
        if (button == null) {
            d_2.f0("ivPattern");
            throw null;
        }
        // Each control gets a BookClickListener with its own index: 0 the pattern icon, 1 check
        // all, 2 interval, 3 inverse, 4 exercise.
        button.setOnClickListener(new BookClickListener(this, 0));
        button = this.tvCheckAll;
        if (button == null) {
            d_2.f0("tvCheckAll");
            throw null;
        }
        button.setOnClickListener(new BookClickListener(this, 1));
        button = this.tvCheckInterval;
        if (button == null) {
            d_2.f0("tvCheckInterval");
            throw null;
        }
        button.setOnClickListener(new BookClickListener(this, 2));
        button = this.tvCheckInverse;
        if (button == null) {
            d_2.f0("tvCheckInverse");
            throw null;
        }
        button.setOnClickListener(new BookClickListener(this, 3));
        button = this.tvExercise;
        if (button == null) {
            d_2.f0("tvExercise");
            throw null;
        }
        button.setOnClickListener(new BookClickListener(this, 4));
        // viewModel is assigned only in x, so x must run before I; otherwise this throws before
        // anything is observed.
        ChapterCardsViewModel viewmodel = this.viewModel;
        if (viewmodel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // The two observers differ only by the BookCardsConsumer index, 0 for chapters and 1 for
        // status, and both are registered with the owner returned by o().
        j0_2 liveData = viewmodel.chapters;
        k1_2 viewLifecycleOwner = this.o();
        BookCardsConsumer consumer = new BookCardsConsumer(this, 0);
        liveData.d(viewLifecycleOwner, new ObserverWrapper(8, consumer));
        viewmodel = this.viewModel;
        if (viewmodel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        liveData = viewmodel.status;
        viewLifecycleOwner = this.o();
        consumer = new BookCardsConsumer(this, 1);
        liveData.d(viewLifecycleOwner, new ObserverWrapper(8, consumer));
        viewmodel = this.viewModel;
        if (viewmodel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // book is checked before either task is handed over. Without a BOOK argument, neither
        // ObserveCardsTask nor BookRefresh is passed on, even though ObserveCardsTask takes only
        // the view model.
        Book book = this.book;
        if (book == null) {
            d_2.f0("book");
            throw null;
        }
        d_2.M(AppHelpersKt.getViewModelScope(viewmodel), null, 0, new ObserveCardsTask(viewmodel, null), 3);
        d_2.M(AppHelpersKt.getViewModelScope(viewmodel), null, 0, new BookRefresh(book, viewmodel, null), 3);
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        this.X(2132017904);
        // The view model comes from a ModelProvider built on this fragment and is cast to
        // ChapterCardsViewModel.
        Object object = (new ModelProvider(this)).get(ChapterCardsViewModel.class);
        this.viewModel = (ChapterCardsViewModel)object;
        Bundle arguments = this.m;
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable("BOOK");
            if (serializable != null)
                book = (Book)serializable;
        }

    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup group) {
        d_2.o(inflater, "inflater");
        // attachToRoot is false, so the inflated view is returned for the caller to attach, and
        // group serves only for its layout parameters.
        return inflater.inflate(2131492931, group, false);
    }
}
