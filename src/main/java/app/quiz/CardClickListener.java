/*
 * Handles the three clickable controls of the multiple-choice card screen, choosing the behaviour
 * by the mode given at construction: MultipleChoiceFragment passes 0 for the tips label, 1 for the
 * submit button and 2 for the memory icon. Every branch reads and writes the owning fragment's
 * fields directly, so the fragment must have bound its views and obtained its CardViewModel before
 * any click arrives. Submit grades the adapter's selection, updates and saves the wrong-answer
 * record, reveals the answer panel and writes the graded options back into the shared card list in
 * AppState. The memory branch flips the memorised flag and saves it.
 */
package app.quiz;

import android.view.View;
import android.widget.TextView;

import app.cards.MultiItemAdapter;
import app.state.AppState;
import com.google.android.material.datepicker.d_2;

import cn.rendanix.app.data.entity.CardStatus;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;
import cn.rendanix.app.ui.card.entity.Multiple;

import java.util.Arrays;
import java.util.List;

/**
 * One instance is created per control; mode selects the branch taken in onClick, and owner is the
 * fragment whose views and records are changed.
 */
public final class CardClickListener implements View.OnClickListener {
    public final int mode;
    public final MultipleChoiceFragment owner;

    public CardClickListener(MultipleChoiceFragment multipleChoiceFragment, int i) {
        this.mode = i;
        this.owner = multipleChoiceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Mode 0 toggles the tips panel, mode 1 submits and grades, and any other value (the
        // fragment passes 2) toggles the memorised flag.
        switch (this.mode) {
            case 0:
                MultipleChoiceFragment multipleChoiceFragment = this.owner;
                int i = MultipleChoiceFragment.DEFAULT_POSITION;
                d_2.o(multipleChoiceFragment, "this$0");
                View containerView = multipleChoiceFragment.containerA;
                if (containerView == null) {
                    d_2.f0("containerA");
                    throw null;
                }
                TextView tipsView;
                String tips;
                // Visibility 0 is View.VISIBLE, so a shown panel is hidden and the label switches
                // to the show-hint text, while a hidden panel is shown and the label offers to
                // hide it. Submit and the is_recite start-up path set the same hide-hint text when
                // they open the panel, which keeps label and panel in step.
                if (containerView.getVisibility() == 0) {
                    View containerView2 = multipleChoiceFragment.containerA;
                    if (containerView2 == null) {
                        d_2.f0("containerA");
                        throw null;
                    }
                    containerView2.setVisibility(View.GONE);
                    tipsView = multipleChoiceFragment.tvTips;
                    if (tipsView == null) {
                        d_2.f0("tvTips");
                        throw null;
                    }
                    tips = "显示提示";
                } else {
                    View containerView2 = multipleChoiceFragment.containerA;
                    if (containerView2 == null) {
                        d_2.f0("containerA");
                        throw null;
                    }
                    containerView2.setVisibility(View.VISIBLE);
                    tipsView = multipleChoiceFragment.tvTips;
                    if (tipsView == null) {
                        d_2.f0("tvTips");
                        throw null;
                    }
                    tips = "隐藏提示";
                }
                tipsView.setText(tips);
                return;
            case 1:
                MultipleChoiceFragment multipleChoiceFragment2 = this.owner;
                int i2 = MultipleChoiceFragment.DEFAULT_POSITION;
                d_2.o(multipleChoiceFragment2, "this$0");
                MultiItemAdapter multiItemAdapter = multipleChoiceFragment2.optionAdapter;
                // Grading is all-or-nothing: the correct count rises only when isAllCorrect holds,
                // and any other selection raises the incorrect count. If no wrong record has been
                // stored on the fragment yet, the attempt is neither counted nor saved.
                if (multiItemAdapter.isAllCorrect()) {
                    Wrong wrong = multipleChoiceFragment2.wrong;
                    if (wrong != null) {
                        CardViewModel cardViewModel = multipleChoiceFragment2.viewModel;
                        if (cardViewModel == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        // The counter is bumped before accuracy is recalculated, so the accuracy
                        // that gets saved already includes this attempt.
                        wrong.setCorrect(wrong.getCorrect() + 1);
                        wrong.setAccuracy(wrong.calculateAccuracy());
                        cardViewModel.saveWrongs(wrong);
                    }
                } else {
                    Wrong wrong2 = multipleChoiceFragment2.wrong;
                    if (wrong2 != null) {
                        CardViewModel cardViewModel2 = multipleChoiceFragment2.viewModel;
                        if (cardViewModel2 == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        wrong2.setIncorrect(wrong2.getIncorrect() + 1);
                        wrong2.setAccuracy(wrong2.calculateAccuracy());
                        cardViewModel2.saveWrongs(wrong2);
                    }
                }
                Wrong wrong3 = multipleChoiceFragment2.wrong;
                // Accuracy is shown as a percentage with two decimals; for example, 0.75 becomes
                // 75.00. Without a record the text is --. String.format uses the default locale,
                // so the decimal separator can differ between devices.
                String format = wrong3 != null ? String.format("%.2f", Arrays.copyOf(new Object[]{wrong3.getAccuracy() * 100}, 1)) : "--";
                d_2.n(format, "format(format, *args)");
                TextView answerView = multipleChoiceFragment2.tvAnswer;
                if (answerView == null) {
                    d_2.f0("tvAnswer");
                    throw null;
                }
                String selectedLabels = multiItemAdapter.getSelectedLabels();
                Multiple multiple = multipleChoiceFragment2.multiple;
                // The summary joins the labels the user selected, the card's stored answer and the
                // accuracy. For example, a selection of AC against an answer of ACD shows both
                // strings side by side, followed by the percentage.
                answerView.setText("你的答案 " + selectedLabels + "，正确答案 " + (multiple != null ? multiple.getAnswer() : null) + "，正确率为 " + format + '%');
                View containerView3 = multipleChoiceFragment2.containerA;
                if (containerView3 == null) {
                    d_2.f0("containerA");
                    throw null;
                }
                // After submitting, the answer panel is forced open and the tips label is set to
                // match, whatever state they were in before.
                containerView3.setVisibility(View.VISIBLE);
                TextView tipsView2 = multipleChoiceFragment2.tvTips;
                if (tipsView2 == null) {
                    d_2.f0("tvTips");
                    throw null;
                }
                tipsView2.setText("隐藏提示");
                View submitView = multipleChoiceFragment2.tvSubmit;
                if (submitView == null) {
                    d_2.f0("tvSubmit");
                    throw null;
                }
                // Submit stops accepting clicks, so the counts above cannot be incremented a
                // second time from this view.
                submitView.setClickable(false);
                Multiple multiple2 = multipleChoiceFragment2.multiple;
                d_2.l(multiple2);
                List items;
                switch (multiItemAdapter.viewType) {
                    case 2:
                        items = multiItemAdapter.items;
                        break;
                    default:
                        items = multiItemAdapter.items;
                        break;
                }
                // The adapter's current items become the multiple's options, and the multiple is
                // stored as the data of the card at this fragment's position in AppState.items.
                // The answered options therefore stay on the shared card entry.
                multiple2.setOptions(items);
                ((CardStatus) AppState.items.get(multipleChoiceFragment2.position)).getCard().setData(multipleChoiceFragment2.multiple);
                return;
            default:
                MultipleChoiceFragment multipleChoiceFragment3 = this.owner;
                int i3 = MultipleChoiceFragment.DEFAULT_POSITION;
                d_2.o(multipleChoiceFragment3, "this$0");
                // Nothing happens until CardStateObserver has stored a memory record on the
                // fragment.
                Memory memory = multipleChoiceFragment3.memory;
                if (memory != null) {
                    // Un-marking only clears the flag and saves. Marking sets the flag and also
                    // stamps nextTime with the current time in milliseconds before saving.
                    if (memory.isMemory()) {
                        memory.setMemory(false);
                        CardViewModel cardViewModel3 = multipleChoiceFragment3.viewModel;
                        if (cardViewModel3 == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        cardViewModel3.saveMemory(memory);
                        return;
                    }
                    memory.setMemory(true);
                    memory.setNextTime(System.currentTimeMillis());
                    CardViewModel cardViewModel4 = multipleChoiceFragment3.viewModel;
                    if (cardViewModel4 != null) {
                        cardViewModel4.saveMemory(memory);
                        return;
                    }
                    d_2.f0("viewModel");
                    throw null;
                }
                return;
        }
    }
}
