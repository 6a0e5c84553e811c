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

import app.cards.MultiItemAdapter;
import app.state.AppState;
import app.support.KeyValueStore;
import admin.ui.ItemClickListener;
import cache.AppGlobals;
import com.google.android.material.datepicker.d_2;
import s6.LayerBaseView;
import t9.q0_2;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.CardStatus;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;
import cn.rendanix.app.ui.card.entity.Multiple;
import cn.rendanix.app.ui.card.entity.Option;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class MultipleChoiceFragment extends y_2 {
    public static final int DEFAULT_POSITION;
    public Card card;
    public LinearLayout containerA;
    public ImageView ivMemory;
    public Memory memory;
    public final MultiItemAdapter optionAdapter = new MultiItemAdapter(2);
    /**
     * Index into AppState.items; it stays 0 when m is null.
     */
    public int position;
    public RecyclerView rvOption;
    public TextView tvAnalysis;
    public TextView tvAnswer;
    public TextView tvStem;
    public TextView tvSubmit;
    public TextView tvTips;
    /**
     * Parsed card content; it stays null unless the card's type equals the multiple-choice type
     * string.
     */
    public Multiple multiple;
    /**
     * Set only by CardStateObserver; submit records a result only when this is non-null.
     */
    public Wrong wrong;
    public CardViewModel viewModel;

    static {
        DEFAULT_POSITION = 0;
    }

    @Override // androidx.fragment.app.y_2
    public final void x(Bundle bundle) {
        super.x(bundle);
        // viewModel is assigned here because I, the click handlers and the observers all require
        // it to be non-null.
        this.viewModel = (CardViewModel) new q0_2(this).d(CardViewModel.class);
        BaseBundle baseBundle = this.m;
        if (baseBundle != null) {
            this.position = baseBundle.getInt("POSITION");
        }
    }

    @Override // androidx.fragment.app.y_2
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492909, viewGroup, false);
        d_2.n(inflate, "inflater.inflate(R.layou…ltiple, container, false)");
        return inflate;
    }

    @Override // androidx.fragment.app.y_2
    public final void I(View view) {
        d_2.o(view, "view");
        // position must index an existing entry in AppState.items, because every later step starts
        // from this card.
        this.card = ((CardStatus) AppState.items.get(this.position)).getCard();
        View findViewById = view.findViewById(2131297072);
        d_2.n(findViewById, "view.findViewById(R.id.rv_option)");
        this.rvOption = (RecyclerView) findViewById;
        View findViewById2 = view.findViewById(2131297388);
        d_2.n(findViewById2, "view.findViewById(R.id.tv_stem)");
        this.tvStem = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131297269);
        d_2.n(findViewById3, "view.findViewById(R.id.tv_answer)");
        this.tvAnswer = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131297268);
        d_2.n(findViewById4, "view.findViewById(R.id.tv_analysis)");
        this.tvAnalysis = (TextView) findViewById4;
        View findViewById5 = view.findViewById(2131297404);
        d_2.n(findViewById5, "view.findViewById(R.id.tv_tips)");
        this.tvTips = (TextView) findViewById5;
        View findViewById6 = view.findViewById(2131297393);
        d_2.n(findViewById6, "view.findViewById(R.id.tv_submit)");
        this.tvSubmit = (TextView) findViewById6;
        View findViewById7 = view.findViewById(2131296477);
        d_2.n(findViewById7, "view.findViewById(R.id.container)");
        this.containerA = (LinearLayout) findViewById7;
        View findViewById8 = view.findViewById(2131296698);
        d_2.n(findViewById8, "view.findViewById(R.id.iv_memory)");
        this.ivMemory = (ImageView) findViewById8;
        KeyValueStore keyValueStore = AppGlobals.kv;
        if (keyValueStore == null) {
            d_2.f0("kv");
            throw null;
        }
        // With is_recite on, the answer panel starts open and the tips label offers to hide it,
        // which is the pairing CardClickListener mode 0 relies on.
        if (keyValueStore.getBoolean("is_recite", false)) {
            LinearLayout linearLayout = this.containerA;
            if (linearLayout == null) {
                d_2.f0("containerA");
                throw null;
            }
            linearLayout.setVisibility(View.VISIBLE);
            TextView textView = this.tvTips;
            if (textView == null) {
                d_2.f0("tvTips");
                throw null;
            }
            textView.setText("隐藏提示");
        }
        RecyclerView recyclerView = this.rvOption;
        if (recyclerView == null) {
            d_2.f0("rvOption");
            throw null;
        }
        k();
        recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        RecyclerView recyclerView2 = this.rvOption;
        if (recyclerView2 == null) {
            d_2.f0("rvOption");
            throw null;
        }
        final MultiItemAdapter multiItemAdapter = this.optionAdapter;
        recyclerView2.setAdapter(multiItemAdapter);
        multiItemAdapter.setListener(new ItemClickListener(23, this));
        TextView textView2 = this.tvTips;
        if (textView2 == null) {
            d_2.f0("tvTips");
            throw null;
        }
        // The three controls share one listener class; the second argument is the mode that
        // CardClickListener switches on.
        textView2.setOnClickListener(new CardClickListener(this, 0));
        TextView textView3 = this.tvSubmit;
        if (textView3 == null) {
            d_2.f0("tvSubmit");
            throw null;
        }
        textView3.setOnClickListener(new CardClickListener(this, 1));
        ImageView imageView = this.ivMemory;
        if (imageView == null) {
            d_2.f0("ivMemory");
            throw null;
        }
        imageView.setOnClickListener(new CardClickListener(this, 2));
        Card card = this.card;
        // Only cards whose type equals the multiple-choice type string are parsed. For any other
        // card, multiple stays null and the stem, answer and options stay as inflated, but the
        // card's records are still loaded below.
        if (card != null && d_2.d(card.getType(), "多选题")) {
            Multiple string2object = Multiple.Companion.string2object(card.getText());
            KeyValueStore keyValueStore2 = AppGlobals.kv;
            if (keyValueStore2 == null) {
                d_2.f0("kv");
                throw null;
            }
            if (keyValueStore2.getBoolean("is_random", false)) {
                // Shuffle the options, relabel them A to H in the new order and rebuild the answer
                string2object.setAnswer("");
                Iterable iterable = LayerBaseView.shuffled(string2object.getOptions());
                ArrayList<Option> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                int i = 0;
                for (Object next : iterable) {
                    int i2 = i + 1;
                    // Guards the running index against int overflow before it is used as a label
                    // position.
                    if (i < 0) {
                        LayerBaseView.throwIndexOverflow();
                        throw null;
                    }
                    Option option = (Option) next;
                    // Position 0 maps to A and so on up to position 7, which maps to H. From the
                    // ninth option on, the label is null, so those options keep the label they
                    // were parsed with.
                    String label = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? null : "H" : "G" : "F" : "E" : "D" : "C" : "B" : "A";
                    if (label != null) {
                        option.setLabel(label);
                    }
                    arrayList.add(option);
                    i = i2;
                }
                string2object.setOptions(arrayList);
                // Answer letters are appended in the new list order. For example, if the correct
                // options land at positions 1 and 3, the answer becomes BD.
                for (Option option2 : string2object.getOptions()) {
                    if (option2.isAnswer()) {
                        string2object.setAnswer(string2object.getAnswer() + option2.getLabel());
                    }
                }
            }
            this.multiple = string2object;
            if (string2object != null) {
                TextView textView4 = this.tvStem;
                if (textView4 == null) {
                    d_2.f0("tvStem");
                    throw null;
                }
                // Stem and analysis are rendered as HTML, while the answer line is plain text that
                // follows the correct-answer prefix.
                textView4.setText(Html.fromHtml(string2object.getStem(), 63));
                TextView textView5 = this.tvAnswer;
                if (textView5 == null) {
                    d_2.f0("tvAnswer");
                    throw null;
                }
                Multiple multiple = this.multiple;
                d_2.l(multiple);
                textView5.setText("正确答案 " + multiple.getAnswer());
                TextView textView6 = this.tvAnalysis;
                if (textView6 == null) {
                    d_2.f0("tvAnalysis");
                    throw null;
                }
                textView6.setText(Html.fromHtml(string2object.getAnalysis(), 63));
                // The adapter receives the options after any shuffling, so the labels it displays
                // match the rebuilt answer.
                multiItemAdapter.setItems(string2object.getOptions());
            }
        }
        CardViewModel cardViewModel = this.viewModel;
        if (cardViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // The memories and wrongs observers are attached before loadCard is requested.
        // CardStateObserver is the only code shown that fills the memory and wrong fields, which
        // the memory and submit handlers need.
        cardViewModel.memories.d(o(), new CallbackObserver(3, new CardStateObserver(this, 0)));
        CardViewModel cardViewModel2 = this.viewModel;
        if (cardViewModel2 == null) {
            d_2.f0("viewModel");
            throw null;
        }
        cardViewModel2.wrongs.d(o(), new CallbackObserver(3, new CardStateObserver(this, 1)));
        Card card2 = this.card;
        // With no card at this position the load is skipped, so the handlers never receive
        // records.
        if (card2 != null) {
            CardViewModel cardViewModel3 = this.viewModel;
            if (cardViewModel3 != null) {
                cardViewModel3.loadCard(card2.getId());
            } else {
                d_2.f0("viewModel");
                throw null;
            }
        }
    }
}
