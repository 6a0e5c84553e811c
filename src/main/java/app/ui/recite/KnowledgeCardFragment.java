package app.ui.recite;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.y_2;

import app.ui.binding.BindingCallback;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.ui.card.entity.Knowledge;
import cn.rendanix.app.widget.FillTextView;
import com.google.android.material.datepicker.d_2;
import app.markdown.MarkdownParser;
import app.quiz.CallbackObserver;
import strings.StringUtils;
import app.support.AppHelpersKt;
import viewmodel.ViewModelProvider;

public final class KnowledgeCardFragment extends y_2 {

    /**
     * Parsed content of the current card; it stays null until KnowledgeObserver receives a
     * knowledge card, and updateMode and the refresh listener read it.
     */
    public Knowledge knowledge;
    public ImageView memoryIcon;
    /**
     * Memory record that the memory icon's listener flips and passes to viewModel.saveMemory.
     */
    public Memory memory;
    public int cardId;
    /**
     * Display mode: 1 click, 2 fill-in, anything else original; it starts at 1 and the switch
     * listener cycles it through 0, 1 and 2.
     */
    public int mode;
    public CardViewModel viewModel;
    public TextView refreshView;
    /**
     * Fill-in view; the submit listener compares its answer texts with its fill texts.
     */
    public FillTextView textC;
    public TextView submitView;
    public TextView textA;
    public TextView switchView;
    public TextView textB;
    public static final int CLASS_INIT = 0;

    /**
     * Starts with no card id and in click mode, so the first updateMode shows textB.
     */
    public KnowledgeCardFragment() {
        this.cardId = 0;
        this.mode = 1;
    }

    @Override // androidx.fragment.app.y_2
    public final void I(View view) {
        // Every view field is bound before any listener is attached or updateMode can run, because
        // those read these fields directly.
        this.textA = (TextView) e_2.k(view, "view", R.id.tv_text_a, "view.findViewById(R.id.tv_text_a)");
        View view2FindViewById = view.findViewById(R.id.tv_text_b);
        d_2.n(view2FindViewById, "view.findViewById(R.id.tv_text_b)");
        this.textB = (TextView) view2FindViewById;
        View view2FindViewById2 = view.findViewById(R.id.tv_text_c);
        d_2.n(view2FindViewById2, "view.findViewById(R.id.tv_text_c)");
        this.textC = (FillTextView) view2FindViewById2;
        View view2FindViewById3 = view.findViewById(R.id.tv_switch);
        d_2.n(view2FindViewById3, "view.findViewById(R.id.tv_switch)");
        this.switchView = (TextView) view2FindViewById3;
        View view2FindViewById4 = view.findViewById(R.id.tv_refresh);
        d_2.n(view2FindViewById4, "view.findViewById(R.id.tv_refresh)");
        this.refreshView = (TextView) view2FindViewById4;
        View view2FindViewById5 = view.findViewById(R.id.tv_submit);
        d_2.n(view2FindViewById5, "view.findViewById(R.id.tv_submit)");
        this.submitView = (TextView) view2FindViewById5;
        View view2FindViewById6 = view.findViewById(R.id.iv_memory);
        d_2.n(view2FindViewById6, "view.findViewById(R.id.iv_memory)");
        this.memoryIcon = (ImageView) view2FindViewById6;
        TextView textView = this.textB;
        if (textView == null) {
            d_2.f0("tvTextB");
            textView = null;
        }
        // A zero highlight color stops textB from tinting text when a link in it is pressed, and
        // LinkMovementMethod lets clickable spans in textB receive taps.
        textView.setHighlightColor(0);
        TextView textView2 = this.textB;
        if (textView2 == null) {
            d_2.f0("tvTextB");
            textView2 = null;
        }
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        ImageView imageView2 = this.memoryIcon;
        if (imageView2 == null) {
            d_2.f0("ivMemory");
            imageView2 = null;
        }
        // The second argument is the listener's button code: 0 memory icon, 1 switch, 2 refresh, 3
        // submit, where 3 lands in the listener's default branch.
        imageView2.setOnClickListener(new KnowledgeCardClickListener(this, 0));
        TextView textView3 = this.switchView;
        if (textView3 == null) {
            d_2.f0("tvSwitch");
            textView3 = null;
        }
        textView3.setOnClickListener(new KnowledgeCardClickListener(this, 1));
        TextView textView4 = this.refreshView;
        if (textView4 == null) {
            d_2.f0("tvRefresh");
            textView4 = null;
        }
        textView4.setOnClickListener(new KnowledgeCardClickListener(this, 2));
        TextView textView5 = this.submitView;
        if (textView5 == null) {
            d_2.f0("tvSubmit");
            textView5 = null;
        }
        textView5.setOnClickListener(new KnowledgeCardClickListener(this, 3));
        CardViewModel cardViewModel = this.viewModel;
        if (cardViewModel == null) {
            d_2.f0("viewModel");
            cardViewModel = null;
        }
        // Card updates go to KnowledgeObserver, which parses knowledge cards and redraws; memory
        // updates go to a BindingCallback built on this fragment.
        cardViewModel.cardLiveData.d(o(), new CallbackObserver(11, new KnowledgeObserver(this)));
        CardViewModel cardViewModel2 = this.viewModel;
        if (cardViewModel2 == null) {
            d_2.f0("viewModel");
            cardViewModel2 = null;
        }
        cardViewModel2.memoryLiveData.d(o(), new CallbackObserver(11, new BindingCallback(27, this)));
        int i = this.cardId;
        // A cardId of 0 requests nothing, so knowledge stays null and the card views are left
        // unfilled.
        if (0 != i) {
            CardViewModel cardViewModel3 = this.viewModel;
            if (cardViewModel3 == null) {
                d_2.f0("viewModel");
                cardViewModel3 = null;
            }
            cardViewModel3.loadCard(i);
        }
    }

