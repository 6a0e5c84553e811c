/*
 * Handles the buttons of ReciteFragment2's multiple-choice review screen. Each instance carries a
 * fixed button code, and onClick acts on it while reading and writing the fragment's views and
 * records. Code 0 shows or hides the tips container. Code 1 grades the current selection through
 * the adapter, updates and saves the Wrong record's counts and accuracy, reveals the result and
 * disables further submits. Any other code toggles the Memory flag and saves it. Submit relies on
 * MultipleChoiceObserver having stored the question, and on wrongRecord and viewModel being set.
 */
package app.ui.recite;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.cards.MultiItemAdapter;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;
import cn.rendanix.app.ui.card.entity.Multiple;
import com.google.android.material.datepicker.d_2;

import java.util.Arrays;

public final class WrongQuestionClickListener implements View.OnClickListener {
    /**
     * Button code; which view gets which code is decided where these listeners are created.
     */
    public final int index;
    public final ReciteFragment2 owner;

    public WrongQuestionClickListener(ReciteFragment2 reciteFragment2, int i) {
        this.index = i;
        this.owner = reciteFragment2;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ReciteFragment2 owner = this.owner;
        // 0: toggle tips, 1: submit answer, otherwise: toggle memory
        switch (index) {
            case 0: {
                d_2.o(owner, "this$0");
                View container = owner.container;
                if (container == null) {
                    d_2.f0("containerA");
                    throw null;
                }
                TextView tipsView;
                String tipsText;
                // Visibility 0 is View.VISIBLE, so a visible container is hidden and the label
                // switches to its show text, and a hidden one is shown with the hide text.
                if (container.getVisibility() == 0) {
                    View container2 = owner.container;
                    if (container2 == null) {
                        d_2.f0("containerA");
                        throw null;
                    }
                    container2.setVisibility(View.GONE);
                    tipsView = owner.tipsView;
                    if (tipsView == null) {
                        d_2.f0("tvTips");
                        throw null;
                    }
                    tipsText = "显示提示";
                } else {
                    View container2 = owner.container;
                    if (container2 == null) {
                        d_2.f0("containerA");
                        throw null;
                    }
                    container2.setVisibility(View.VISIBLE);
                    tipsView = owner.tipsView;
                    if (tipsView == null) {
                        d_2.f0("tvTips");
                        throw null;
                    }
                    tipsText = "隐藏提示";
                }
                tipsView.setText(tipsText);
                return;
            }
            case 1: {
                d_2.o(owner, "this$0");
                MultiItemAdapter adapter = owner.adapter;
                // The grading result and the selected labels are read once, up front, so the toast
                // and the answer line show the same values.
                boolean allCorrect = adapter.isAllCorrect();
                String selectedLabels = adapter.getSelectedLabels();
                Context context;
                StringBuilder builder;
                String suffix;
                if (allCorrect) {
                    Wrong wrong = owner.wrongRecord;
                    if (wrong == null) {
                        d_2.f0("wrong");
                        throw null;
                    }
                    CardViewModel viewModel = owner.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    // A correct answer bumps correct and a wrong one bumps incorrect; accuracy is
                    // recomputed only after the bump, then saved with the record.
                    wrong.setCorrect(wrong.getCorrect() + 1);
                    wrong.setAccuracy(wrong.calculateAccuracy());
                    viewModel.saveWrong(wrong);
                    context = owner.k();
                    builder = new StringBuilder("你的答案");
                    builder.append(selectedLabels);
                    suffix = "，回答正确";
                } else {
                    Wrong wrong = owner.wrongRecord;
                    if (wrong == null) {
                        d_2.f0("wrong");
                        throw null;
                    }
                    CardViewModel viewModel = owner.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    wrong.setIncorrect(wrong.getIncorrect() + 1);
                    wrong.setAccuracy(wrong.calculateAccuracy());
                    viewModel.saveWrong(wrong);
                    context = owner.k();
                    builder = new StringBuilder("你的答案");
                    builder.append(selectedLabels);
                    suffix = "，回答错误";
                }
                // The toast reads as your answer followed by the selected labels, then the correct
                // or wrong suffix chosen above.
                Toast.makeText(context, builder.append(suffix).toString(), Toast.LENGTH_SHORT).show();
                Object[] args = new Object[1];
                Wrong wrong = owner.wrongRecord;
                if (wrong == null) {
                    d_2.f0("wrong");
                    throw null;
                }
                // Accuracy is multiplied by 100 and printed with two decimals, for example 0.75
                // gives 75.00; String.format uses the default locale here, so the decimal
                // separator follows it.
                args[0] = wrong.getAccuracy() * 100;
                String accuracy = String.format("%.2f", Arrays.copyOf(args, 1));
                d_2.n(accuracy, "format(format, *args)");
                TextView answerView = owner.answerView;
                if (answerView == null) {
                    d_2.f0("tvAnswer");
                    throw null;
                }
                Multiple question = owner.question;
                if (question == null) {
                    d_2.f0("multiple");
                    throw null;
                }
                // The answer line combines the selection, the question's stored answer and the
                // accuracy percentage.
                answerView.setText("你的答案 " + selectedLabels + "，正确答案 " + question.getAnswer()
                        + "，正确率为 " + accuracy + "%");
                View container = owner.container;
                if (container == null) {
                    d_2.f0("containerA");
                    throw null;
                }
                // Submitting always reveals the tips container and sets the label to its hide
                // text, so the next tips tap hides the container again.
                container.setVisibility(View.VISIBLE);
                TextView tipsView = owner.tipsView;
                if (tipsView == null) {
                    d_2.f0("tvTips");
                    throw null;
                }
                tipsView.setText("隐藏提示");
                View submitView = owner.submitView;
                if (submitView == null) {
                    d_2.f0("tvSubmit");
                    throw null;
                }
                // Clearing clickable stops further taps on submit, so the same answer is not
                // graded and counted again.
                submitView.setClickable(false);
                return;
            }
            default: {
                d_2.o(owner, "this$0");
                Memory memory = owner.memory;
                if (memory == null) {
                    d_2.f0("memory");
                    throw null;
                }
                CardViewModel viewModel;
                // Turning memory on also sets nextTime to the current time in milliseconds, while
                // turning it off leaves nextTime as it was; both paths end at saveMemory.
                if (memory.isMemory()) {
                    memory.setMemory(false);
                    viewModel = owner.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                } else {
                    memory.setMemory(true);
                    memory.setNextTime(System.currentTimeMillis());
                    viewModel = owner.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                }
                viewModel.saveMemory(memory);
                return;
            }
        }
    }
}
