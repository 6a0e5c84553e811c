package app.ui.recite;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.book.ActionClickListener;
import app.quiz.CallbackObserver;
import app.ui.binding.BindingCallback;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Memory;

import com.google.android.material.datepicker.d_2;

import t9.q0_2;

public final class EnglishCardFragment extends androidx.fragment.app.y_2 {
    public static final int NO_VALUE = 0;
    public int cardId;
    public Memory memory;
    public CardViewModel viewModel;
    public ImageView ivMemory = null;
    public TextView tvText = null;

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        return layoutInflater.inflate(2131492904, viewGroup, false);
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
        // tvText must be assigned before the card binder is attached, because the binder writes
        // to it.
        this.tvText = (TextView) androidx.activity.e_2.k(view, "view", R.id.tv_text, "view.findViewById(R.id.tv_text)");
        View findViewById2 = view.findViewById(R.id.iv_memory);
        d_2.n(findViewById2, "view.findViewById(R.id.iv_memory)");
        ImageView imageView = (ImageView) findViewById2;
        this.ivMemory = imageView;
        // Clicks on the memory icon go to ActionClickListener, with this fragment as its target.
        imageView.setOnClickListener(new ActionClickListener(17, this));
        CardViewModel cardViewModel = this.viewModel;
        if (cardViewModel != null) {
            // Both observers are attached before loadCard is called, so whatever the load
            // publishes finds them in place.
            cardViewModel.cardLiveData.d(o(), new CallbackObserver(7, new EnglishTextBinder(this)));
            CardViewModel cardViewModel2 = this.viewModel;
            if (cardViewModel2 != null) {
                cardViewModel2.memoryLiveData.d(o(), new CallbackObserver(7, new BindingCallback(25, this)));
                // With cardId 0 the method returns with both observers attached but no load
                // requested.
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
}
