package app.ui.recite;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.cards.MultiItemAdapter;

import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;
import cn.rendanix.app.ui.card.entity.Single;

import com.google.android.material.datepicker.d_2;

import java.util.Arrays;

/** Click actions of the quiz page: 0 toggles the hint, 1 submits the answer, others toggle the memory mark. */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final QuizFragment owner;

    /**
     * action picks the branch in onClick. owner supplies the views and state it reads and writes.
     */
    public ClickHandler(QuizFragment quizFragment, int i) {
        this.action = i;
        this.owner = quizFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        QuizFragment this$0 = this.owner;
        switch (i) {
            case 0: {
                int i2 = QuizFragment.DEFAULT_VALUE;
                d_2.o(this$0, "this$0");
                View linearLayout = this$0.answerContainer;
                if (linearLayout == null) {
                    d_2.f0("containerA");
                    throw null;
                }
                TextView textView;
                String tipsText;
                // 0 is View.VISIBLE and 8 is View.GONE. The label is swapped together with the
                // visibility so it names the next action.
                if (linearLayout.getVisibility() == 0) {
                    View linearLayout2 = this$0.answerContainer;
                    if (linearLayout2 == null) {
                        d_2.f0("containerA");
                        throw null;
                    }
                    linearLayout2.setVisibility(View.GONE);
                    textView = this$0.tvTips;
                    if (textView == null) {
                        d_2.f0("tvTips");
                        throw null;
                    }
                    tipsText = "显示提示";
                } else {
                    View linearLayout3 = this$0.answerContainer;
                    if (linearLayout3 == null) {
                        d_2.f0("containerA");
                        throw null;
                    }
                    linearLayout3.setVisibility(View.VISIBLE);
                    textView = this$0.tvTips;
                    if (textView == null) {
                        d_2.f0("tvTips");
                        throw null;
                    }
                    tipsText = "隐藏提示";
                }
                textView.setText(tipsText);
                return;
            }
            case 1: {
                int i3 = QuizFragment.DEFAULT_VALUE;
                d_2.o(this$0, "this$0");
                MultiItemAdapter optionAdapter = this$0.optionAdapter;
                // Both values are read from the adapter before any state changes. selectedLabels
                // is echoed in the toast and the answer line.
                boolean zIsAllCorrect = optionAdapter.isAllCorrect();
                String selectedLabels = optionAdapter.getSelectedLabels();
                if (zIsAllCorrect) {
                    Wrong wrong = this$0.wrong;
                    if (wrong == null) {
                        d_2.f0("wrong");
                        throw null;
                    }
                    CardViewModel cardViewModel = this$0.viewModel;
                    if (cardViewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    // The counter is raised first, then accuracy is recalculated, so the new
                    // accuracy includes this answer.
                    wrong.setCorrect(wrong.getCorrect() + 1);
                    wrong.setAccuracy(wrong.calculateAccuracy());
                    cardViewModel.saveWrong(wrong);
                    // Toast length 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this$0.k(), "你的答案" + selectedLabels + "，回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    Wrong wrong2 = this$0.wrong;
                    if (wrong2 == null) {
                        d_2.f0("wrong");
                        throw null;
                    }
                    CardViewModel cardViewModel2 = this$0.viewModel;
                    if (cardViewModel2 == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    wrong2.setIncorrect(wrong2.getIncorrect() + 1);
                    wrong2.setAccuracy(wrong2.calculateAccuracy());
                    cardViewModel2.saveWrong(wrong2);
                    Toast.makeText(this$0.k(), "你的答案" + selectedLabels + "，回答错误", Toast.LENGTH_SHORT).show();
                }
                Object[] objArr = new Object[1];
                Wrong wrong3 = this$0.wrong;
                if (wrong3 == null) {
                    d_2.f0("wrong");
                    throw null;
                }
                // Printed as a percentage with two decimals, e.g. 0.6667 becomes "66.67".
                // String.format uses the default locale, so the decimal separator may be a comma.
                objArr[0] = wrong3.getAccuracy() * 100;
                String str = String.format("%.2f", Arrays.copyOf(objArr, 1));
                d_2.n(str, "format(format, *args)");
                TextView textView3 = this$0.tvAnswer;
                if (textView3 == null) {
                    d_2.f0("tvAnswer");
                    throw null;
                }
                Single single2 = this$0.single;
                if (single2 == null) {
                    d_2.f0("single");
                    throw null;
                }
                // Reads single, which SingleChoiceBinder sets. After shuffling, its answer holds
                // the new labels.
                textView3.setText("你的答案 " + selectedLabels + "，正确答案 " + single2.getAnswer() + "，正确率为 " + str + '%');
                View linearLayout4 = this$0.answerContainer;
                if (linearLayout4 == null) {
                    d_2.f0("containerA");
                    throw null;
                }
                // The answer panel is opened after submitting, even if the hint was hidden.
                linearLayout4.setVisibility(View.VISIBLE);
                TextView textView5 = this$0.tvTips;
                if (textView5 == null) {
                    d_2.f0("tvTips");
                    throw null;
                }
                textView5.setText("隐藏提示");
                View textView4 = this$0.tvSubmit;
                if (textView4 == null) {
                    d_2.f0("tvSubmit");
                    throw null;
                }
                // Stops further taps from counting the same answer again.
                textView4.setClickable(false);
                return;
            }
            default: {
                int i4 = QuizFragment.DEFAULT_VALUE;
                d_2.o(this$0, "this$0");
                Memory memory = this$0.memory;
                if (memory == null) {
                    d_2.f0("memory");
                    throw null;
                }
                CardViewModel cardViewModel3;
                if (memory.isMemory()) {
                    memory.setMemory(false);
                    cardViewModel3 = this$0.viewModel;
                    if (cardViewModel3 == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                } else {
                    memory.setMemory(true);
                    // Marking sets nextTime to now in milliseconds. Unmarking leaves nextTime as
                    // it was.
                    memory.setNextTime(System.currentTimeMillis());
                    cardViewModel3 = this$0.viewModel;
                    if (cardViewModel3 == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                }
                // Both branches save the same, already modified Memory object.
                cardViewModel3.saveMemory(memory);
                return;
            }
        }
    }
}
