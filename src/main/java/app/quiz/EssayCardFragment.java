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
import app.ui.flow.ObserverWrapper;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.CardStatus;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.ui.card.entity.Essay;
import com.google.android.material.datepicker.d_2;
import t9.q0_2;

public final class EssayCardFragment extends y_2 {
    public static final int DEFAULT_INDEX;
    public Card card;
    /**
     * This class never assigns memory; while it stays null a memory click saves nothing but still
     * shows its toast.
     */
    public Memory memory;

    public CardViewModel viewModel;

    public ImageView ivMemory;

    public TextView tvQuestion;

    public TextView tvAnswer;

    public TextView tvShowAnswer;

    /**
     * Wraps the answer; ToggleClickListener treats it as hidden only when it is GONE.
     */
    public LinearLayout answerContainer;

    /**
     * Index into AppState.items from the POSITION argument; 0 when there are no arguments.
     */
    public int position;

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        return layoutInflater.inflate(2131492905, viewGroup, false);
    }

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        this.card = ((CardStatus) AppState.items.get(this.position)).getCard();
        View findViewById = view.findViewById(2131297361);
        d_2.n(findViewById, "view.findViewById(R.id.tv_question)");
        this.tvQuestion = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131297269);
        d_2.n(findViewById2, "view.findViewById(R.id.tv_answer)");
        this.tvAnswer = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131296477);
        d_2.n(findViewById3, "view.findViewById(R.id.container)");
        this.answerContainer = (LinearLayout) findViewById3;
        View findViewById4 = view.findViewById(2131297384);
        d_2.n(findViewById4, "view.findViewById(R.id.tv_show_answer)");
        this.tvShowAnswer = (TextView) findViewById4;
        View findViewById5 = view.findViewById(2131296698);
        d_2.n(findViewById5, "view.findViewById(R.id.iv_memory)");
        this.ivMemory = (ImageView) findViewById5;
        // Listeners are attached before the card-type check, so both toggles work even when the
        // card is not an essay.
        TextView textView = this.tvShowAnswer;
        if (textView != null) {
            // Mode 0 toggles the answer container, mode 1 toggles the memory flag.
            textView.setOnClickListener(new ToggleClickListener(this, 0));
            ImageView imageView = this.ivMemory;
            if (imageView != null) {
                imageView.setOnClickListener(new ToggleClickListener(this, 1));
                Card card = this.card;
                // Only a card whose type equals 问答题 has its text parsed as an Essay; for other
                // types or a null card the question and answer views keep the text from the
                // layout.
                if (card != null && d_2.d(card.getType(), "问答题")) {
                    Essay object = Essay.Companion.string2object(card.getText());
                    TextView textView2 = this.tvQuestion;
                    if (textView2 != null) {
                        textView2.setText(object.getQuestion());
                        TextView textView3 = this.tvAnswer;
                        if (textView3 != null) {
                            // The answer goes through AppHelpersKt.setHtmlText, while the question
                            // is set as plain text.
                            AppHelpersKt.setHtmlText(textView3, object.getAnswer());
                        } else {
                            d_2.f0("tvAnswer");
                            throw null;
                        }
                    } else {
                        d_2.f0("tvQuestion");
                        throw null;
                    }
                }
                // The memories observer is registered even without a card; only the load request
                // needs one.
                CardViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.memories.d(o(), new ObserverWrapper(29, new BindingCallback(20, this)));
                    Card card2 = this.card;
                    if (card2 != null) {
                        CardViewModel viewModel2 = this.viewModel;
                        if (viewModel2 != null) {
                            viewModel2.loadCard(card2.getId());
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    }
                } else {
                    d_2.f0("viewModel");
                    throw null;
                }
            } else {
                d_2.f0("ivMemory");
                throw null;
            }
        } else {
            d_2.f0("tvShowAnswer");
            throw null;
        }
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        this.viewModel = (CardViewModel) new q0_2(this).d(CardViewModel.class);
        BaseBundle arguments = this.m;
        if (arguments != null) {
            this.position = arguments.getInt("POSITION");
        }
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
