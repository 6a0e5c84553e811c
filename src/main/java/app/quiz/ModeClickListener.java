/*
 * Handles the four controls of KnowledgeFragment, the index given at construction deciding the
 * action. Index 0 toggles and saves the card's memory flag, index 1 advances the fragment's
 * display mode, index 2 rebuilds the visible text through TextFormatter.wrapRandomChunks, and any
 * other value checks the fill-in answers. Each action reads or writes fragment state directly, and
 * toasts report the memory action, an unavailable mode and the answer check.
 */
package app.quiz;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.text2.TextFormatter;
import strings.StringUtils;
import cn.rendanix.app.data.entity.Memory;

import java.util.List;
import java.util.Objects;

public final class ModeClickListener implements View.OnClickListener {
    /**
     * Not the display mode: it selects which control this listener serves.
     */
    public final int mode;

    public final KnowledgeFragment fragment;

    public ModeClickListener(KnowledgeFragment knowledgeFragment, int mode) {
        this.mode = mode;
        this.fragment = knowledgeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Default toast text, "this mode is unavailable"; only the fill-in answer check replaces
        // it.
        String str = "该模式不可用";
        KnowledgeFragment knowledgeFragment = this.fragment;
        switch (this.mode) {
            case 0: {
                Memory memory = knowledgeFragment.memory;
                // With no memory loaded nothing is saved, yet the "memory" toast below still
                // shows.
                if (memory != null) {
                    if (memory.isMemory()) {
                        memory.setMemory(false);
                        knowledgeFragment.viewModel.saveMemory(memory);
                    } else {
                        memory.setMemory(true);
                        knowledgeFragment.viewModel.saveMemory(memory);
                    }
                }
                Toast.makeText(knowledgeFragment.k(), "记忆", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                // Cycle through the three display modes
                int nextMode = knowledgeFragment.mode + 1;
                // For example 1 becomes 2, 2 becomes 3 and wraps to 0, and 0 returns to 1.
                if (nextMode > 2) {
                    nextMode = 0;
                }
                knowledgeFragment.mode = nextMode;
                knowledgeFragment.updateModeView();
                return;
            }
            case 2: {
                int currentMode = knowledgeFragment.mode;
                // The rebuilt text is set only on the view and is not stored back into
                // fragment.text, so the next updateModeView shows the original text again.
                if (currentMode == 1) {
                    knowledgeFragment.tvTextB.setText(StringUtils.applyStyle(TextFormatter.wrapRandomChunks(StringUtils.normalize(knowledgeFragment.text)), 16));
                } else if (currentMode != 2) {
                    Toast.makeText(knowledgeFragment.k(), "该模式不可用", Toast.LENGTH_SHORT).show();
                } else {
                    knowledgeFragment.tvTextC.setText(TextFormatter.wrapRandomChunks(StringUtils.normalize(knowledgeFragment.text)));
                }
                return;
            }
            default: {
                Context context;
                // Objects.equals on the two lists is true only for equal strings in the same
                // order, so one mismatched or missing blank gives "wrong answer".
                if (knowledgeFragment.mode == 2) {
                    List<String> answerTexts = knowledgeFragment.tvTextC.getAnswerTexts();
                    boolean correct = Objects.equals(answerTexts, knowledgeFragment.tvTextC.getFillTexts());
                    context = knowledgeFragment.k();
                    str = correct ? "回答正确" : "回答错误";
                } else {
                    context = knowledgeFragment.k();
                }
                Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
