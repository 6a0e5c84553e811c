/*
 * Fills the term, translation and analysis views of a GlossaryCardFragment from a card whose type
 * is the glossary label, parsing the card text into a Glossary first. Cards of other types leave
 * the views as they were, and Unit is returned either way.
 */
package app.ui.recite;

import android.widget.TextView;

import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.card.entity.Glossary;

import com.google.android.material.datepicker.d_2;

import kotlin.Unit;

public final class GlossaryBinder extends i8.i_2 implements h8.l_2 {
    public final GlossaryCardFragment fragment;

    public GlossaryBinder(GlossaryCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // Shows term, translation and analysis of a glossary card.
    @Override
    public final Object i(Object o) {
        Card card = (Card) o;
        if (d_2.d(card.getType(), "名词解释")) {
            Glossary glossary = Glossary.Companion.string2object(card.getText());
            // The three views are written in the order term, translation, analysis. A missing one
            // stops there with a throw, leaving the earlier ones already set.
            TextView textView = this.fragment.tvTerm;
            if (textView != null) {
                textView.setText(glossary.getTerm());
                TextView textView2 = this.fragment.tvTranslation;
                if (textView2 != null) {
                    textView2.setText(glossary.getTranslation());
                    TextView textView3 = this.fragment.tvAnalysis;
                    if (textView3 != null) {
                        // Only the analysis goes through setHtmlText; the term and translation use
                        // plain setText.
                        AppHelpersKt.setHtmlText(textView3, glossary.getAnalysis());
                    } else {
                        d_2.f0("tvAnalysis");
                        throw null;
                    }
                } else {
                    d_2.f0("tvTranslation");
                    throw null;
                }
            } else {
                d_2.f0("tvTerm");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
