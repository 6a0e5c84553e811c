/*
 * Click handler shared by several views of a JudgementFragment, where kind chooses the action: 0
 * toggles the hint container, 1 grades the submitted answer, and any other value flips the card's
 * memory flag. It reads and writes the fragment's public fields directly, so those fields must be
 * bound before a click arrives; a missing view leads to d_2.f0 followed by throw null. Grading
 * updates the Wrong record that QuizStateUpdater stores in the fragment and saves it through the
 * view model.
 */
package app.quiz;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.cards.MultiItemAdapter;

import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;

import com.google.android.material.datepicker.d_2;

import java.util.Arrays;

public final class QuizClickListener implements View.OnClickListener {
    public final int kind;
    public final JudgementFragment fragment;

    public QuizClickListener(JudgementFragment judgementFragment, int kind) {
        this.kind = kind;
        this.fragment = judgementFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 and 1, not just 2, falls into the default memory toggle.
        switch (this.kind) {
            case 0: {
                JudgementFragment judgementFragment = this.fragment;
                int initialPosition = JudgementFragment.INITIAL_POSITION;
                d_2.o(judgementFragment, "this$0");
                View containerView = judgementFragment.containerA;
                if (containerView != null) {
                    // Only VISIBLE (0) counts as shown; INVISIBLE and GONE both take the else
                    // branch and make the container visible.
                    if (containerView.getVisibility() == 0) {
                        View hiddenContainer = judgementFragment.containerA;
                        if (hiddenContainer != null) {
                            hiddenContainer.setVisibility(View.GONE);
                            TextView tipsText = judgementFragment.tvTips;
                            if (tipsText != null) {
                                // The label offers the opposite of the current state, so after
                                // hiding it offers to show the hint again, and the else branch
                                // sets the reverse text.
                                tipsText.setText("显示提示");
                            } else {
                                d_2.f0("tvTips");
                                throw null;
                            }
                        } else {
                            d_2.f0("containerA");
                            throw null;
                        }
                    } else {
                        View shownContainer = judgementFragment.containerA;
                        if (shownContainer != null) {
                            shownContainer.setVisibility(View.VISIBLE);
                            TextView tipsText = judgementFragment.tvTips;
                            if (tipsText != null) {
                                tipsText.setText("隐藏提示");
                            } else {
                                d_2.f0("tvTips");
                                throw null;
                            }
                        } else {
                            d_2.f0("containerA");
                            throw null;
                        }
                    }
                } else {
                    d_2.f0("containerA");
                    throw null;
                }
                return;
            }
            case 1: {
                JudgementFragment judgementFragment = this.fragment;
                int initialPosition = JudgementFragment.INITIAL_POSITION;
                d_2.o(judgementFragment, "this$0");
                MultiItemAdapter multiItemAdapter = judgementFragment.adapter;
                // Both values are read from the adapter before any state changes, so the toast and
                // the answer line report the same selection.
                boolean isAllCorrect = multiItemAdapter.isAllCorrect();
                String selectedLabels = multiItemAdapter.getSelectedLabels();
                if (!isAllCorrect) {
                    Wrong wrong = judgementFragment.wrong;
                    // Without a Wrong record no counts are kept or saved, and viewModel is not
                    // even checked in that case.
                    if (wrong != null) {
                        CardViewModel cardViewModel = judgementFragment.viewModel;
                        if (cardViewModel == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        // The incorrect count goes up before calculateAccuracy runs, so the stored
                        // accuracy already includes this answer.
                        wrong.setIncorrect(wrong.getIncorrect() + 1);
                        wrong.setAccuracy(wrong.calculateAccuracy());
                        cardViewModel.saveWrongs(wrong);
                    }
                    // The toast shows the selected labels before the answer line below is updated.
                    Toast.makeText(judgementFragment.k(), "你的答案" + selectedLabels + "，回答错误", Toast.LENGTH_SHORT).show();
                } else {
                    Wrong wrong = judgementFragment.wrong;
                    if (wrong != null) {
                        CardViewModel cardViewModel = judgementFragment.viewModel;
                        if (cardViewModel == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        wrong.setCorrect(wrong.getCorrect() + 1);
                        wrong.setAccuracy(wrong.calculateAccuracy());
                        cardViewModel.saveWrongs(wrong);
                    }
                    Toast.makeText(judgementFragment.k(), "你的答案" + selectedLabels + "，回答正确", Toast.LENGTH_SHORT).show();
                }
                // From here the Wrong record is optional too. With no record the accuracy part is
                // left out of the result text.
                Wrong current = judgementFragment.wrong;
                String accuracyText = "";
                if (current != null) {
                    // Accuracy is held as a fraction and shown as a percentage with two decimals:
                    // 0.875 becomes 87.5, formatted as "87.50", giving "，正确率为 87.50%".
                    // String.format uses the default locale, so the decimal separator can differ
                    // between devices.
                    String format = String.format("%.2f", Arrays.copyOf(new Object[]{current.getAccuracy() * 100}, 1));
                    d_2.n(format, "format(format, *args)");
                    accuracyText = "，正确率为 " + format + '%';
                }
                TextView answerText = judgementFragment.tvAnswer;
                if (answerText != null) {
                    // judgementFragment.answer is appended as is. The correct-answer line is shown
                    // even when no Wrong record exists, just without the accuracy part.
                    answerText.setText("你的答案 " + selectedLabels + "，正确答案 " + judgementFragment.answer + accuracyText);
                    View containerView = judgementFragment.containerA;
                    if (containerView != null) {
                        // After grading, the hints are forced visible with the matching label,
                        // whatever state kind 0 left them in.
                        containerView.setVisibility(View.VISIBLE);
                        TextView tipsText = judgementFragment.tvTips;
                        if (tipsText == null) {
                            d_2.f0("tvTips");
                            throw null;
                        }
                        tipsText.setText("隐藏提示");
                        View submitView = judgementFragment.tvSubmit;
                        if (submitView != null) {
                            // Grading ends by calling setClickable(false) on tvSubmit; nothing in
                            // this class sets it back.
                            submitView.setClickable(false);
                        } else {
                            d_2.f0("tvSubmit");
                            throw null;
                        }
                    } else {
                        d_2.f0("containerA");
                        throw null;
                    }
                } else {
                    d_2.f0("tvAnswer");
                    throw null;
                }
                return;
            }
            default: {
                JudgementFragment judgementFragment = this.fragment;
                int initialPosition = JudgementFragment.INITIAL_POSITION;
                d_2.o(judgementFragment, "this$0");
                Memory memory = judgementFragment.memory;
                // If no Memory has been loaded yet, a click does nothing.
                if (memory != null) {
                    // Both branches stamp nextTime with the current time and save; only the flag
                    // differs, flipping true to false or false to true.
                    if (memory.isMemory()) {
                        memory.setMemory(false);
                        memory.setNextTime(System.currentTimeMillis());
                        CardViewModel cardViewModel = judgementFragment.viewModel;
                        if (cardViewModel != null) {
                            cardViewModel.saveMemory(memory);
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    } else {
                        memory.setMemory(true);
                        memory.setNextTime(System.currentTimeMillis());
                        CardViewModel cardViewModel = judgementFragment.viewModel;
                        if (cardViewModel != null) {
                            cardViewModel.saveMemory(memory);
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    }
                }
                return;
            }
        }
    }
}
