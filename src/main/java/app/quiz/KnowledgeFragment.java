package app.quiz;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import app.markdown.MarkdownParser;
import app.state.AppState;
import app.ui.binding.BindingCallback;
import strings.StringUtils;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.CardStatus;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.ui.card.entity.Knowledge;
import cn.rendanix.app.widget.FillTextView;
import t9.q0_2;

import java.util.Objects;

public final class KnowledgeFragment extends y_2 {
    public static final int INITIAL_MODE = 0;

    public ImageView ivMemory;

    public TextView tvSubmit;

    public TextView tvSwitch;

    public TextView tvRefresh;

    public TextView tvTextA;

    public TextView tvTextB;

    public FillTextView tvTextC;

    public CardViewModel viewModel;

    public Card card;

    public Memory memory;

    public int position;

    /**
     * Current display mode, read by updateModeView and ModeClickListener; starts at 1, the tap
     * mode, and is cycled 1, 2, 0.
     */
    public int mode = 1;

    /**
     * Raw knowledge text from the card; every mode and every refresh builds its content from it,
     * and it stays empty when the card is absent or of another type.
     */
    public String text = "";

    @Override
    public final void I(View view) {
        this.card = ((CardStatus) AppState.items.get(this.position)).getCard();
        this.tvTextA = (TextView) view.findViewById(R.id.tv_text_a);
        this.tvTextB = (TextView) view.findViewById(R.id.tv_text_b);
        this.tvTextC = (FillTextView) view.findViewById(R.id.tv_text_c);
        this.tvSwitch = (TextView) view.findViewById(R.id.tv_switch);
        this.tvRefresh = (TextView) view.findViewById(R.id.tv_refresh);
        this.tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        this.ivMemory = (ImageView) view.findViewById(R.id.iv_memory);
        // A zero (transparent) highlight colour together with LinkMovementMethod lets clickable
        // spans in tvTextB react to taps without a selection tint.
        this.tvTextB.setHighlightColor(0);
        this.tvTextB.setMovementMethod(LinkMovementMethod.getInstance());
        this.ivMemory.setOnClickListener(new ModeClickListener(this, 0));
        this.tvSwitch.setOnClickListener(new ModeClickListener(this, 1));
        this.tvRefresh.setOnClickListener(new ModeClickListener(this, 2));
        this.tvSubmit.setOnClickListener(new ModeClickListener(this, 3));
        Card currentCard = this.card;
        if (currentCard != null && Objects.equals(currentCard.getType(), "知识点")) {
            this.text = Knowledge.Companion.string2object(currentCard.getText()).getText();
            updateModeView();
        }
        // The memories observer is registered before loadCard is requested for this card's id.
        this.viewModel.memories.d(o(), new CallbackObserver(2, new BindingCallback(22, this)));
        Card loadedCard = this.card;
        if (loadedCard != null) {
            this.viewModel.loadCard(loadedCard.getId());
        }
    }

    // Mode 1 shows the tappable text, mode 2 the fill-in text, any other mode the original text
    public final void updateModeView() {
        SpannableStringBuilder spannableStringBuilder;
        TextView textView;
        int currentMode = this.mode;
        // In every branch exactly one of the three text views is visible and the switch label
        // names the mode; for example mode 2 reads "fill-in mode" and shows only tvTextC.
        if (currentMode != 1) {
            if (currentMode == 2) {
                this.tvSwitch.setText("填空模式");
                this.tvTextA.setVisibility(View.GONE);
                this.tvTextB.setVisibility(View.GONE);
                this.tvTextC.setVisibility(View.VISIBLE);
                // Fill-in mode returns early because FillTextView gets plain text from
                // MarkdownParser instead of the spannable set at the end.
                this.tvTextC.setText(new MarkdownParser(32, 1, this.text).toPlainText());
                return;
            }
            this.tvSwitch.setText("原文模式");
            this.tvTextA.setVisibility(View.VISIBLE);
            this.tvTextB.setVisibility(View.GONE);
            this.tvTextC.setVisibility(View.GONE);
            textView = this.tvTextA;
            // Mode 0, or any unexpected value, is labelled "original text mode" and renders the
            // text as a spannable into tvTextA.
            spannableStringBuilder = new MarkdownParser(this.text, 0).toSpannable();
        } else {
            this.tvSwitch.setText("点击模式");
            this.tvTextA.setVisibility(View.GONE);
            this.tvTextB.setVisibility(View.VISIBLE);
            this.tvTextC.setVisibility(View.GONE);
            textView = this.tvTextB;
            // Tap mode, labelled "click mode", styles the text with StringUtils.applyStyle into
            // tvTextB, whose movement method makes its spans tappable.
            spannableStringBuilder = StringUtils.applyStyle(this.text, 16);
        }
        textView.setText(spannableStringBuilder);
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        this.viewModel = (CardViewModel) new q0_2(this).d(CardViewModel.class);
        BaseBundle arguments = this.m;
        if (arguments != null) {
            this.position = arguments.getInt("POSITION");
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_knowledge, viewGroup, false);
    }
}
