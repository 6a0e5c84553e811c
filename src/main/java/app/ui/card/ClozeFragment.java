/*
 * Shows one cloze card's text in one of three display modes, each in its own text view. x takes
 * the card from the CARD argument, y inflates the layout and caches the views, and I, which needs
 * those views, wires the three buttons, parses the card text into source and draws the current
 * mode. Only renderMode changes the views' visibility and the switch label, so it must be called
 * again after mode changes.
 */
package app.ui.card;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.card.entity.Knowledge;
import cn.rendanix.app.widget.FillTextView;

import app.markdown.MarkdownParser;
import app.text.ClickableLinkMovementMethod;
import strings.StringUtils;

import java.io.Serializable;

public final class ClozeFragment extends y_2 {

    public static final int INITIAL_INDEX = 0;

    /**
     * Selects what renderMode shows: 2 picks the fill view, 1 the click view, and any other value
     * falls to the default original-text view; starting at 1 means a loaded card opens in the
     * click view.
     */
    public int mode = 1;
    public String source = "";
    public Card card;

    public TextView textA;    // 显示原文
    public TextView textB;
    public FillTextView textC;
    public ImageView memoryIcon;
    public TextView switchView;
    public TextView refreshView;
    public TextView submitView;

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131492912, container, false);
        textA = view.findViewById(R.id.tv_text_a);
        textB = view.findViewById(R.id.tv_text_b);
        textC = view.findViewById(R.id.tv_text_c);
        switchView = view.findViewById(R.id.tv_switch);
        refreshView = view.findViewById(R.id.tv_refresh);
        submitView = view.findViewById(R.id.tv_submit);
        memoryIcon = view.findViewById(R.id.iv_memory);
        return view;
    }

    @Override
    public void I(View view) {
        memoryIcon.setVisibility(View.GONE);
        // textA takes the instance held by ClickableLinkMovementMethod's lazy holder, while textB
        // uses the platform LinkMovementMethod.
        textA.setMovementMethod((ClickableLinkMovementMethod) ClickableLinkMovementMethod.lazyHolder.getValue());
        // A transparent highlight stops tapped link spans in textB from being painted with the
        // selection color.
        textB.setHighlightColor(Color.TRANSPARENT);
        textB.setMovementMethod(LinkMovementMethod.getInstance());
        switchView.setOnClickListener(new ModeClickListener(this, 0));
        refreshView.setOnClickListener(new ModeClickListener(this, 1));
        submitView.setOnClickListener(new ModeClickListener(this, 2));
        // With no card, source stays empty and renderMode is skipped, so the text views keep their
        // inflated state.
        if (card != null) {
            Knowledge knowledge = Knowledge.Companion.string2object(card.getText());
            source = knowledge.getText();
            renderMode();
        }
    }

    public void renderMode() {
        // Each branch leaves exactly one of textA, textB and textC visible. For example mode 0, or
        // an unexpected 5, takes the default branch: label 原文模式 and textA filled by
        // createClozeSpan(source, 0).
        switch (mode) {
            default: {
                switchView.setText("原文模式");
                textA.setVisibility(View.VISIBLE);
                textB.setVisibility(View.GONE);
                textC.setVisibility(View.GONE);
                textA.setText(StringUtils.createClozeSpan(source, 0));
                break;
            }
            case 2: {
                switchView.setText("填空模式");
                textA.setVisibility(View.GONE);
                textB.setVisibility(View.GONE);
                textC.setVisibility(View.VISIBLE);
                // The fill view gets plain text from MarkdownParser, not a span from
                // createClozeSpan as in the other two modes.
                textC.setText(new MarkdownParser(32, 1, source).toPlainText());
                break;
            }
            case 1: {
                switchView.setText("点击模式");
                textA.setVisibility(View.GONE);
                textB.setVisibility(View.VISIBLE);
                textC.setVisibility(View.GONE);
                textB.setText(StringUtils.createClozeSpan(source, 16));
                break;
            }
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        // A null bundle or a missing CARD entry leaves card unchanged; a value of another
        // Serializable type makes the cast throw ClassCastException.
        final Bundle bundle = m;
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("CARD");
            if (serializable != null) {
                card = (Card) serializable;
            }
        }
    }
}
