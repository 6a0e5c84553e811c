package cn.rendanix.app.ui.book.chapter;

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
import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.CardAdapter;
import app.support.AppHelpersKt;
import app.ui.decor.DividerDecoration;
import app.ui.flow.ObserverWrapper;
import menu.ChapterImportCallback;
import app.ui.menu.ChapterImportClickListener;
import app.ui.menu.ChapterImportViewModel;
import app.ui.menu.FocusWidthListener;
import menu.LoadBookChaptersCoroutine;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Chapter;

import com.google.android.material.datepicker.d_2;

import admin.ui.ItemClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import layer.LayerBaseView;

import viewmodel.ViewModelProvider;

import collections.CollectionsKt;

public final class ChapterImportFragment extends y_2 {

    public static final int DEFAULT_MODE = 0;

    public CardAdapter adapter;
    public ChapterImportViewModel viewModel;
    public Chapter chapter;
    public int pendingPosition;
    public List<Card> cards = new ArrayList<>();
    public List<Card> chapterCards = new ArrayList<>();

    public EditText etKeyword;
    public ImageView ivPattern;
    public RecyclerView rvList;
    public TextView tvCheckInverse;
    public TextView tvCheckInterval;
    public TextView tvCheckAll;
    public TextView tvExercise;

    // Toggles every adapter item whose card id appears in the given list
    public static final void selectCards(ChapterImportFragment chapterImportFragment, List<Card> newList) {
        // Ids are collected first so each adapter card needs one lookup; contains is a linear
        // scan, so the cost grows with adapter size times list size.
        List<Integer> newIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newList));
        Iterator<Card> it = newList.iterator();
        while (it.hasNext()) {
            Card item = it.next();
            newIds.add(item.getId());
        }
        Iterator<Card> it2 = chapterImportFragment.adapter.getCards().iterator();
        int index = 0;
        while (it2.hasNext()) {
            Card item2 = it2.next();
            int i = index + 1;
            // index goes negative only after int overflow past Integer.MAX_VALUE items, in which
            // case throwIndexOverflow is called before anything is toggled.
            if (index < 0) {
                LayerBaseView.throwIndexOverflow();
            }
            int id = item2.getId();
            // Every adapter position whose id is in newIds is passed to toggleItem; e.g. adapter
            // ids [5, 7, 9] and list ids [7, 9] give positions 1 and 2, and a duplicate id in the
            // adapter sends every matching position.
            if (newIds.contains(id)) {
                chapterImportFragment.adapter.toggleItem(index);
            }
            index = i;
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_reciting_importer, container, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ChapterImportViewModel.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Object obj = arguments.getSerializable("CHAPTER");
            if (obj != null) {
                chapter = (Chapter) obj;
            }
        }
    }

    @Override
    public final void I(View view) {
        FrameLayout toolbar = view.findViewById(R.id.toolbar);
        etKeyword = view.findViewById(R.id.et_keyword);
        ivPattern = view.findViewById(R.id.iv_pattern);
        rvList = view.findViewById(R.id.rv_list);
        LinearLayout actionBar = view.findViewById(R.id.action_bar);
        tvCheckInverse = view.findViewById(R.id.tv_check_inverse);
        tvCheckAll = view.findViewById(R.id.tv_check_all);
        tvCheckInterval = view.findViewById(R.id.tv_check_interval);
        tvExercise = view.findViewById(R.id.tv_exercise);

        adapter = new CardAdapter(0);
        k();
        rvList.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        rvList.addItemDecoration(new DividerDecoration(k()));
        rvList.setAdapter(adapter);
        // Selection mode is turned on before the observers below can deliver any cards.
        adapter.selectionMode = true;
        adapter.setOnItemClickListener(new ItemClickListener(1, this));

        // The keyword field gets a focus listener with code 0 and a separate text-change listener,
        // so focus changes and edits are handled apart.
        etKeyword.setOnFocusChangeListener(new FocusWidthListener(DEFAULT_MODE, this));
        etKeyword.addTextChangedListener(new x2_2(3, this));


        // The pattern icon and the four action labels share ChapterImportClickListener with codes
        // 0 through 4.
        ivPattern.setOnClickListener(new ChapterImportClickListener(this, DEFAULT_MODE));
        tvCheckAll.setOnClickListener(new ChapterImportClickListener(this, 1));
        tvCheckInterval.setOnClickListener(new ChapterImportClickListener(this, 2));
        tvCheckInverse.setOnClickListener(new ChapterImportClickListener(this, 3));
        tvExercise.setOnClickListener(new ChapterImportClickListener(this, 4));

        // Both streams go through ChapterImportCallback, with code 0 for cards and 1 for
        // selectedCards, and both are observed before the load starts.
        viewModel.cards.observe(getViewLifecycleOwner(), new ObserverWrapper(4, new ChapterImportCallback(this, 0)));
        viewModel.selectedCards.observe(getViewLifecycleOwner(), new ObserverWrapper(4, new ChapterImportCallback(this, 1)));
        // The loader is keyed on the chapter's book id rather than its own id, so chapter must
        // have been set in onCreate.
        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new LoadBookChaptersCoroutine(chapter.getBookId(), viewModel, null), 3);
    }

}
