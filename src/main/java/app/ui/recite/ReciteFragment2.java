package app.ui.recite;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cache.AppGlobals;
import app.cards.MultiItemAdapter;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;
import app.quiz.CallbackObserver;
import cn.rendanix.app.ui.card.entity.Multiple;

import com.google.android.material.datepicker.d_2;

import t9.q0_2;

public final class ReciteFragment2 extends androidx.fragment.app.y_2 {

    public static final int DEFAULT_CARD_ID = 0;

    /**
     * Stays 0 when the argument bundle is null or lacks CARD_ID, since getInt returns 0 for a
     * missing key.
     */
    public int cardId;

    public CardViewModel viewModel;

    public final app.cards.MultiItemAdapter adapter;

    public androidx.recyclerview.widget.RecyclerView optionList;

    public android.widget.TextView stemView;

    public android.widget.TextView answerView;

    public android.widget.TextView analysisView;

    public android.widget.TextView tipsView;

    public android.widget.TextView submitView;

    public android.widget.LinearLayout container;

    public android.widget.ImageView memoryIcon;

    public Wrong wrongRecord;

    public Memory memory;

    public Multiple question;

    /**
     * Starts empty and is cleared again just before each load in I.
     */
    public String pendingText;

    public ReciteFragment2() {
        super();
        this.adapter = new MultiItemAdapter(2);
        this.pendingText = "";
    }

    @Override
    public final void x(final android.os.Bundle bundle) {
        super.x(bundle);
        this.viewModel = ((CardViewModel) new q0_2(this).d(CardViewModel.class));
        final BaseBundle bundleOrNull = this.m;
        if (bundleOrNull != null) {
            this.cardId = bundleOrNull.getInt("CARD_ID");
        }
    }

    @Override
    public final View y(final LayoutInflater inflater, final ViewGroup viewGroup) {
        d_2.o(inflater, "inflater");
        // Inflated with attachToRoot false, so the caller attaches the returned view. Each lookup
        // below is passed with its own label to d_2.n, and each cast assumes the id names a view
        // of that type.
        final View inflate = inflater.inflate(2131492909, viewGroup, false);
        final View viewById = inflate.findViewById(2131297072);
        final String s = "findViewById(R.id.rv_option)";
        d_2.n(viewById, s);
        this.optionList = ((RecyclerView) viewById);
        final View viewById2 = inflate.findViewById(2131297388);
        d_2.n(viewById2, "findViewById(R.id.tv_stem)");
        this.stemView = ((TextView) viewById2);
        final View viewById3 = inflate.findViewById(2131297269);
        d_2.n(viewById3, "findViewById(R.id.tv_answer)");
        this.answerView = ((TextView) viewById3);
        final View viewById4 = inflate.findViewById(2131297268);
        d_2.n(viewById4, "findViewById(R.id.tv_analysis)");
        this.analysisView = ((TextView) viewById4);
        final View viewById5 = inflate.findViewById(2131297404);
        d_2.n(viewById5, "findViewById(R.id.tv_tips)");
        this.tipsView = ((TextView) viewById5);
        final View viewById6 = inflate.findViewById(2131297393);
        d_2.n(viewById6, "findViewById(R.id.tv_submit)");
        this.submitView = ((TextView) viewById6);
        final View viewById7 = inflate.findViewById(2131296477);
        d_2.n(viewById7, "findViewById(R.id.container)");
        this.container = ((LinearLayout) viewById7);
        final View viewById8 = inflate.findViewById(2131296698);
        d_2.n(viewById8, "findViewById(R.id.iv_memory)");
        this.memoryIcon = ((ImageView) viewById8);
        return inflate;
    }

    @Override
    public final void I(final View view) {
        d_2.o(view, "view");
        // Reads the global is_recite flag, defaulting to false; only when it is set is the
        // container shown and the tips text replaced, and otherwise both keep their layout state.
        if (AppGlobals.kv.getBoolean("is_recite", false)) {
            this.container.setVisibility(View.VISIBLE);
            this.tipsView.setText("\u9690\u85cf\u63d0\u793a");
        }
        this.k();
        // Vertical and not reversed, so options appear top to bottom in adapter order.
        this.optionList.setLayoutManager(new LinearLayoutManager(
                k(), RecyclerView.VERTICAL, false));
        this.optionList.setAdapter(this.adapter);
        this.adapter.setListener(new ItemClickDispatcher(1, this));
        // Kinds 0, 1 and 2 let one listener class tell the tips, submit and memory views apart.
        this.tipsView.setOnClickListener(new WrongQuestionClickListener(this, 0));
        this.submitView.setOnClickListener(new WrongQuestionClickListener(this, 1));
        this.memoryIcon.setOnClickListener(new WrongQuestionClickListener(this, 2));
        // These calls use the viewModel set in x and the view fields set in y, so both must have
        // run first or they hit null fields. All three observers are attached, each with o() as
        // owner, before loadCard below runs.
        this.viewModel.cardLiveData.d(this.o(), new CallbackObserver(12, new MultipleChoiceObserver(this)));
        this.viewModel.memoryLiveData.d(this.o(), new CallbackObserver(12, new ReciteObserver(this, 0)));
        this.viewModel.wrongLiveData.d(this.o(), new CallbackObserver(12, new ReciteObserver(this, 1)));
        // Loading runs only for a non-zero id; with the default 0 nothing is loaded and
        // pendingText is left as it was.
        if (this.cardId != 0) {
            this.pendingText = "";
            this.viewModel.loadCard(this.cardId);
        }
    }

}
