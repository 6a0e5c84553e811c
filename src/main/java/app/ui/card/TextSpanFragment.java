package app.ui.card;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import app.quiz.TextClickSpan;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.card.entity.English;

import com.google.android.material.datepicker.d_2;

import java.io.Serializable;
import java.util.List;

import strings.StringUtils;

public final class TextSpanFragment extends y_2 {
    /**
     * No type check is made for this card: any non-null card's text goes through
     * English.Companion.string2object.
     */
    public Card card;

    public TextView textView;

    public ImageView memoryImage;

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        View inflate = inflater.inflate(2131492904, container, false);
        View findViewById = inflate.findViewById(R.id.tv_text);
        d_2.n(findViewById, "findViewById(R.id.tv_text)");
        textView = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.iv_memory);
        d_2.n(findViewById2, "findViewById(R.id.iv_memory)");
        memoryImage = (ImageView) findViewById2;
        return inflate;
    }

    @Override
    public void x(Bundle bundle) {
        super.x(bundle);
        Bundle bundle2 = this.m;
        if (bundle2 != null) {
            Serializable serializable = bundle2.getSerializable("CARD");
            if (serializable != null) {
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
        Card card = this.card;
        if (card != null) {
            String text = English.Companion.string2object(card.getText()).getText();
            List words = StringUtils.split(text, new String[]{" ", ",", "\n", "."});
            // The spans are set on a SpannableString built from the full text, so separators stay
            // visible and only the word ranges carry spans.
            SpannableString spannableString = new SpannableString(text);
            int size = words.size();
            int start = 0;
            for (int index = 0; index < size; index++) {
                String word = (String) words.get(index);
                int length = ((String) words.get(index)).length();
                // start carries over, so a repeated word is searched from the end of the previous
                // match onward. In "a b a" the second "a" resolves to 4, not 0.
                start = StringUtils.indexOf(text, word, start, false, 4);
                TextClickSpan textClickSpan = new TextClickSpan(word, 1);
                spannableString.setSpan(textClickSpan, start, start + length, 17);
                // Moving start past the match keeps later searches from landing inside or before
                // words already given a span.
                start += length;
            }
            TextView textView = this.textView;
            if (textView == null) {
                d_2.f0("tvText");
                throw null;
            }
            textView.append(spannableString);
            TextView textView2 = this.textView;
            if (textView2 != null) {
                // LinkMovementMethod makes the TextView dispatch taps to any ClickableSpan in its
                // text; without it, spans in the text receive no clicks.
                textView2.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                d_2.f0("tvText");
                throw null;
            }
        }
    }
}
