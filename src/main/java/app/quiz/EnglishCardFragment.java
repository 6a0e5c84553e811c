package app.quiz;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import app.book.ActionClickListener;
import app.state.AppState;
import app.ui.binding.BindingCallback;
import app.ui.flow.ObserverWrapper;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.CardStatus;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.ui.card.entity.English;
import com.google.android.material.datepicker.d_2;
import kotlin.text.StringsKt;
import t9.q0_2;

import java.util.List;

public final class EnglishCardFragment extends y_2 {
    public static final int DEFAULT_INDEX;
    public Card card;
    public Memory memory;

    public CardViewModel viewModel;

    public ImageView memoryIcon;

    public TextView textView;


    /**
     * Index into AppState.items, read from the POSITION argument; it stays 0 when the fragment has
     * no arguments, so the first item is shown.
     */
    public int position;

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        return layoutInflater.inflate(2131492904, viewGroup, false);
    }

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        this.card = ((CardStatus) AppState.items.get(this.position)).getCard();
        View findViewById = view.findViewById(2131297398);
        d_2.n(findViewById, "view.findViewById(R.id.tv_text)");
        this.textView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131296698);
        d_2.n(findViewById2, "view.findViewById(R.id.iv_memory)");
        this.memoryIcon = (ImageView) findViewById2;
        findViewById2.setOnClickListener(new ActionClickListener(8, this));

        Card card = this.card;
        if (card != null) {
            String text = English.Companion.string2object(card.getText()).getText();
            // Splitting on space, comma, newline and period keeps empty pieces, e.g. "Hi, you."
            // gives "Hi", "", "you", ""; limit 0 puts no cap on the number of pieces.
            List list = StringsKt.split(text, new String[]{" ", ",", "\n", "."}, false, 0);

            SpannableString spannableString = new SpannableString(text);
            int size = list.size();
            // 每个单词从上一个单词之后开始查找
            int start = 0;
            for (int i2 = 0; i2 < size; i2++) {

                String word = (String) list.get(i2);

                // Each piece is a substring of text taken in order, so the search from start finds
                // it at or after start and never returns -1. For "cat a", "cat" is found at 0 and
                // start becomes 3, so "a" is found at 4 rather than at 1 inside "cat"; an empty
                // piece matches at start itself and gets a zero-length span.
                int i3 = StringsKt.indexOf(text, word, start, false);

                // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE; style 0 makes the span toast the
                // word and draw it black and underlined.
                spannableString.setSpan(new TextClickSpan(word, 0), i3, ((String) list.get(i2)).length() + i3, 17);
                start = i3 + word.length();
            }
            TextView tv = this.textView;
            if (tv != null) {
                tv.setText(spannableString);
                TextView tvText = this.textView;
                if (tvText != null) {
                    // Without LinkMovementMethod the TextView would not route taps to the
                    // ClickableSpan objects, so the words would not respond.
                    tvText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    d_2.f0("tvText");
                    throw null;
                }
            } else {
                d_2.f0("tvText");
                throw null;
            }
        }

        // A null card skips the span setup and the load request, but the memories observer is
        // still registered.
        CardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.memories.d(o(), new ObserverWrapper(28, new BindingCallback(19, this)));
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
