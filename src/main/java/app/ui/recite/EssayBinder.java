/*
 * Fills the question and answer views of an EssayCardFragment from a card whose type is the essay
 * label, parsing the card text into an Essay first.
 */
package app.ui.recite;

import android.widget.TextView;

import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.card.entity.Essay;

import com.google.android.material.datepicker.d_2;

import kotlin.Unit;

public final class EssayBinder extends i8.i_2 implements h8.l_2 {
    public final EssayCardFragment fragment;

    public EssayBinder(EssayCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // Shows question and answer of an essay card.
    @Override
    public final Object i(Object o) {
        Card card = (Card) o;
        // Cards of any other type leave both views untouched.
        if (d_2.d(card.getType(), "问答题")) {
            Essay essay = Essay.Companion.string2object(card.getText());
            // Both views are assigned in the fragment's y, so they must exist before any card
            // arrives; a missing view ends in a throw.
            TextView textView = this.fragment.tvQuestion;
            if (textView != null) {
                textView.setText(essay.getQuestion());
                TextView textView2 = this.fragment.tvAnswer;
                if (textView2 != null) {
                    AppHelpersKt.setHtmlText(textView2, essay.getAnswer());
                } else {
                    d_2.f0("tvAnswer");
                    throw null;
                }
            } else {
                d_2.f0("tvQuestion");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
