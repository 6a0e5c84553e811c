package cn.rendanix.app.ui.card.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.e_2;
import androidx.fragment.app.y_2;

import app.book.ActionClickListener;
import app.card.editor.CardViewModel;
import app.card.editor.CardFlowCollector;
import app.card.editor.FragmentObserver;
import app.support.AppHelpersKt;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import tools.ViewModelProvider;

public final class CardViewFragment extends y_2 {
    public static final int defaultValue = 0;
    public int cardId;
    public CardViewModel viewModel;

    @Override
    public final void I(View view) {

        ((Toolbar) e_2.k(view, "view", R.id.toolbar, "findViewById(R.id.toolbar)"))
                .setMoreButtonOnClickListener(new ActionClickListener(10, this));

        CardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The observer is tied to the owner returned by o(), and FragmentObserver(0, this)
            // receives the values.
            viewModel.contentLiveData.d(o(), new FragmentObserver(0, this));

            CardViewModel viewModel1 = this.viewModel;
            if (viewModel1 != null) {
                CardViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    // The three nested checks all re-read the same viewModel field, and each else
                    // branch names that field and ends in throw null.
                    d_2.M(AppHelpersKt.getViewModelScope(viewModel2), null, 0,
                            new CardFlowCollector(this.cardId, viewModel2, null), 3);
                } else {
                    d_2.f0("viewModel");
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
    }

    @Override
    public final void x(final Bundle bundle) {
        super.x(bundle);
        this.viewModel = (CardViewModel) new ViewModelProvider(this).get(CardViewModel.class);
        Bundle args = this.m;
        if (args != null) {
            this.cardId = args.getInt("CARD_ID");
        }
    }

    @Override
    public final View y(final LayoutInflater inflater,
            final ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_card_view, container, false);
    }
}
