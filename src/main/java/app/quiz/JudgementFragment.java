package app.quiz;

import android.os.BaseBundle;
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

import admin.ui.ItemClickListener;
import app.cards.MultiItemAdapter;
import app.state.AppState;
import app.support.KeyValueStore;
import cache.AppGlobals;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.CardStatus;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;
import cn.rendanix.app.ui.card.entity.Judgement;
import t9.q0_2;

import java.util.Objects;

public final class JudgementFragment extends y_2 {
    public static final int INITIAL_POSITION = 0;

    public final MultiItemAdapter adapter = new MultiItemAdapter(1);

    public LinearLayout containerA;

    public ImageView ivMemory;

    public RecyclerView rvOption;

    public TextView tvAnswer;

    public TextView tvAnalysis;

    public TextView tvStem;

    public TextView tvSubmit;

    public TextView tvTips;

    public CardViewModel viewModel;

    public Card card;

    public Memory memory;

    public int position;

    public Wrong wrong;

    /**
     * Answer of the parsed judgement; stays empty when the card is null or is not of the
     * true/false type.
     */
    public String answer = "";

    @Override
    public final void I(View view) {
        // position must be a valid index into AppState.items, and that element must be a
        // CardStatus; getCard may still yield null, which the later steps check.
        this.card = ((CardStatus) AppState.items.get(this.position)).getCard();
        this.rvOption = (RecyclerView) view.findViewById(R.id.rv_option);
        this.tvStem = (TextView) view.findViewById(R.id.tv_stem);
        this.tvAnswer = (TextView) view.findViewById(R.id.tv_answer);
        this.tvAnalysis = (TextView) view.findViewById(R.id.tv_analysis);
        this.tvTips = (TextView) view.findViewById(R.id.tv_tips);
        this.tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        this.containerA = (LinearLayout) view.findViewById(R.id.container);
        this.ivMemory = (ImageView) view.findViewById(R.id.iv_memory);
        KeyValueStore keyValueStore = AppGlobals.kv;
        // The hint container is shown, and the tips label reads "hide hints", only when is_recite
        // is stored as true; otherwise the layout's own visibility stands.
        if (keyValueStore.getBoolean("is_recite", false)) {
            this.containerA.setVisibility(View.VISIBLE);
            this.tvTips.setText("隐藏提示");
        }
        k();
        this.rvOption.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        this.rvOption.setAdapter(this.adapter);
        this.adapter.setListener(new ItemClickListener(22, this));
        this.tvTips.setOnClickListener(new QuizClickListener(this, 0));
        this.tvSubmit.setOnClickListener(new QuizClickListener(this, 1));
        this.ivMemory.setOnClickListener(new QuizClickListener(this, 2));
        Card currentCard = this.card;
        // Objects.equals tolerates a null type, and a card of any other type leaves the stem,
        // answer and options unset.
        if (currentCard != null && Objects.equals(currentCard.getType(), "判断题")) {
            Judgement judgement = Judgement.Companion.string2object(currentCard.getText());
            this.answer = judgement.getAnswer();
            this.tvStem.setText(Html.fromHtml(judgement.getStem(), 63));
            this.tvAnswer.setText(Html.fromHtml("正确答案 " + judgement.getAnswer(), 63));
            this.tvAnalysis.setText(Html.fromHtml(judgement.getAnalysis(), 63));
            this.adapter.setItems(judgement.getOptions());
        }
        // Both observers are attached before loadCard below, using the same QuizStateUpdater class
        // with index 0 for memories and 1 for wrongs.
        this.viewModel.memories.d(o(), new CallbackObserver(1, new QuizStateUpdater(this, 0)));
        this.viewModel.wrongs.d(o(), new CallbackObserver(1, new QuizStateUpdater(this, 1)));
        Card loadedCard = this.card;
        if (loadedCard != null) {
            this.viewModel.loadCard(loadedCard.getId());
        }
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
        View inflate = layoutInflater.inflate(R.layout.fragment_judgement, viewGroup, false);
        return inflate;
    }
}
