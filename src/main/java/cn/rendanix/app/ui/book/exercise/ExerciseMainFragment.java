package cn.rendanix.app.ui.book.exercise;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.y_2;
import androidx.lifecycle.m0_2;
import androidx.viewpager2.adapter.b_2;
import androidx.viewpager2.widget.ViewPager2;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.CardStatus;
import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.widget.CountDownTimeView;

import com.google.android.material.datepicker.d_2;


import app.exercise.CardPagerAdapter;
import app.exercise.ExerciseMainHolder;
import app.exercise.ExerciseListViewModel;
import app.exercise.MainClickListener;

import app.book.ActionClickListener;

import app.state.AppState;

import app.widget.TimeCountDownTimer;

import com.google.gson.Gson;

import app.util.LayerBaseView;

import app.graphics.BitmapBlurUtils;

import app.lifecycle.ViewModelProvider;

import app.collections.CollectionsKt;
import app.collections.EmptyList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ExerciseMainFragment extends y_2 {
    public FrameLayout toolbar;
    public ImageView ivMore;
    public ImageView ivAnswerSheet;
    public ViewPager2 viewPager2;
    public CountDownTimeView timeView;
    public TextView tvIndicator;
    public CardPagerAdapter pagerAdapter;
    /**
     * The page to open, read from "POSITION" and 0 when absent; the indicator shows it plus one.
     */
    public int position;
    /**
     * Copied from the exercise only when the content is parsed; 0 means no timer is started.
     */
    public long countdown;
    public Exercise exercise;
    /**
     * The size of the parsed list. It stays 0 when the content is skipped, so with position 0 the
     * indicator reads "1/0".
     */
    public int cardCount;
    /**
     * Starts as the list held by EmptyList and is replaced only when the exercise content is
     * parsed.
     */
    public List cards = EmptyList.h;
    public static final int ZERO_VALUE = 0;

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        ExerciseListViewModel viewModel = (ExerciseListViewModel) new ViewModelProvider(this).get(ExerciseListViewModel.class);
        Bundle args = this.m;
        if (args != null) {
            // getInt returns the default 0 when the Bundle has no "POSITION" key.
            this.position = args.getInt("POSITION", 0);
            Serializable serializable = args.getSerializable("EXERCISE");
            if (serializable != null) {
                this.exercise = (Exercise) serializable;
            }
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131492955, container, false);
    }

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        Exercise exercise = this.exercise;
        if (exercise == null) {
            d_2.f0("exercise");
            throw null;
        }
        // cards, cardCount and countdown are replaced only when this content check passes.
        // Otherwise they keep their defaults: an empty list, 0 pages and no timer.
        if (!d_2.d(exercise.getContent(), "")) {
            Gson gson = new Gson();
            Exercise exercise2 = this.exercise;
            if (exercise2 == null) {
                d_2.f0("exercise");
                throw null;
            }
            // The TypeToken subclass carries the element type, so Gson builds Card objects instead
            // of generic maps.
            Object parsed = gson.fromJson(exercise2.getContent(), new ExerciseMainFragment$initData$1().getType());
            d_2.n(parsed, "Gson().fromJson(exercise\u2026en<List<Card>>() {}.type)");
            // cards and cardCount are set together, so the count always matches the list that
            // AppState.items is built from below.
            this.cardCount = (this.cards = (List) parsed).size();
            Exercise exercise3 = this.exercise;
            if (exercise3 == null) {
                d_2.f0("exercise");
                throw null;
            }
            this.countdown = exercise3.getCountdown();
        }
        View toolbarView = view.findViewById(2131297242);
        d_2.n(toolbarView, "view.findViewById(R.id.toolbar)");
        this.toolbar = (FrameLayout) toolbarView;
        View indicatorView = view.findViewById(2131297324);
        d_2.n(indicatorView, "view.findViewById(R.id.tv_indicator)");
        this.tvIndicator = (TextView) indicatorView;
        View moreView = view.findViewById(2131296702);
        d_2.n(moreView, "view.findViewById(R.id.iv_more)");
        this.ivMore = (ImageView) moreView;
        View pagerView = view.findViewById(2131297433);
        d_2.n(pagerView, "view.findViewById(R.id.viewpager2)");
        this.viewPager2 = (ViewPager2) pagerView;
        View timeViewView = view.findViewById(2131297234);
        d_2.n(timeViewView, "view.findViewById(R.id.timeView)");
        this.timeView = (CountDownTimeView) timeViewView;
        View answerSheetView = view.findViewById(2131296671);
        d_2.n(answerSheetView, "view.findViewById(R.id.iv_answer_sheet)");
        this.ivAnswerSheet = (ImageView) answerSheetView;
        FrameLayout toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            d_2.f0("toolbar");
            throw null;
        }
        BitmapBlurUtils.applyTo(toolbar2);
        CardPagerAdapter cardPagerAdapter = this.pagerAdapter = new CardPagerAdapter(M());
        ViewPager2 pager = this.viewPager2;
        if (pager == null) {
            d_2.f0("viewPager2");
            throw null;
        }
        pager.setAdapter(cardPagerAdapter);
        ViewPager2 pager2 = this.viewPager2;
        if (pager2 == null) {
            d_2.f0("viewPager2");
            throw null;
        }
        ViewPager2 pager3 = this.viewPager2;
        if (pager3 == null) {
            d_2.f0("viewPager2");
            throw null;
        }
        // The page-change callback holds this fragment and is registered after the adapter has
        // been set.
        pager3.registerOnPageChangeCallback(new b_2(2, this));
        CardPagerAdapter adapter = this.pagerAdapter;
        if (adapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        // Builds one CardStatus per card, in card order, so entry i of AppState.items belongs
        // to page i. The assignment replaces any list left by an earlier exercise, and then the
        // adapter is told to refresh.
        Iterable list = this.cards;
        d_2.o(list, "list");
        m0_2 liveData = AppState.liveData;
        ArrayList statuses = new ArrayList<>(CollectionsKt.k0(list));
        for (Card card : (Iterable<Card>) list) {
            statuses.add(new CardStatus(card));
        }
        AppState.items = LayerBaseView.toList(statuses);
        adapter.notifyDataSetChanged();
        // The pager jumps only after notifyDataSetChanged, so the pages exist. ViewPager2 clamps a
        // position past the last page and ignores the call when there are no pages.
        pager2.setCurrentItem(this.position);
        TextView indicator = this.tvIndicator;
        if (indicator == null) {
            d_2.f0("tvIndicator");
            throw null;
        }
        // For example, position 2 with 10 cards shows "3/10".
        indicator.setText(this.position + 1 + "/" + this.cardCount);
        long countdown2 = this.countdown;
        // Any non-zero countdown, negative included, starts a timer. TimeCountDownTimer gets the
        // countdown, the time view and an ExerciseMainHolder holding this fragment.
        if (countdown2 != 0L) {
            CountDownTimeView timeView2 = this.timeView;
            if (timeView2 == null) {
                d_2.f0("timeView");
                throw null;
            }
            ExerciseMainHolder finishListener = new ExerciseMainHolder(this);
            timeView2.countDown = new TimeCountDownTimer(countdown2, timeView2, finishListener);
            CountDownTimeView timeView3 = this.timeView;
            if (timeView3 == null) {
                d_2.f0("timeView");
                throw null;
            }
            CountDownTimer timer = timeView3.countDown;
            // countDown was assigned just above, so this check passes unless the assignment did
            // not take.
            if (timer == null) {
                d_2.f0("timer");
                throw null;
            }
            timer.start();
        }
        View moreButton = this.ivMore;
        if (moreButton == null) {
            d_2.f0("ivMore");
            throw null;
        }
        // The more button's listener gets only the int 0 and no fragment. The answer-sheet
        // listener below gets 5 and this fragment.
        moreButton.setOnClickListener(new MainClickListener(0));
        View answerSheetButton = this.ivAnswerSheet;
        if (answerSheetButton == null) {
            d_2.f0("ivAnswerSheet");
            throw null;
        }
        answerSheetButton.setOnClickListener(new ActionClickListener(5, this));
    }
}
