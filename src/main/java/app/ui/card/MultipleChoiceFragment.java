/*
 * Shows a multiple-choice card: its stem, answer, analysis and a list of options. x reads the card
 * from the CARD argument, y inflates the layout and stores its views, and I, which must run after
 * y, sets up the option list and submit listener and then fills everything from the parsed card
 * text.
 */
package app.ui.card;

import android.os.Bundle;
import android.text.Html;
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
import cn.rendanix.app.ui.card.entity.Multiple;

import app.cards.MultiItemAdapter;
import admin.ui.ItemClickListener;
import app.book.ActionClickListener;

import java.io.Serializable;
import java.util.Objects;

public final class MultipleChoiceFragment extends y_2 {

    public static final int INITIAL_INDEX = 0;

    public final MultiItemAdapter optionAdapter = new MultiItemAdapter(2);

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
        View view = inflater.inflate(2131492909, container, false);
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
        // Options are stacked vertically in their normal order, not reversed.
        optionList.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        optionList.setAdapter(optionAdapter);
        optionAdapter.setListener(new ItemClickListener(28, this));

        submitView.setOnClickListener(new ActionClickListener(15, this));

        // Content is filled only when the type equals 多选题 exactly; Objects.equals turns a null
        // type into false, so any other card leaves the views as inflated and the adapter empty.
        if (card != null && Objects.equals(card.getType(), "多选题")) {
            final Multiple multiple = Multiple.Companion.string2object(card.getText());
            stemView.setText(Html.fromHtml(multiple.getStem(), Html.FROM_HTML_MODE_COMPACT));
            // The prefixes 答案： and 解析： are joined before parsing, so they pass through
            // Html.fromHtml in compact mode along with the card's own markup.
            answerView.setText(Html.fromHtml("答案：" + multiple.getAnswer(), Html.FROM_HTML_MODE_COMPACT));
            analysisView.setText(Html.fromHtml("解析：" + multiple.getAnalysis(), Html.FROM_HTML_MODE_COMPACT));
            optionAdapter.setItems(multiple.getOptions());
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        // A missing bundle or CARD entry leaves card as it was; another Serializable type makes
        // the cast throw ClassCastException.
        final Bundle bundle = m;
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("CARD");
            if (serializable != null) {
                card = (Card) serializable;
            }
        }
    }
}
