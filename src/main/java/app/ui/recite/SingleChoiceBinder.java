package app.ui.recite;

import android.widget.TextView;

import app.support.AppHelpersKt;
import app.support.KeyValueStore;
import cache.AppGlobals;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.card.entity.Option;
import cn.rendanix.app.ui.card.entity.Single;

import com.google.android.material.datepicker.d_2;

import h8.Function1;
import i8.Lambda;
import java.util.ArrayList;
import java.util.List;
import s6.LayerBaseView;
import kotlin.Unit;
import w7.CollectionsKt;

/**
 * Binds single-choice cards into QuizFragment and optionally shuffles their options.
 */
public final class SingleChoiceBinder extends Lambda implements Function1 {
    public final QuizFragment fragment;

    public SingleChoiceBinder(QuizFragment quizFragment) {
        super(1);
        this.fragment = quizFragment;
    }

    @Override // h8.Function1
    public final Object invoke(Object obj) {
        Card card = (Card) obj;
        boolean isSingle = d_2.d(card != null ? card.getType() : null, "单选题");
        QuizFragment quizFragment = this.fragment;
        // A card whose text equals lastText is skipped. A repeated emission of the same card
        // therefore keeps the current order and labels instead of reshuffling.
        if (isSingle && !d_2.d(quizFragment.lastText, card.getText())) {
            Single singleString2object = Single.Companion.string2object(card.getText());
            KeyValueStore keyValueStore = AppGlobals.kv;
            if (keyValueStore == null) {
                d_2.f0("kv");
                throw null;
            }
            int index = 0;
            // With "is_random" off, the stored labels and answer are used as parsed.
            if (keyValueStore.getBoolean("is_random", false)) {
                // Shuffle the options, relabel them A-H and rebuild the answer from the new labels
                singleString2object.setAnswer("");
                Iterable iterable = LayerBaseView.shuffled(singleString2object.getOptions());
                ArrayList<Option> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable));
                for (Object item : iterable) {
                    int nextIndex = index + 1;
                    // Guards the int counter against wrapping past Integer.MAX_VALUE.
                    if (index < 0) {
                        LayerBaseView.throwIndexOverflow();
                        throw null;
                    }
                    Option option = (Option) item;
                    switch (index) {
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
                    index = nextIndex;
                }
                singleString2object.setOptions(arrayList);
                // Several options flagged as answers are joined in list order, e.g. "AC".
                for (Option option2 : singleString2object.getOptions()) {
                    if (option2.isAnswer()) {
                        singleString2object.setAnswer(singleString2object.getAnswer() + option2.getLabel());
                    }
                }
            }
            TextView textView = quizFragment.tvStem;
            if (textView == null) {
                d_2.f0("tvStem");
                throw null;
            }
            AppHelpersKt.setHtmlText(textView, singleString2object.getStem());
            TextView textView2 = quizFragment.tvAnswer;
            if (textView2 == null) {
                d_2.f0("tvAnswer");
                throw null;
            }
            AppHelpersKt.setHtmlText(textView2, "答案: " + singleString2object.getAnswer());
            TextView textView3 = quizFragment.tvAnalysis;
            if (textView3 == null) {
                d_2.f0("tvAnalysis");
                throw null;
            }
            AppHelpersKt.setHtmlText(textView3, singleString2object.getAnalysis());
            List<Option> options = singleString2object.getOptions();
            quizFragment.optionAdapter.setItems(options);
            // single is assigned last. ClickHandler reads it for the answer line.
            quizFragment.single = singleString2object;
        }
        // Updated for every card, including cards of other types.
        quizFragment.lastText = card != null ? card.getText() : null;
        return Unit.INSTANCE;
    }
}
