/*
 * Shows a single-choice card, parallel to the multiple-choice screen but for 单选题 cards and with
 * text set through AppHelpersKt.setHtmlText. x reads the card from the CARD argument, y inflates
 * and stores the views, and I, which needs those views, wires the option list and submit listener
 * and then fills the content.
 */
package app.ui.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.card.entity.Single;

import app.cards.MultiItemAdapter;
import admin.ui.ItemClickListener;
import app.book.ActionClickListener;
import app.support.AppHelpersKt;

import java.io.Serializable;
import java.util.Objects;

public final class SingleChoiceFragment extends y_2 {

    public static final int INITIAL_INDEX = 0;

    public final MultiItemAdapter optionAdapter = new MultiItemAdapter(3);

    public Card card;

    public RecyclerView optionList;    // 显示选项
    public TextView stemView;           // 显示题干
    public TextView analysisView;       // 显示解析
    public TextView answerView;
    public LinearLayout container;
    public TextView submitView;
    public ImageView memoryIcon;

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131492911, container, false);
        optionList = view.findViewById(R.id.rv_option);
        stemView = view.findViewById(R.id.tv_stem);
        answerView = view.findViewById(R.id.tv_answer);
        analysisView = view.findViewById(R.id.tv_analysis);
        this.container = view.findViewById(R.id.container);
        submitView = view.findViewById(R.id.tv_submit);
        memoryIcon = view.findViewById(R.id.iv_memory);
        return view;
    }

    @Override
    public void I(View view) {
        memoryIcon.setVisibility(View.GONE);

        k();
        optionList.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        optionList.setAdapter(optionAdapter);
        optionAdapter.setListener(new ItemClickListener(29, this));

        submitView.setOnClickListener(new ActionClickListener(16, this));

        // Only a card whose type equals 单选题 is filled; a null or different type leaves the text
        // views as inflated and the option list empty.
        if (card != null && Objects.equals(card.getType(), "单选题")) {
            final Single multiple = Single.Companion.string2object(card.getText());
            AppHelpersKt.setHtmlText(stemView, multiple.getStem());
            // Only the answer gets a label, 正确答案 followed by a space; the stem and analysis are
            // passed unprefixed.
            AppHelpersKt.setHtmlText(answerView, "正确答案 " + multiple.getAnswer());
            AppHelpersKt.setHtmlText(analysisView, multiple.getAnalysis());
            optionAdapter.setItems(multiple.getOptions());
        }
    }

    @Override
    public void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        // No bundle or no CARD entry keeps card unchanged; a non-Card value makes the cast throw
        // ClassCastException.
        final Bundle bundle = m;
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("CARD");
            if (serializable != null) {
                card = (Card) serializable;
            }
        }
    }
}
