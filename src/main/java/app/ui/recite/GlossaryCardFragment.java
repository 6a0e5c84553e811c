package app.ui.recite;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.quiz.CallbackObserver;
import app.ui.binding.BindingCallback;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Memory;

import com.google.android.material.datepicker.d_2;

import t9.q0_2;

public final class GlossaryCardFragment extends androidx.fragment.app.y_2 {
    public static final int NO_VALUE = 0;
    public int cardId;
    /**
     * Holds the details that GlossaryClickListener shows and hides.
     */
    public LinearLayout container;
    /**
     * GlossaryClickListener flips and saves this record on a memory click, and throws when it is
     * null.
     */
    public Memory memory;
    public TextView tvAnalysis;
    /**
     * The label the user taps to toggle details; after each tap its text names the action the next
     * tap takes.
     */
    public TextView tvDisplay;
    public CardViewModel viewModel;
    public TextView tvTerm = null;
    public TextView tvTranslation = null;
    public ImageView ivMemory = null;

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        return layoutInflater.inflate(2131492906, viewGroup, false);
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        this.viewModel = (CardViewModel) new q0_2(this).d(CardViewModel.class);
        BaseBundle arguments = this.m;
        if (arguments != null) {
            this.cardId = arguments.getInt("CARD_ID");
        }
    }

    @Override
    public final void I(View view) {
        // Every view is looked up before the listeners and the binder are attached, because they
        // use these fields.
        this.tvTerm = (TextView) androidx.activity.e_2.k(view, "view", R.id.tv_term, "view.findViewById(R.id.tv_term)");
        View findViewById2 = view.findViewById(R.id.tv_translation);
        d_2.n(findViewById2, "view.findViewById(R.id.tv_translation)");
        this.tvTranslation = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_analysis);
        d_2.n(findViewById3, "view.findViewById(R.id.tv_analysis)");
        this.tvAnalysis = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.container);
        d_2.n(findViewById4, "view.findViewById(R.id.container)");
        this.container = (LinearLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_display);
        d_2.n(findViewById5, "view.findViewById(R.id.tv_display)");
        this.tvDisplay = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.iv_memory);
        d_2.n(findViewById6, "view.findViewById(R.id.iv_memory)");
        this.ivMemory = (ImageView) findViewById6;
        TextView textView = this.tvDisplay;
        if (textView != null) {
            textView.setOnClickListener(new GlossaryClickListener(this, 0));
            ImageView imageView = this.ivMemory;
            if (imageView != null) {
                imageView.setOnClickListener(new GlossaryClickListener(this, 1));
                CardViewModel cardViewModel = this.viewModel;
                if (cardViewModel != null) {
                    cardViewModel.cardLiveData.d(o(), new CallbackObserver(9, new GlossaryBinder(this)));
                    CardViewModel cardViewModel2 = this.viewModel;
                    if (cardViewModel2 != null) {
                        cardViewModel2.memoryLiveData.d(o(), new CallbackObserver(9, new BindingCallback(26, this)));
                        // With cardId 0 both observers stay registered but no load is requested.
                        if (this.cardId != NO_VALUE) {
                            CardViewModel cardViewModel3 = this.viewModel;
                            if (cardViewModel3 != null) {
                                cardViewModel3.loadCard(this.cardId);
                                return;
                            } else {
                                d_2.f0("viewModel");
                                throw null;
                            }
                        }
                        return;
                    }
                    d_2.f0("viewModel");
                    throw null;
                }
                d_2.f0("viewModel");
                throw null;
            }
            d_2.f0("ivMemory");
            throw null;
        }
        d_2.f0("tvDisplay");
        throw null;
    }
}
