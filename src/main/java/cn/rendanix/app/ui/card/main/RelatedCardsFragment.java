package cn.rendanix.app.ui.card.main;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.y_2;
import androidx.viewpager2.widget.ViewPager2;

import adapter.CardFragmentAdapter;

import app.book.ActionClickListener;
import app.book.ui.FlingGestureListener;
import app.book.ui.GestureTouchListener;
import app.card.editor.CardTagSearcher;
import app.card.editor.FragmentObserver;
import app.card.editor.StateViewModel;
import app.support.AppHelpersKt;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;

import com.google.android.material.datepicker.d_2;

import java.io.Serializable;

import tools.ViewModelProvider;

import util.BitmapBlurUtils;

public final class RelatedCardsFragment extends y_2 {
    public static final int defaultValue = 0;
    public ImageView ivBack;
    public Card card;
    public StateViewModel viewModel;
    public CardFragmentAdapter adapter;
    public TextView tvTitle;
    public FrameLayout toolbar;
    public ViewPager2 viewPager2;
    public FlingGestureListener gestureListener;
    public GestureDetector gestureDetector;

    @Override
    public final void I( final View view) {
        d_2.o(view, "view");
        this.adapter = new CardFragmentAdapter(M(), 1);
        this.viewPager2.setCurrentItem(0);
        ViewPager2 viewPager2 = this.viewPager2;
        if (viewPager2 != null) {
            CardFragmentAdapter adapter = this.adapter;
            if (adapter != null) {
                viewPager2.setAdapter(adapter);
                ImageView imageView = this.ivBack;
                if (imageView != null) {
                    imageView.setOnClickListener(new ActionClickListener(11, this));
                    StateViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        // Observation is tied to the owner returned by o(), and
                        // FragmentObserver(1, this) receives the state values.
                        viewModel.stateLiveData.d(o(), new FragmentObserver(1, this));

                        StateViewModel viewModel1 = this.viewModel;
                        if (viewModel1 != null) {
                            Card card = this.card;
                            if (card != null) {
                                // Only the card's tags string is passed on, and the searcher gets
                                // the same StateViewModel whose stateLiveData is observed just
                                // above.
                                String tags = card.getTags();

                                d_2.o(tags, "tags");
                                d_2.M(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel1), null, 0,
                                        new CardTagSearcher(tags, viewModel1, null), 3);
                            } else {
                                d_2.f0("card");
                                throw null;
                            }
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    } else {
                        d_2.f0("viewModel");
                        throw null;
                    }
                } else {
                    d_2.f0("ivBack");
                    throw null;
                }
            } else {
                d_2.f0("adapter");
                throw null;
            }
        } else {
            d_2.f0("viewPager2");
            throw null;
        }
    }

    @Override
    public final void x(final Bundle bundle) {
        super.x(bundle);
        this.viewModel = (StateViewModel) new ViewModelProvider(this).get(StateViewModel.class);
        Bundle arguments = this.m;
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable("CARD");
            if (serializable != null) {
                // If the CARD value is Serializable but not a Card, this cast throws
                // ClassCastException.
                this.card = (Card) serializable;
            }
        }

        // The listener is built around this fragment, then given to a GestureDetector that takes
        // k() as its context.
        this.gestureListener = new FlingGestureListener(3, this);

        this.gestureDetector = new GestureDetector(k(), gestureListener);
    }

    @Override
    public final View y(final LayoutInflater inflater, final ViewGroup container) {
        d_2.o(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_related_cards, container, false);

        View findViewById = view.findViewById(R.id.toolbar);
        d_2.n(findViewById, "findViewById(R.id.toolbar)");
        toolbar = (FrameLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.iv_back);
        d_2.n(findViewById2, "findViewById(R.id.iv_back)");
        ivBack = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_title);
        d_2.n(findViewById3, "findViewById(R.id.tv_title)");
        tvTitle = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.viewpager2);
        d_2.n(findViewById4, "findViewById(R.id.viewpager2)");
        this.viewPager2 = (ViewPager2) findViewById4;
        view.setOnTouchListener(new GestureTouchListener(3, this));
        // Each cached view is re-read from its field and checked, and a null field ends in throw
        // null with its name, so the view is returned only after all three styling steps have run.
        FrameLayout frameLayout = this.toolbar;
        if (frameLayout != null) {
            BitmapBlurUtils.setupToolbar(frameLayout);
            TextView textView = this.tvTitle;
            if (textView != null) {
                // The title is a fixed literal and is not taken from the card.
                textView.setText("相关卡片");
                ViewPager2 viewPager2 = this.viewPager2;
                if (viewPager2 != null) {
                    AppHelpersKt.disableOverScroll(viewPager2);
                    return view;
                }
                d_2.f0("viewPager2");
                throw null;
            }
            d_2.f0("tvTitle");
            throw null;
        }
        d_2.f0("toolbar");
        throw null;
    }
}
