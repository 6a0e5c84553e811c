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

import cache.AppGlobals;

import callbacks.IndexedCallback;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.CardStatus;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;
import cn.rendanix.app.ui.card.entity.Option;
import cn.rendanix.app.ui.card.entity.Single;

import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;

import t9.q0_2;

import kotlin.collections.CollectionsKt;

public final class ReciteFragment extends y_2 {
    public static final int DEFAULT_INDEX = 0;
    public CardViewModel viewModel;
    /**
     * Holds the answer and analysis. Its visibility is toggled by tips taps, forced open on
     * submit, and opened at start when is_recite is set.
     */
    public LinearLayout answerContainer;
    public TextView tipsView;
    public TextView submitView;
    public TextView stemView;
    public RecyclerView optionList;
    public TextView answerView;
    public TextView analysisView;
    public ImageView memoryIcon;
    public Single currentQuestion;
    public Card currentCard;
    /**
     * Counters record for the current card, filled by ReciteObserver kind 1 and updated on submit;
     * null until one is delivered.
     */
    public Wrong currentRecord;
    /**
     * Memorised-flag record, filled by ReciteObserver kind 0 and toggled by the memory icon.
     */
    public Memory currentMemory;
    /**
     * Index into AppState.items, read from the POSITION argument in x; stays 0 when there are no
     * arguments.
     */
    public int position;
    /**
     * Option list for the current question; submit reads the verdict, the selected labels and the
     * items back from it.
     */
    public final MultiItemAdapter adapter = new MultiItemAdapter(3);

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        // Fetches the card at this fragment's position from the shared AppState list.
        Card card = ((CardStatus) AppState.items.get(this.position)).getCard();
        this.currentCard = card;
        KeyValueStore kV = AppGlobals.kv;
        if (kV == null) {
            d_2.f0("kv");
            throw null;
        } else if (kV.getBoolean("is_recite", false)) {
            LinearLayout answerContainer2 = this.answerContainer;
            if (answerContainer2 != null) {
                answerContainer2.setVisibility(View.VISIBLE);
                TextView tipsView2 = this.tipsView;
                if (tipsView2 != null) {
                    tipsView2.setText("隐藏提示");
                } else {
                    d_2.f0("tvTips");
                    throw null;
                }
            } else {
                d_2.f0("containerA");
                throw null;
            }
        }
        RecyclerView optionList2 = this.optionList;
        if (optionList2 != null) {
            k();
            // Options are listed vertically and not reversed.
            optionList2.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
            RecyclerView optionList3 = this.optionList;
            if (optionList3 != null) {
                optionList3.setAdapter(this.adapter);
                // The kinds 0, 1 and 2 passed below match the branches of
                // ReciteClickListener.onClick: tips, submit and memory icon.
                this.adapter.setListener(new IndexedCallback(24, this));
                TextView tipsView3 = this.tipsView;
                if (tipsView3 != null) {
                    tipsView3.setOnClickListener(new ReciteClickListener(this, 0));
                    TextView textView = this.submitView;
                    if (textView != null) {
                        textView.setOnClickListener(new ReciteClickListener(this, 1));
                        ImageView imageView = this.memoryIcon;
                        if (imageView != null) {
                            imageView.setOnClickListener(new ReciteClickListener(this, 2));
                            Card card2 = this.currentCard;
                            // Only cards whose type equals 单选题 are parsed and shown; for any other
                            // card the question views stay as laid out.
                            if (card2 != null && d_2.d(card2.getType(), "单选题")) {
                                Single string2object = Single.Companion.string2object(card2.getText());
                                KeyValueStore kV2 = AppGlobals.kv;
                                if (kV2 == null) {
                                    d_2.f0("kv");
                                    throw null;
                                } else if (kV2.getBoolean("is_random", false)) {
                                    // Reorder the options, relabel them A-H and rebuild the answer from the new labels
                                    string2object.setAnswer("");
                                    Iterable randomOptions = s6.i_2.a0(string2object.getOptions());
                                    // The capacity is the option count when the reordered result
                                    // is a collection, and 10 otherwise.
                                    ArrayList<Option> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(randomOptions, 10));
                                    int i = 0;
                                    for (Object obj : randomOptions) {
                                        int next = i + 1;
                                        if (i >= 0) {
                                            Option option = (Option) obj;
                                            // Positions 0 to 7 become A to H; a ninth or later
                                            // option keeps the label it came with.
                                            switch (i) {
                                                case 0:
                                                    option.setLabel("A");
                                                    break;
                                                case 1:
                                                    option.setLabel("B");
                                                    break;
                                                case 2:
                                                    option.setLabel("C");
                                                    break;
                                                case 3:
                                                    option.setLabel("D");
                                                    break;
                                                case 4:
                                                    option.setLabel("E");
                                                    break;
                                                case 5:
                                                    option.setLabel("F");
                                                    break;
                                                case 6:
                                                    option.setLabel("G");
                                                    break;
                                                case 7:
                                                    option.setLabel("H");
                                                    break;
                                                default:
                                                    break;
                                            }
                                            arrayList.add(option);
                                        } else {
                                            s6.i_2.g0();
                                            throw null;
                                        }
                                        i = next;
                                    }
                                    string2object.setOptions(arrayList);
                                    // Concatenates, in list order, the new labels of every option
                                    // flagged as an answer. If the old C and A come out first and
                                    // second and only C is flagged, the answer becomes A; two
                                    // flagged options at positions 1 and 3 give BD.
                                    for (Option option2 : string2object.getOptions()) {
                                        if (option2.isAnswer()) {
                                            string2object.setAnswer(string2object.getAnswer() + option2.getLabel());
                                        }
                                    }
                                }
                                // Stored whether or not reordering ran, so submit later writes
                                // this version back to the card.
                                this.currentQuestion = string2object;
                                if (string2object != null) {
                                    TextView stemView2 = this.stemView;
                                    if (stemView2 != null) {
                                        // Stem and analysis are rendered as HTML. The answer line
                                        // is preset with the correct answer so that it reads
                                        // correctly if the panel is opened before submitting.
                                        stemView2.setText(Html.fromHtml(string2object.getStem(), 63));
                                        TextView answerView2 = this.answerView;
                                        if (answerView2 != null) {
                                            answerView2.setText("正确答案 " + string2object.getAnswer());
                                            TextView analysisView2 = this.analysisView;
                                            if (analysisView2 != null) {
                                                analysisView2.setText(Html.fromHtml(string2object.getAnalysis(), 63));
                                                // The adapter gets the option list that the question
                                                // holds, and submit later passes the adapter's items
                                                // back to the question.
                                                this.adapter.setItems(string2object.getOptions());
                                            } else {
                                                d_2.f0("tvAnalysis");
                                                throw null;
                                            }
                                        } else {
                                            d_2.f0("tvAnswer");
                                            throw null;
                                        }
                                    } else {
                                        d_2.f0("tvStem");
                                        throw null;
                                    }
                                }
                            }
                            CardViewModel cardViewModel = this.viewModel;
                            if (cardViewModel != null) {
                                // Kind 0 observes memories and kind 1 observes wrongs, each
                                // filling the matching current field. Both observers are
                                // registered before loadCard asks for this card's records.
                                cardViewModel.memories.d(o(), new CallbackObserver(5, new ReciteObserver(this, 0)));
                                CardViewModel cardViewModel2 = this.viewModel;
                                if (cardViewModel2 != null) {
                                    cardViewModel2.wrongs.d(o(), new CallbackObserver(5, new ReciteObserver(this, 1)));
                                    Card card3 = this.currentCard;
                                    // No load is requested when the card is null.
                                    if (card3 != null) {
                                        CardViewModel cardViewModel3 = this.viewModel;
                                        if (cardViewModel3 != null) {
                                            cardViewModel3.loadCard(card3.getId());
                                        } else {
                                            d_2.f0("viewModel");
                                            throw null;
                                        }
                                    }
                                } else {
                                    d_2.f0("viewModel");
                                    throw null;
                                }
                            } else {
                                d_2.f0("viewModel");
                                throw null;
                            }
                        } else {
                            d_2.f0("ivMemory");
                            throw null;
                        }
                    } else {
                        d_2.f0("tvSubmit");
                        throw null;
                    }
                } else {
                    d_2.f0("tvTips");
                    throw null;
                }
            } else {
                d_2.f0("rvOption");
                throw null;
            }
        } else {
            d_2.f0("rvOption");
            throw null;
        }
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        this.viewModel = (CardViewModel) new q0_2(this).d(CardViewModel.class);
        // getInt returns 0 when POSITION is absent from the arguments.
        BaseBundle arguments = this.m;
        if (arguments != null) {
            this.position = arguments.getInt("POSITION");
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        View view = layoutInflater.inflate(2131492911, viewGroup, false);
        View findViewById = view.findViewById(2131297072);
        d_2.n(findViewById, "findViewById(R.id.rv_option)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        this.optionList = recyclerView;
        View findViewById2 = view.findViewById(2131297388);
        d_2.n(findViewById2, "findViewById(R.id.tv_stem)");
        this.stemView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131297269);
        d_2.n(findViewById3, "findViewById(R.id.tv_answer)");
        this.answerView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131297268);
        d_2.n(findViewById4, "findViewById(R.id.tv_analysis)");
        this.analysisView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(2131297404);
        d_2.n(findViewById5, "findViewById(R.id.tv_tips)");
        this.tipsView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(2131297393);
        d_2.n(findViewById6, "findViewById(R.id.tv_submit)");
        this.submitView = (TextView) findViewById6;
        View findViewById7 = view.findViewById(2131296477);
        d_2.n(findViewById7, "findViewById(R.id.container)");
        this.answerContainer = (LinearLayout) findViewById7;
        View findViewById8 = view.findViewById(2131296698);
        d_2.n(findViewById8, "findViewById(R.id.iv_memory)");
        this.memoryIcon = (ImageView) findViewById8;
        return view;
    }
}
