/*
 * Handles the three taps on the recite screen, with kind choosing the action: 0 toggles the hint
 * and answer panel, 1 grades the chosen options, and any other value toggles the memorised flag.
 * Each action reads and writes the ReciteFragment's public view fields and current records, so the
 * fragment must have set those views up first. A missing view reaches d_2.f0 followed by throw
 * null, which raises a NullPointerException. Grading and the memory toggle save their changed
 * record through the fragment's CardViewModel.
 */
package app.quiz;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.cards.MultiItemAdapter;
import app.state.AppState;

import cn.rendanix.app.data.entity.CardStatus;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;
import cn.rendanix.app.ui.card.entity.Single;

import com.google.android.material.datepicker.d_2;

import java.util.Arrays;
import java.util.List;

public final class ReciteClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; ReciteFragment.I builds one listener per kind: 0 for the tips
     * label, 1 for submit and 2 for the memory icon.
     */
    public final int kind;
    public final ReciteFragment owner;

    public ReciteClickListener(ReciteFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ReciteFragment fragment = this.owner;
        List list;
        switch (i) {
            case 0:
                int tipsDefaultIndex = ReciteFragment.DEFAULT_INDEX;
                d_2.o(fragment, "this$0");
                View view2 = fragment.answerContainer;
                if (view2 == null) {
                    d_2.f0("containerA");
                    throw null;
                } else if (view2.getVisibility() == 0) {
                    View view3 = fragment.answerContainer;
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                        TextView textView = fragment.tipsView;
                        if (textView != null) {
                            textView.setText("显示提示");
                            return;
                        }
                    } else {
                        d_2.f0("containerA");
                        throw null;
                    }
                } else {
                    View view4 = fragment.answerContainer;
                    if (view4 != null) {
                        view4.setVisibility(View.VISIBLE);
                        TextView textView2 = fragment.tipsView;
                        if (textView2 != null) {
                            textView2.setText("隐藏提示");
                            return;
                        }
                    } else {
                        d_2.f0("containerA");
                        throw null;
                    }
                }
                // Reached only when tipsView is null after either branch.
                d_2.f0("tvTips");
                throw null;
            case 1:
                int submitDefaultIndex = ReciteFragment.DEFAULT_INDEX;
                d_2.o(fragment, "this$0");
                MultiItemAdapter multiItemAdapter = fragment.adapter;
                // The verdict and the selected labels are read before any record changes, so the
                // toast and the answer text show the choice as it was submitted.
                boolean isAllCorrect = multiItemAdapter.isAllCorrect();
                String str2 = multiItemAdapter.getSelectedLabels();
                if (isAllCorrect) {
                    // currentRecord comes from the wrongs observer; until it has delivered a
                    // record, grading still shows the toast but saves no counts.
                    Wrong wrong = fragment.currentRecord;
                    if (wrong != null) {
                        CardViewModel cardViewModel = fragment.viewModel;
                        if (cardViewModel == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        // The counter is bumped before accuracy is recomputed so that the new
                        // ratio includes this answer; only then is the record saved.
                        wrong.setCorrect(wrong.getCorrect() + 1);
                        wrong.setAccuracy(wrong.calculateAccuracy());
                        cardViewModel.saveWrongs(wrong);
                    }
                    Toast.makeText(fragment.k(), "你的答案" + str2 + "，回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    Wrong wrong2 = fragment.currentRecord;
                    if (wrong2 != null) {
                        CardViewModel cardViewModel2 = fragment.viewModel;
                        if (cardViewModel2 == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        wrong2.setIncorrect(wrong2.getIncorrect() + 1);
                        wrong2.setAccuracy(wrong2.calculateAccuracy());
                        cardViewModel2.saveWrongs(wrong2);
                    }
                    Toast.makeText(fragment.k(), "你的答案" + str2 + "，回答错误", Toast.LENGTH_SHORT).show();
                }
                Single single = fragment.currentQuestion;
                d_2.l(single);
                // Both view types hand back the adapter's items, so the options as the adapter now
                // holds them replace the question's own list.
                switch (multiItemAdapter.viewType) {
                    case 2:
                        list = multiItemAdapter.items;
                        break;
                    default:
                        list = multiItemAdapter.items;
                        break;
                }
                single.setOptions(list);
                ((CardStatus) AppState.items.get(fragment.position)).getCard().setData(fragment.currentQuestion);
                Object[] objArr = new Object[1];
                Wrong wrong3 = fragment.currentRecord;
                // Stays empty when no record exists, and the accuracy suffix is then left out of
                // the answer text.
                String format = "";
                if (wrong3 != null) {
                    // Scaled by 100 and formatted with two decimals: an accuracy of 0.75 gives
                    // 75.0, formatted as 75.00 and shown as 正确率为 75.00%.
                    objArr[0] = wrong3.getAccuracy() * 100;
                    format = String.format("%.2f", Arrays.copyOf(objArr, 1));
                    d_2.n(format, "format(format, *args)");
                }
                TextView textView3 = fragment.answerView;
                if (textView3 == null) {
                    d_2.f0("tvAnswer");
                    throw null;
                }
                Single single2 = fragment.currentQuestion;
                textView3.setText("你的答案 " + str2 + "，正确答案 " + (single2 != null ? single2.getAnswer() : null) + (wrong3 != null ? "，正确率为 " + format + "%" : ""));
                View view5 = fragment.answerContainer;
                if (view5 == null) {
                    d_2.f0("containerA");
                    throw null;
                }
                // The answer panel is forced open after submitting and the tips label is set to
                // match, whatever state case 0 left them in.
                view5.setVisibility(View.VISIBLE);
                TextView tipsView = fragment.tipsView;
                if (tipsView == null) {
                    d_2.f0("tvTips");
                    throw null;
                }
                tipsView.setText("隐藏提示");
                View view6 = fragment.submitView;
                if (view6 != null) {
                    // Once graded, submit stops taking taps, so the same attempt cannot bump the
                    // counters twice.
                    view6.setClickable(false);
                    return;
                } else {
                    d_2.f0("tvSubmit");
                    throw null;
                }
            default:
                int memoryDefaultIndex = ReciteFragment.DEFAULT_INDEX;
                d_2.o(fragment, "this$0");
                // Null until the memories observer has delivered a record; taps before that do
                // nothing.
                Memory memory = fragment.currentMemory;
                if (memory != null) {
                    CardViewModel cardViewModel3 = null;
                    // Unmarking only clears the flag; marking also stamps nextTime with the
                    // current time in milliseconds. Both paths save through the view model.
                    if (memory.isMemory()) {
                        memory.setMemory(false);
                        CardViewModel cardViewModel4 = fragment.viewModel;
                        if (cardViewModel4 != null) {
                            cardViewModel3 = cardViewModel4;
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    } else {
                        memory.setMemory(true);
                        memory.setNextTime(System.currentTimeMillis());
                        CardViewModel cardViewModel5 = fragment.viewModel;
                        if (cardViewModel5 != null) {
                            cardViewModel3 = cardViewModel5;
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    }
                    cardViewModel3.saveMemory(memory);
                    return;
                }
                return;
        }
    }
}
