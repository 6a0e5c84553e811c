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
import cn.rendanix.app.ui.card.entity.Essay;

import com.google.android.material.datepicker.d_2;

import java.io.Serializable;

public final class EssayFragment extends y_2 {
    public Card card;

    public LinearLayout container;

    public TextView questionView;

    public TextView answerView;

    public TextView showAnswerView;

    public ImageView memoryImage;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        // The false argument keeps the inflated tree from being added to container; the returned
        // root is what the caller places.
        View inflate = inflater.inflate(2131492905, container, false);
        View findViewById = inflate.findViewById(R.id.tv_question);
        d_2.n(findViewById, "findViewById(R.id.tv_question)");
        questionView = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.tv_answer);
        d_2.n(findViewById2, "findViewById(R.id.tv_answer)");
        answerView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.container);
        d_2.n(findViewById3, "findViewById(R.id.container)");
        this.container = (LinearLayout) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.tv_show_answer);
        d_2.n(findViewById4, "findViewById(R.id.tv_show_answer)");
        showAnswerView = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.iv_memory);
        d_2.n(findViewById5, "findViewById(R.id.iv_memory)");
        memoryImage = (ImageView) findViewById5;
        return inflate;
    }

    @Override
    public void x(Bundle bundle) {
        super.x(bundle);
        Bundle bundle2 = this.m;
        if (bundle2 != null) {
            Serializable serializable = bundle2.getSerializable("CARD");
            if (serializable != null) {
                // If something other than a Card was stored under that key, this cast throws
                // ClassCastException.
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
        TextView textView = showAnswerView;
        if (textView == null) {
            d_2.f0("tvShowAnswer");
            throw null;
        }
        // The show-answer tap is wired before the card is checked, so it is in place even when no
        // card was passed or the card is of another type.
        textView.setOnClickListener(new ActionClickListener(12, this));
        Card card = this.card;
        // Only a card for which d_2.d reports true against "问答题" has its text parsed; any other
        // card leaves both text views untouched.
        if (card != null && d_2.d(card.getType(), "问答题")) {
            Essay essayString2object = Essay.Companion.string2object(card.getText());
            TextView textView2 = questionView;
            if (textView2 == null) {
                d_2.f0("tvQuestion");
                throw null;
            }
            textView2.setText(essayString2object.getQuestion());
            TextView textView3 = answerView;
            if (textView3 != null) {
                textView3.setText(essayString2object.getAnswer());
            } else {
                d_2.f0("tvAnswer");
                throw null;
            }
        }
    }
}
