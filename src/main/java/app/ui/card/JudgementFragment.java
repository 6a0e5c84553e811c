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

import admin.ui.ItemClickListener;

import app.book.ActionClickListener;
import app.cards.MultiItemAdapter;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.card.entity.Judgement;

import com.google.android.material.datepicker.d_2;

import java.io.Serializable;

public final class JudgementFragment extends y_2 {
    public final MultiItemAdapter optionAdapter = new MultiItemAdapter(1);
    public Card card;

    public RecyclerView optionList;

    public LinearLayout container;

    public TextView stemView;

    public TextView answerView;

    public TextView analysisView;

    public TextView submitView;

    public ImageView memoryImage;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        View inflate = inflater.inflate(2131492907, container, false);
        View findViewById = inflate.findViewById(R.id.rv_option);
        d_2.n(findViewById, "findViewById(R.id.rv_option)");
        optionList = (RecyclerView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.tv_stem);
        d_2.n(findViewById2, "findViewById(R.id.tv_stem)");
        stemView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.container);
        d_2.n(findViewById3, "findViewById(R.id.container)");
        this.container = (LinearLayout) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.tv_answer);
        d_2.n(findViewById4, "findViewById(R.id.tv_answer)");
        answerView = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.tv_analysis);
        d_2.n(findViewById5, "findViewById(R.id.tv_analysis)");
        analysisView = (TextView) findViewById5;
        View findViewById6 = inflate.findViewById(R.id.tv_submit);
        d_2.n(findViewById6, "findViewById(R.id.tv_submit)");
        submitView = (TextView) findViewById6;
        View findViewById7 = inflate.findViewById(R.id.iv_memory);
        d_2.n(findViewById7, "findViewById(R.id.iv_memory)");
        memoryImage = (ImageView) findViewById7;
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
        RecyclerView recyclerView = optionList;
        if (recyclerView == null) {
            d_2.f0("rvOption");
            throw null;
        }
        k();
        // A vertical, non-reversed LinearLayoutManager stacks the options top to bottom in the
        // order the adapter holds them.
        recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        RecyclerView recyclerView2 = optionList;
        if (recyclerView2 == null) {
            d_2.f0("rvOption");
            throw null;
        }
        recyclerView2.setAdapter(optionAdapter);
        // Item and submit listeners are attached before the card is checked, so they are in place
        // even when no options get loaded.
        optionAdapter.setListener(new ItemClickListener(27, this));
        TextView textView = submitView;
        if (textView == null) {
            d_2.f0("tvSubmit");
            throw null;
        }
        textView.setOnClickListener(new ActionClickListener(14, this));
        Card card = this.card;
        // Texts and options are filled only when d_2.d reports true for the type against "判断题".
        if (card != null && d_2.d(card.getType(), "判断题")) {
            Judgement judgementString2object = Judgement.Companion.string2object(card.getText());
            TextView textView2 = stemView;
            if (textView2 == null) {
                d_2.f0("tvStem");
                throw null;
            }
            // Stem, answer and analysis are all parsed as HTML, so markup in the card text is
            // rendered, and a literal < or & in it is read as markup rather than shown as typed.
            textView2.setText(Html.fromHtml(judgementString2object.getStem(), 63));
            TextView textView3 = answerView;
            if (textView3 == null) {
                d_2.f0("tvAnswer");
                throw null;
            }
            // The label is joined on before parsing, so the answer is treated as HTML too; an
            // answer of "对" shows as "正确答案 对".
            textView3.setText(Html.fromHtml("正确答案 " + judgementString2object.getAnswer(), 63));
            TextView textView4 = analysisView;
            if (textView4 == null) {
                d_2.f0("tvAnalysis");
                throw null;
            }
            textView4.setText(Html.fromHtml(judgementString2object.getAnalysis(), 63));
            // The options go to the adapter exactly as getOptions returns them, after every text
            // view has been set.
            optionAdapter.setItems(judgementString2object.getOptions());
        }
    }
}
