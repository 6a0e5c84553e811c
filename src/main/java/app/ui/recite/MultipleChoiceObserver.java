/*
 * Turns each multiple-choice Card from the view model into the question shown by ReciteFragment2.
 * It parses the text into a Multiple and may shuffle and relabel the options. It fills the stem,
 * answer and analysis views, hands the options to the fragment's adapter and stores the question
 * for the submit listener. The fragment's pendingText remembers the last card text seen, so a
 * repeated emission of the same text is not rebuilt. Cards of any other type are ignored.
 */
package app.ui.recite;

import android.widget.TextView;

import cache.AppGlobals;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.card.entity.Multiple;
import cn.rendanix.app.ui.card.entity.Option;
import collections.CollectionHelpers;
import com.google.android.material.datepicker.d_2;
import function.Function1;
import lambda.Lambda;
import app.support.AppHelpersKt;
import app.support.KeyValueStore;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MultipleChoiceObserver extends Lambda implements Function1 {

    public final ReciteFragment2 owner;

    public MultipleChoiceObserver(ReciteFragment2 reciteFragment2) {
        super(1);
        this.owner = reciteFragment2;
    }

    @Override // Function1
    public final Object invoke(Object object) {
        Card card = (Card) object;
        if (d_2.d(card.getType(), "多选题")) {
            // Only rebuild the question when the card text has changed.
            if (!d_2.d(this.owner.pendingText, card.getText())) {
                Multiple multiple = Multiple.Companion.string2object(card.getText());
                KeyValueStore kv = AppGlobals.kv;
                if (kv == null) {
                    d_2.f0("kv");
                    kv = null;
                }
                // The is_random preference, false when absent, turns on shuffling; without it,
                // labels and answer stay as parsed.
                if (kv.getBoolean("is_random", false)) {
                    // Shuffle the options, relabel them and rebuild the answer from the new labels.
                    multiple.setAnswer("");
                    Iterable shuffled = CollectionHelpers.shuffled(multiple.getOptions());
                    // Capacity hint: the option count when the shuffled result is a Collection,
                    // otherwise 10.
                    ArrayList<Option> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shuffled, 10));
                    int i = 0;
                    for (Object next : shuffled) {
                        int i2 = i + 1;
                        // i can only turn negative after wrapping past Integer.MAX_VALUE, and the
                        // overflow helper reports that case.
                        if (i < 0) {
                            CollectionHelpers.throwIndexOverflow();
                            throw null;
                        }
                        Option option = (Option) next;
                        // Positions 0 to 7 get labels A to H; an option past the eighth keeps
                        // whatever label it had before.
                        if (i == 0) {
                            option.setLabel("A");
                        } else if (i == 1) {
                            option.setLabel("B");
                        } else if (i == 2) {
                            option.setLabel("C");
                        } else if (i == 3) {
                            option.setLabel("D");
                        } else if (i == 4) {
                            option.setLabel("E");
                        } else if (i == 5) {
                            option.setLabel("F");
                        } else if (i == 6) {
                            option.setLabel("G");
                        } else if (i == 7) {
                            option.setLabel("H");
                        }
                        arrayList.add(option);
                        i = i2;
                    }
                    multiple.setOptions(arrayList);
                    // Labels of the correct options are concatenated in shuffled order; for
                    // example, correct options landing at positions 1 and 3 give the answer BD.
                    for (Option option : multiple.getOptions()) {
                        if (option.isAnswer()) {
                            multiple.setAnswer(multiple.getAnswer() + option.getLabel());
                        }
                    }
                }
                TextView textView = this.owner.stemView;
                if (textView == null) {
                    d_2.f0("tvStem");
                    textView = null;
                }
                AppHelpersKt.setHtmlText(textView, multiple.getStem());
                TextView textView2 = this.owner.answerView;
                if (textView2 == null) {
                    d_2.f0("tvAnswer");
                    textView2 = null;
                }
                // The answer view is filled here with the correct-answer prefix; the submit
                // listener later replaces this text with the full result line.
                AppHelpersKt.setHtmlText(textView2, "正确答案 " + multiple.getAnswer());
                TextView textView3 = this.owner.analysisView;
                if (textView3 == null) {
                    d_2.f0("tvAnalysis");
                    textView3 = null;
                }
                AppHelpersKt.setHtmlText(textView3, multiple.getAnalysis());
                List<Option> options = multiple.getOptions();
                this.owner.adapter.setItems(options);
                // The submit listener reads question to print the correct answer, so it must be
                // this same relabeled Multiple whose options the adapter holds.
                this.owner.question = multiple;
            }
            // Written for every multiple-choice card after the check, so the next emission with
            // identical text skips the rebuild and keeps the current option order.
            this.owner.pendingText = card.getText();
        }
        return Unit.INSTANCE;
    }
}
