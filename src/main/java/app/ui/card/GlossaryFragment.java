package app.ui.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import app.book.ActionClickListener;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.card.entity.Glossary;

import com.google.android.material.datepicker.d_2;

import java.io.Serializable;

public final class GlossaryFragment extends y_2 {
    public Card card;

    public LinearLayout container;

    public TextView termView;

    public TextView translationView;

    public TextView analysisView;

    public TextView displayView;

    public ImageView memoryImage;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        // Inflated without attaching to container; the returned root is what the caller places.
        View inflate = inflater.inflate(2131492906, container, false);
        View findViewById = inflate.findViewById(R.id.container);
        d_2.n(findViewById, "findViewById(R.id.container)");
        this.container = (LinearLayout) findViewById;
        View findViewById2 = inflate.findViewById(R.id.tv_term);
        d_2.n(findViewById2, "findViewById(R.id.tv_term)");
        termView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.tv_translation);
        d_2.n(findViewById3, "findViewById(R.id.tv_translation)");
        translationView = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.tv_analysis);
        d_2.n(findViewById4, "findViewById(R.id.tv_analysis)");
        analysisView = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.tv_display);
        d_2.n(findViewById5, "findViewById(R.id.tv_display)");
        displayView = (TextView) findViewById5;
        View findViewById6 = inflate.findViewById(R.id.iv_memory);
        d_2.n(findViewById6, "findViewById(R.id.iv_memory)");
        memoryImage = (ImageView) findViewById6;
        return inflate;
    }

    @Override
    public void x(Bundle bundle) {
        super.x(bundle);
        Bundle bundle2 = this.m;
        if (bundle2 != null) {
            Serializable serializable = bundle2.getSerializable("CARD");
            if (serializable != null) {
                // A stored value that is not a Card makes this cast throw ClassCastException.
                card = (Card) serializable;
            }
        }
    }

    @Override
    public void I(View view) {
        d_2.o(view, "view");
        ImageView imageView = memoryImage;
        if (imageView == null) {
            d_2.f0("ivMemory");
            throw null;
        }
        imageView.setVisibility(View.GONE);
        TextView textView = displayView;
        if (textView == null) {
            d_2.f0("tvDisplay");
            throw null;
        }
        // The tap target here is the display view, and it is wired before the card is checked, so
        // it exists for a card of any type or for no card.
        textView.setOnClickListener(new ActionClickListener(13, this));
        Card card = this.card;
        // The three views are filled only if d_2.d reports true for the type against "名词解释"; the
        // text is parsed once and that one Glossary feeds all three views.
        if (card != null && d_2.d(card.getType(), "名词解释")) {
            Glossary glossaryString2object = Glossary.Companion.string2object(card.getText());
            TextView textView2 = termView;
            if (textView2 == null) {
                d_2.f0("tvTerm");
                throw null;
            }
            textView2.setText(glossaryString2object.getTerm());
            TextView textView3 = translationView;
            if (textView3 == null) {
                d_2.f0("tvTranslation");
                throw null;
            }
            // Term and translation are set before analysisView is checked, so if that field were
            // null the first two would already show the parsed values when the throw happens.
            textView3.setText(glossaryString2object.getTranslation());
            TextView textView4 = analysisView;
            if (textView4 != null) {
                textView4.setText(glossaryString2object.getAnalysis());
            } else {
                d_2.f0("tvAnalysis");
                throw null;
            }
        }
    }
}
