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
import app.card.editor.FragmentObserver;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Memory;

import com.google.android.material.datepicker.d_2;

import t9.q0_2;

public final class EssayCardFragment extends androidx.fragment.app.y_2 {
    /**
     * 0 stands for no card; Bundle.getInt yields it when CARD_ID is missing.
     */
    public static final int NO_VALUE = 0;
    public int cardId;
    /**
     * Holds the answer block, which CardClickListener toggles between shown and gone.
     */
    public LinearLayout container;
    /**
     * CardClickListener flips and saves this record; while it is null, a memorize click only shows
     * a toast.
     */
    public Memory memory;
    public TextView tvAnswer;
    public TextView tvShowAnswer;
    public CardViewModel viewModel;
    public TextView tvQuestion = null;
    public ImageView ivMemory = null;

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492905, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.tv_question);
        d_2.n(findViewById, "findViewById(R.id.tv_question)");
        this.tvQuestion = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.tv_answer);
        d_2.n(findViewById2, "findViewById(R.id.tv_answer)");
        this.tvAnswer = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.container);
        d_2.n(findViewById3, "findViewById(R.id.container)");
        this.container = (LinearLayout) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.tv_show_answer);
        d_2.n(findViewById4, "findViewById(R.id.tv_show_answer)");
        this.tvShowAnswer = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.iv_memory);
        d_2.n(findViewById5, "findViewById(R.id.iv_memory)");
        this.ivMemory = (ImageView) findViewById5;
        return inflate;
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
        d_2.o(view, "view");
        TextView textView = this.tvShowAnswer;
        if (textView != null) {
            // Type 0 makes the label toggle the answer; type 1 below makes the icon toggle
            // memorization.
            textView.setOnClickListener(new CardClickListener(this, 0));
            ImageView imageView = this.ivMemory;
            if (imageView != null) {
                imageView.setOnClickListener(new CardClickListener(this, 1));
                CardViewModel cardViewModel = this.viewModel;
                if (cardViewModel != null) {
                    cardViewModel.cardLiveData.d(o(), new CallbackObserver(8, new EssayBinder(this)));
                    CardViewModel cardViewModel2 = this.viewModel;
                    if (cardViewModel2 != null) {
                        // Observers are registered before loadCard runs; with cardId 0 they are
                        // still registered but no load is requested.
                        cardViewModel2.memoryLiveData.d(o(), new FragmentObserver(2, this));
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
        d_2.f0("tvShowAnswer");
        throw null;
    }
}