    // Mode 1 shows the click view, mode 2 the fill-in view, any other mode the original text.
    public final void updateMode() {
        // Each branch sets the switch label, hides the two other text views and fills the visible
        // one from knowledge, so knowledge must be set before this runs.
        int i = this.mode;
        if (i == 1) {
            TextView textView = this.switchView;
            TextView textView2 = null;
            if (textView == null) {
                d_2.f0("tvSwitch");
                textView = null;
            }
            textView.setText("点击模式");
            TextView textView3 = this.textA;
            if (textView3 == null) {
                d_2.f0("tvTextA");
                textView3 = null;
            }
            textView3.setVisibility(View.GONE);
            TextView textView4 = this.textB;
            if (textView4 == null) {
                d_2.f0("tvTextB");
                textView4 = null;
            }
            textView4.setVisibility(View.VISIBLE);
            FillTextView textView5 = this.textC;
            if (textView5 == null) {
                d_2.f0("tvTextC");
                textView5 = null;
            }
            textView5.setVisibility(View.GONE);
            TextView textView6 = this.textB;
            if (textView6 == null) {
                d_2.f0("tvTextB");
            } else {
                textView2 = textView6;
            }
            Knowledge knowledge = this.knowledge;
            if (knowledge == null) {
                d_2.f0("knowledge");
                knowledge = null;
            }
            // Click mode shows the raw knowledge text through truncate with 16, whereas the
            // refresh listener normalizes and formats the text first.
            textView2.setText(StringUtils.truncate(knowledge.getText(), 16));
            return;
        }
        if (i == 2) {
            TextView textView7 = this.switchView;
            if (textView7 == null) {
                d_2.f0("tvSwitch");
                textView7 = null;
            }
            textView7.setText("填空模式");
            TextView textView8 = this.textA;
            if (textView8 == null) {
                d_2.f0("tvTextA");
                textView8 = null;
            }
            textView8.setVisibility(View.GONE);
            TextView textView9 = this.textB;
            if (textView9 == null) {
                d_2.f0("tvTextB");
                textView9 = null;
            }
            textView9.setVisibility(View.GONE);
            FillTextView textView10 = this.textC;
            if (textView10 == null) {
                d_2.f0("tvTextC");
                textView10 = null;
            }
            textView10.setVisibility(View.VISIBLE);
            FillTextView textView11 = this.textC;
            if (textView11 == null) {
                d_2.f0("tvTextC");
                textView11 = null;
            }
            Knowledge knowledge2 = this.knowledge;
            if (knowledge2 == null) {
                d_2.f0("knowledge");
                knowledge2 = null;
            }
            String text = knowledge2.getText();
            d_2.o(text, "source");
            // Fill-in mode gives the raw text to MarkdownParser and shows its plain-text result in
            // textC.
            textView11.setText(new MarkdownParser(32, 1, text).toPlainText());
            return;
        }
        TextView textView12 = this.switchView;
        if (textView12 == null) {
            d_2.f0("tvSwitch");
            textView12 = null;
        }
        textView12.setText("原文模式");
        TextView textView13 = this.textA;
        if (textView13 == null) {
            d_2.f0("tvTextA");
            textView13 = null;
        }
        textView13.setVisibility(View.VISIBLE);
        TextView textView14 = this.textB;
        if (textView14 == null) {
            d_2.f0("tvTextB");
            textView14 = null;
        }
        textView14.setVisibility(View.GONE);
        FillTextView textView15 = this.textC;
        if (textView15 == null) {
            d_2.f0("tvTextC");
            textView15 = null;
        }
        textView15.setVisibility(View.GONE);
        TextView textView16 = this.textA;
        if (textView16 == null) {
            d_2.f0("tvTextA");
            textView16 = null;
        }
        Knowledge knowledge3 = this.knowledge;
        if (knowledge3 == null) {
            d_2.f0("knowledge");
            knowledge3 = null;
        }
        String text2 = knowledge3.getText();
        // Original mode renders the knowledge text as HTML in textA.
        AppHelpersKt.setHtmlText(textView16, text2);
    }

    @Override // androidx.fragment.app.y_2
    public final void x(Bundle bundle) {
        super.x(bundle);
        // The view model comes from a ViewModelProvider built on this fragment; I, the click
        // listeners and the observers all read this field.
        this.viewModel = (CardViewModel) new ViewModelProvider(this).get(CardViewModel.class);
        // Without an arguments bundle cardId stays 0; Bundle.getInt also returns 0 when CARD_ID is
        // absent, and both cases skip loading.
        Bundle bundle2 = this.m;
        if (bundle2 != null) {
            this.cardId = bundle2.getInt("CARD_ID");
        }
    }

    @Override // androidx.fragment.app.y_2
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        // attachToRoot is false, so the inflated card_knowledge layout is returned without being
        // added to viewGroup.
        return layoutInflater.inflate(R.layout.card_knowledge, viewGroup, false);
    }
}
