/*
 * Rebinds the recite fragment's views when a card of the true/false type arrives, and ignores
 * cards of any other type. It parses the card text into a Judgement, fills the stem, answer and
 * analysis views as HTML and hands the options to the adapter. The parsed object is kept on the
 * fragment for the submit click to read.
 */
package app.ui.recite;

import app.support.AppHelpersKt;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.card.entity.Judgement;
import com.google.android.material.datepicker.d_2;
import h8.Function1;
import i8.Lambda;
import kotlin.Unit;

public final class JudgementCardBinder extends Lambda implements Function1 {
    public final ReciteFragment fragment;

    public JudgementCardBinder(ReciteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Card card = (Card) object;
        if (d_2.d(card.getType(), "判断题")) {
            // only rebind the views when the card text changed
            if (!d_2.d(this.fragment.content, card.getText())) {
                Judgement judgement = Judgement.Companion.string2object(card.getText());
                if (this.fragment.tvStem == null) {
                    d_2.f0("tvStem");
                    throw null;
                }
                AppHelpersKt.setHtmlText(this.fragment.tvStem, judgement.getStem());
                if (this.fragment.tvAnswer == null) {
                    d_2.f0("tvAnswer");
                    throw null;
                }
                AppHelpersKt.setHtmlText(this.fragment.tvAnswer, "正确答案 " + judgement.getAnswer());
                if (this.fragment.tvAnalysis == null) {
                    d_2.f0("tvAnalysis");
                    throw null;
                }
                AppHelpersKt.setHtmlText(this.fragment.tvAnalysis, judgement.getAnalysis());
                this.fragment.adapter.setItems(judgement.getOptions());
                // judgement changes only when the text differs, so the submit click reads the
                // object parsed from the most recent distinct card.
                this.fragment.judgement = judgement;
            }
            // content is stored after the comparison, so a following card with identical text
            // skips parsing and leaves the views and adapter untouched.
            this.fragment.content = card.getText();
        }
        return Unit.INSTANCE;
    }
}
