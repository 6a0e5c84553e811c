/*
 * Click handler for EssayCardFragment: mode 0 shows or hides the answer container and switches the
 * label between 隐藏答案 and 显示答案, and any other mode flips the fragment's Memory flag, saves it
 * through the fragment's CardViewModel and then shows a 记忆 toast. Fields are read from the
 * fragment at click time, so a missing view or view model ends the click in a throw.
 */
package app.quiz;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.rendanix.app.data.entity.Memory;
import com.google.android.material.datepicker.d_2;

public final class ToggleClickListener implements View.OnClickListener {
    /**
     * 0 for the answer toggle, anything else for the memory toggle.
     */
    public final int mode;
    public final EssayCardFragment fragment;

    public ToggleClickListener(EssayCardFragment essayCardFragment, int i) {
        this.mode = i;
        this.fragment = essayCardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        EssayCardFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = EssayCardFragment.DEFAULT_INDEX;
                d_2.o(fragment, "this$0");

                View view2 = fragment.answerContainer;
                if (view2 == null) {
                    d_2.f0("containerA");
                    throw null;
                }
                // Only GONE (8) counts as hidden: a GONE container becomes VISIBLE, while a
                // VISIBLE or INVISIBLE one becomes GONE.
                if (view2.getVisibility() == 8) {
                    View view3 = fragment.answerContainer;
                    if (view3 == null) {
                        d_2.f0("containerA");
                        throw null;
                    }
                    view3.setVisibility(View.VISIBLE);
                    TextView textView = fragment.tvShowAnswer;
                    if (textView == null) {
                        d_2.f0("tvShowAnswer");
                        throw null;
                    }
                    textView.setText("隐藏答案");
                    return;
                }
                View view4 = fragment.answerContainer;
                if (view4 == null) {
                    d_2.f0("containerA");
                    throw null;
                }
                view4.setVisibility(View.GONE);
                TextView textView2 = fragment.tvShowAnswer;
                if (textView2 == null) {
                    d_2.f0("tvShowAnswer");
                    throw null;
                }
                textView2.setText("显示答案");
                return;
            default:
                int i3 = EssayCardFragment.DEFAULT_INDEX;
                d_2.o(fragment, "this$0");

                Memory memory = fragment.memory;
                if (memory != null) {
                    // Marking as remembered stamps nextTime with the current epoch milliseconds;
                    // unmarking leaves nextTime alone. Both paths save the same object through
                    // saveMemory.
                    if (memory.isMemory()) {
                        memory.setMemory(false);
                        CardViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        viewModel.saveMemory(memory);
                    } else {
                        memory.setMemory(true);
                        memory.setNextTime(System.currentTimeMillis());
                        CardViewModel viewModel2 = fragment.viewModel;
                        if (viewModel2 == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        viewModel2.saveMemory(memory);
                    }
                }
                // The toast shows after every memory click, even when no Memory is present and
                // nothing was saved; its context comes from fragment.k().
                Toast.makeText(fragment.k(), "记忆", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
