/*
 * Handles the four buttons of a knowledge card. Each instance carries a fixed button code, chosen
 * by KnowledgeCardFragment when it wires its views, and onClick acts on that code. While doing so
 * it reads and writes the fragment's shared state: its display mode, knowledge, memory, view model
 * and text views. Code 0 flips the card's memory flag and saves it, and code 1 cycles the display
 * mode and redraws. Code 2 rebuilds the text of whichever view the current display mode shows, and
 * any other code checks the fill-in answers. The display mode decides whether refresh and submit
 * do real work; otherwise they only show a toast.
 */
package app.ui.recite;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cache.AppGlobals;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.ui.card.entity.Knowledge;
import cn.rendanix.app.widget.FillTextView;
import com.google.android.material.datepicker.d_2;
import app.text2.TextFormatter;
import text.segment.TextSegmenter;
import strings.StringUtils;
import app.support.KeyValueStore;

import java.util.List;

/**
 * The listener's mode is a button code that picks the action, unrelated to owner.mode, which is
 * the fragment's display mode (1 click, 2 fill-in, anything else original) that the refresh and
 * submit actions consult.
 */
public final class KnowledgeCardClickListener implements View.OnClickListener {
    public final int mode;
    public final KnowledgeCardFragment owner;

    public KnowledgeCardClickListener(KnowledgeCardFragment knowledgeCardFragment, int i) {
        this.mode = i;
        this.owner = knowledgeCardFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // Default toast text for the unavailable case; only the fill-in submit path overwrites it,
        // so every other submit shows this message.
        String message = "该模式不可用";
        KnowledgeCardFragment owner = this.owner;
        // 0: toggle memory, 1: switch mode, 2: refresh, otherwise: submit
        switch (mode) {
            case 0: {
                d_2.o(owner, "this$0");
                Memory memory = owner.memory;
                if (memory == null) {
                    d_2.f0("memory");
                    throw null;
                }
                CardViewModel viewModel;
                // Both branches flip the stored flag and end at the same saveMemory call, so the
                // toggled Memory is persisted either way; turning it on here leaves nextTime
                // untouched.
                if (memory.isMemory()) {
                    memory.setMemory(false);
                    viewModel = owner.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                } else {
                    memory.setMemory(true);
                    viewModel = owner.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                }
                viewModel.saveMemory(memory);
                Toast.makeText(owner.k(), "记忆", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                d_2.o(owner, "this$0");
                // Cycles the display mode 1, 2, 0, 1: from 2 nextMode is 3, which fails the <= 2
                // test and wraps to 0; updateMode must follow so the visible view and switch label
                // match the new value.
                int nextMode = owner.mode + 1;
                owner.mode = nextMode <= 2 ? nextMode : 0;
                owner.updateMode();
                return;
            }
            case 2: {
                d_2.o(owner, "this$0");
                // Refresh only works in click mode (1) and fill-in mode (2); in original mode it
                // just shows the unavailable toast.
                int currentMode = owner.mode;
                if (currentMode != 1) {
                    if (currentMode != 2) {
                        Toast.makeText(owner.k(), "该模式不可用", Toast.LENGTH_SHORT).show();
                    } else {
                        KeyValueStore kv = AppGlobals.kv;
                        if (kv == null) {
                            d_2.f0("kv");
                            throw null;
                        }
                        FillTextView textC;
                        String text;
                        // The is_segment preference, false when absent, picks
                        // TextSegmenter.insertBrackets over TextFormatter.format; both branches
                        // start from the normalized knowledge text.
                        if (kv.getBoolean("is_segment", false)) {
                            textC = owner.textC;
                            if (textC == null) {
                                d_2.f0("tvTextC");
                                throw null;
                            }
                            Knowledge knowledge = owner.knowledge;
                            if (knowledge == null) {
                                d_2.f0("knowledge");
                                throw null;
                            }
                            text = TextSegmenter.insertBrackets(StringUtils.normalize(knowledge.getText()));
                        } else {
                            textC = owner.textC;
                            if (textC == null) {
                                d_2.f0("tvTextC");
                                throw null;
                            }
                            Knowledge knowledge = owner.knowledge;
                            if (knowledge == null) {
                                d_2.f0("knowledge");
                                throw null;
                            }
                            text = TextFormatter.format(StringUtils.normalize(knowledge.getText()));
                        }
                        // Fill-in mode puts the whole rebuilt text on textC, with no truncation.
                        textC.setText(text);
                    }
                } else {
                    KeyValueStore kv = AppGlobals.kv;
                    if (kv == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                    TextView textB;
                    String text;
                    if (kv.getBoolean("is_segment", false)) {
                        textB = owner.textB;
                        if (textB == null) {
                            d_2.f0("tvTextB");
                            throw null;
                        }
                        Knowledge knowledge = owner.knowledge;
                        if (knowledge == null) {
                            d_2.f0("knowledge");
                            throw null;
                        }
                        text = TextSegmenter.insertBrackets(StringUtils.normalize(knowledge.getText()));
                    } else {
                        textB = owner.textB;
                        if (textB == null) {
                            d_2.f0("tvTextB");
                            throw null;
                        }
                        Knowledge knowledge = owner.knowledge;
                        if (knowledge == null) {
                            d_2.f0("knowledge");
                            throw null;
                        }
                        text = TextFormatter.format(StringUtils.normalize(knowledge.getText()));
                    }
                    // Click mode passes the rebuilt text through StringUtils.truncate with 16, the
                    // same value updateMode uses for textB.
                    textB.setText(StringUtils.truncate(text, 16));
                }
                return;
            }
            default: {
                d_2.o(owner, "this$0");
                Context context;
                // Answers are checked only in fill-in mode: textC's answer texts and fill texts go
                // to d_2.d, and its boolean result picks the correct or wrong toast.
                if (owner.mode == 2) {
                    FillTextView textC = owner.textC;
                    if (textC == null) {
                        d_2.f0("tvTextC");
                        throw null;
                    }
                    List<String> answerTexts = textC.getAnswerTexts();
                    FillTextView textC2 = owner.textC;
                    if (textC2 == null) {
                        d_2.f0("tvTextC");
                        throw null;
                    }
                    boolean correct = d_2.d(answerTexts, textC2.getFillTexts());
                    context = owner.k();
                    message = correct ? "回答正确" : "回答错误";
                } else {
                    // Outside fill-in mode the toast keeps the unavailable message set at the top.
                    context = owner.k();
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
