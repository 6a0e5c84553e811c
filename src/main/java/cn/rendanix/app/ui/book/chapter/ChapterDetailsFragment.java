package cn.rendanix.app.ui.book.chapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.CardAdapter;
import app.support.AppHelpersKt;
import app.ui.binding.BindingCallback;
import app.ui.decor.DividerDecoration;
import app.ui.flow.ObserverWrapper;
import app.ui.menu.ChapterDetailsClickListener;
import app.ui.menu.ChapterDetailsViewModel;
import menu.LoadChapterCardsCoroutine;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import admin.ui.ItemClickListener;

import viewmodel.ViewModelProvider;

public final class ChapterDetailsFragment extends y_2 {

    /**
     * Integer code 0 passed to the shared listener classes; the other controls use literal codes 1
     * to 3, so each control gets its own code.
     */
    public static final int DEFAULT_MODE = 0;

    public LinearLayout actionBar;
    public Chapter chapter;
    public CardAdapter adapter;
    public ChapterDetailsViewModel viewModel;
    public RecyclerView rvList;
    public Toolbar toolbar;
    public TextView tvChapterName;
    public TextView tvChapterCount;
    public TextView tvRemove;
    public TextView tvMemory;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_reciting_details, container, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ChapterDetailsViewModel.class);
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
        toolbar = view.findViewById(R.id.toolbar);
        rvList = view.findViewById(R.id.rv_list);
        tvChapterName = view.findViewById(R.id.tv_chapter_name);
        tvChapterCount = view.findViewById(R.id.tv_chapter_count);
        actionBar = view.findViewById(R.id.action_bar);
        tvRemove = view.findViewById(R.id.tv_remove);
        tvMemory = view.findViewById(R.id.tv_memory);

        tvChapterName.setText(chapter.getName());

        // The more and back buttons share ChapterDetailsClickListener and differ only by the
        // integer code, as do tvRemove and tvMemory below with codes 2 and 3.
        toolbar.setMoreButtonOnClickListener(new ChapterDetailsClickListener(this, DEFAULT_MODE));
        toolbar.setBackButtonOnClickListener(new ChapterDetailsClickListener(this, 1));

        adapter = new CardAdapter(0);
        k();
        rvList.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        rvList.addItemDecoration(new DividerDecoration(k()));
        rvList.setAdapter(adapter);
        // Item click and long click use the same listener class, with codes 0 and 1.
        adapter.setOnItemClickListener(new ItemClickListener(DEFAULT_MODE, this));
        adapter.setOnItemLongClickListener(new ItemClickListener(1, this));

        tvRemove.setOnClickListener(new ChapterDetailsClickListener(this, 2));
        tvMemory.setOnClickListener(new ChapterDetailsClickListener(this, 3));

        // The observer is attached before the load is launched; the loader is keyed on
        // chapter.getId() and also receives the view model.
        viewModel.cardList.observe(getViewLifecycleOwner(), new ObserverWrapper(3, new BindingCallback(3, this)));
        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new LoadChapterCardsCoroutine(chapter.getId(), viewModel, null), 3);
    }

}
