/*
 * Renders an English card into the owning EnglishCardFragment's tvText and makes each word of its
 * text a separate clickable span. It is applied to cards from the fragment's card stream. It
 * ignores any card whose type differs from the English type label and returns Unit in every case.
 */
package app.ui.recite;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.quiz.TextClickSpan;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.card.entity.English;

import com.google.android.material.datepicker.d_2;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class EnglishTextBinder extends i8.i_2 implements h8.l_2 {
    public final EnglishCardFragment fragment;

    public EnglishTextBinder(EnglishCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // Shows an English card's text with every word as a clickable span.
    @Override
    public final Object i(Object o) {
        Card card = (Card) o;
        if (d_2.d(card.getType(), "英文")) {
            English english = English.Companion.string2object(card.getText());
            this.fragment.getClass();
            String text = english.getText();
            // Splitting on space, comma, newline and period keeps empty pieces: "Hi, you." gives
            // Hi, empty, you, empty, and each empty piece yields a zero-length span.
            List list = StringsKt.split(text, new String[]{" ", ",", "\n", "."}, false, 0);
            SpannableString spannableString = new SpannableString(text);
            int start = 0;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                String value = (String) list.get(i);
                int len = value.length();
                // Searching from start ties each repeated word to its own occurrence: in "a b a"
                // the second a is found at 4, not 0. The pieces come from text in order, so the
                // search always finds one.
                start = StringsKt.indexOf(text, value, start, false);
                TextClickSpan textClickSpan = new TextClickSpan(value, 2);
                spannableString.setSpan(textClickSpan, start, start + len, 17);
                // The next word is searched after this one.
                start += len;
            }
            TextView textView = this.fragment.tvText;
            if (textView != null) {
                // The text replaces what tvText holds, so a card sent again shows once.
                textView.setText(spannableString);
                TextView textView2 = this.fragment.tvText;
                if (textView2 != null) {
                    // Without LinkMovementMethod the TextView does not pass touches on to
                    // clickable spans.
                    textView2.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    d_2.f0("tvText");
                    throw null;
                }
            } else {
                d_2.f0("tvText");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
