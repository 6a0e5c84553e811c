package app.quiz;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import app.state.AppState;
import app.support.AppHelpersKt;
import app.ui.binding.BindingCallback;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.CardStatus;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.ui.card.entity.Glossary;

import com.google.android.material.datepicker.d_2;

import t9.q0_2;

public final class CardDetailFragment extends y_2 {
    public static final int DEFAULT_POSITION = 0;
    public LinearLayout containerLayout;
    public Card card;
    public ImageView ivMemory;
    public int position;
    public Memory memory;
    public TextView tvAnalysis;
    public TextView tvDisplay;
    public TextView tvTerm;
    public TextView tvTranslation;
    public CardViewModel viewModel;

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        // position stays 0 when no POSITION argument was read, so the first entry of
        // AppState.items is used; the entry is cast to CardStatus before getCard().
        this.card = ((CardStatus) AppState.items.get(position)).getCard();
        View termView = view.findViewById(2131297396);
        d_2.n(termView, "view.findViewById(R.id.tv_term)");
        this.tvTerm = (TextView) termView;
        View translationView = view.findViewById(2131297406);
        d_2.n(translationView, "view.findViewById(R.id.tv_translation)");
        this.tvTranslation = (TextView) translationView;
        View analysisView = view.findViewById(2131297268);
        d_2.n(analysisView, "view.findViewById(R.id.tv_analysis)");
        this.tvAnalysis = (TextView) analysisView;
        View containerView = view.findViewById(2131296477);
        d_2.n(containerView, "view.findViewById(R.id.container)");
        this.containerLayout = (LinearLayout) containerView;
        View displayView = view.findViewById(2131297309);
        d_2.n(displayView, "view.findViewById(R.id.tv_display)");
        TextView displayText = (TextView) displayView;
        this.tvDisplay = displayText;
        // The display text and the memory icon get DetailClickListener instances that differ only
        // in their kind argument, 0 and 1.
        displayText.setOnClickListener(new DetailClickListener(this, 0));
        View memoryView = view.findViewById(2131296698);
        d_2.n(memoryView, "view.findViewById(R.id.iv_memory)");
        ImageView memoryIcon = (ImageView) memoryView;
        this.ivMemory = memoryIcon;
        memoryIcon.setOnClickListener(new DetailClickListener(this, 1));
        Card card = this.card;
        // Only cards whose type is "名词解释" are parsed from their text as a Glossary. For other
        // types, or a null card, the term, translation and analysis views keep whatever the layout
        // gave them.
        if (card != null && d_2.d(card.getType(), "名词解释")) {
            Glossary glossary = Glossary.Companion.string2object(card.getText());
            TextView termText = this.tvTerm;
            if (termText == null) {
                d_2.f0("tvTerm");
                throw null;
            }
            termText.setText(glossary.getTerm());
            TextView translationText = this.tvTranslation;
            if (translationText == null) {
                d_2.f0("tvTranslation");
                throw null;
            }
            translationText.setText(glossary.getTranslation());
            TextView analysisText = this.tvAnalysis;
            if (analysisText == null) {
                d_2.f0("tvAnalysis");
                throw null;
            }
            String analysis = glossary.getAnalysis();
            // The analysis goes through setHtmlText rather than setText, unlike the term and
            // translation.
            AppHelpersKt.setHtmlText(analysisText, analysis);
        }
        this.card = card;
        CardViewModel cardViewModel = this.viewModel;
        if (cardViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // The observer is registered even when card is null, with o() as the first argument to
        // memories.d; only the loadCard call below is skipped in that case.
        cardViewModel.memories.d(o(), new CallbackObserver(0, new BindingCallback(21, this)));
        if (card != null) {
            CardViewModel model = this.viewModel;
            if (model != null) {
                model.loadCard(card.getId());
            } else {
                d_2.f0("viewModel");
                throw null;
            }
        }
    }

    @Override
    public final void x(Bundle bundle) {
        BaseBundle baseBundle;
        super.x(bundle);
        // The view model is obtained through new q0_2(this).d(...) rather than by calling its
        // constructor.
        this.viewModel = (CardViewModel) new q0_2(this).d(CardViewModel.class);
        Bundle arguments = this.m;
        if (arguments != null) {
            baseBundle = arguments;
        } else {
            baseBundle = null;
        }
        // With no arguments bundle, position keeps its current value, which is 0 for a fresh
        // instance and matches DEFAULT_POSITION. Bundle.getInt also returns 0 when the key is
        // absent.
        if (baseBundle != null) {
            this.position = baseBundle.getInt("POSITION");
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        // attachToRoot is false, so the inflated view is returned without being added to
        // viewGroup.
        return layoutInflater.inflate(2131492906, viewGroup, false);
    }
}
