package cn.rendanix.app.ui.main.main;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.y_2;
import androidx.viewpager2.widget.ViewPager2;

import actions.IndexedAction;
import adapter.CardFragmentAdapter;
import blur.BitmapBlurUtils;
import cache.AppGlobals;
import app.ui.callback.ResultCallback;
import app.clean.ui.CleanResultFragment;
import app.book.ui.FlingGestureListener;
import app.book.ui.GestureTouchListener;
import app.quiz.CallbackObserver;
import app.main.BrowseClickListener;
import app.main.BrowseViewModel;
import app.main.CollectAllTask;
import app.main.CollectBatchTask;
import app.main.QueryActiveCardsTask;
import app.main.QueryFailedCardsTask;
import app.state.AppState;
import app.support.AppHelpersKt;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;

import com.google.android.material.datepicker.d_2;

import viewmodel.ViewModelLoader;

/**
 * 翻页浏览卡片的界面
 */
public final class BrowseFragment extends y_2 {
    public FrameLayout toolbar;
    public TextView indicatorText;
    public ImageView backButton;
    public ImageView listButton;
    public TextView commentText;
    public ImageView noteButton, memoryButton, moreButton;
    public ViewPager2 pager;
    public CardFragmentAdapter pagerAdapter;
    public GestureDetector gestureDetector;
    public FlingGestureListener gestureListener;

    public String mode;
    public int previousPage, currentPage;
    public BrowseViewModel viewModel;

    public BrowseFragment() {
        this.mode = "BROWSE_MODE_ALL";
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(2131492973, container, false);
    }

    @Override
    public final void I(View view) {
        toolbar = view.findViewById(R.id.toolbar);

        indicatorText = view.findViewById(R.id.tv_indicator);
        backButton = view.findViewById(R.id.iv_back);
        listButton = view.findViewById(R.id.iv_list);
        commentText = view.findViewById(R.id.tv_comment);
        noteButton = view.findViewById(R.id.iv_note);
        memoryButton = view.findViewById(R.id.iv_memory);
        moreButton = view.findViewById(R.id.iv_more);
        pager = view.findViewById(R.id.viewpager2);

        // Touches on the root go to index 4 of GestureTouchListener; gestureDetector and
        // gestureListener are built in x.
        view.setOnTouchListener(new GestureTouchListener(4, this));
        AppHelpersKt.disableOverScroll(pager);

        BitmapBlurUtils.applyTo(toolbar);

        // Indices 0–5 pick the action inside BrowseClickListener. Each index must stay paired with
        // its view.
        memoryButton.setOnClickListener(new BrowseClickListener(this, 0));
        moreButton.setOnClickListener(new BrowseClickListener(this, 1));
        backButton.setOnClickListener(new BrowseClickListener(this, 2));
        listButton.setOnClickListener(new BrowseClickListener(this, 3));
        noteButton.setOnClickListener(new BrowseClickListener(this, 4));
        commentText.setOnClickListener(new BrowseClickListener(this, 5));

        pagerAdapter = new CardFragmentAdapter(M(), 1);
        pager.setCurrentItem(currentPage);
        pager.setAdapter(pagerAdapter);
        pager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.b_2(6, this));

        // 加载数据
        AppState.liveData.d(o(), new CallbackObserver(29, new IndexedAction(12, this)));
        // Only these four strings load data. Any other mode leaves the pager without a loader.
        switch (mode) {
            case "BROWSE_MODE_ALL": d_2.M(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0,
                    new CollectBatchTask(null), 3);
                break;
            case "BROWSE_MODE_NEW": d_2.M(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0,
                    new QueryActiveCardsTask(null), 3);
                break;
            case "BROWSE_MODE_WRONG": d_2.M(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0,
                    new QueryFailedCardsTask(null), 3);
                break;
            case "BROWSE_MODE_MEMORY": d_2.M(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0,
                    new CollectAllTask(null), 3);
                break;
        }
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        viewModel = new ViewModelLoader(this).get(BrowseViewModel.class);

        // read arguments
        Bundle bundle = m;
        if (bundle != null) {
            String value = bundle.getString("BROWSE_MODE", "BROWSE_MODE_ALL");
            mode = value;
            // An explicit "POSITION" wins. Otherwise the page stored under the mode's own key is
            // used, e.g. mode "BROWSE_MODE_NEW" reads the kv int "BROWSE_MODE_NEW", default 0.
            currentPage = bundle.getInt("POSITION", AppGlobals.kv.getInt(value, 0));
        }

        gestureListener = new FlingGestureListener(4, this);
        gestureDetector = new GestureDetector(k(), gestureListener);
    }

    public final Card currentCard() {
        // Any page at or past pagerAdapter.c() shows a toast and returns null, so every caller
        // must check for null.
        if (pagerAdapter.getItemCount() > currentPage) {
            return (Card) pagerAdapter.cards.get(currentPage);
        }

        Toast.makeText(k(), "当前列表为空，暂不可用！", Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * 弹出卡片列表界面
     */
    public final void showBrowseList() {
        CleanResultFragment listFragment = new CleanResultFragment();
        Bundle args = new Bundle();
        args.putString("BROWSE_MODE", mode);
        args.putInt("POSITION", currentPage);
        listFragment.R(args);
        listFragment.Z(h(), "browse_list");

        h().b0("POSITION", this, new ResultCallback(14, this));
    }

    /**
     * A memory card clears the tint; any other card gets the theme colour. An empty list changes
     * nothing but still shows the toast from currentCard.
     */
    public static final void updateMemoryTint(BrowseFragment fragment) {
        Card card = fragment.currentCard();
        if (card != null) {
            if (card.isMemory()) {
                fragment.memoryButton.setImageTintList(null);
            } else {
                fragment.memoryButton.setImageTintList(ColorStateList.valueOf(fragment.N().getColor(2131099701)));
            }
        }
    }

    public static final int DEFAULT_FLAG = 0;

    /** The names BrowseClickListener calls these by. */
    public static final int INITIAL = DEFAULT_FLAG;

    public final Card getCurrentCard() {
        return currentCard();
    }

    /** The list button: the card list over the pager. */
    public final void flipCard() {
        showBrowseList();
    }

}
