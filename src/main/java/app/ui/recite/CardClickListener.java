/*
 * Handles the two clickable controls of an essay card, picked by the type passed in with the
 * owning EssayCardFragment. Type 0 flips the answer container between shown and gone and swaps the
 * tvShowAnswer label to match. Any other type flips the memorize flag of the fragment's Memory and
 * saves it through the fragment's CardViewModel. Both paths read views and state straight from the
 * owner's public fields at click time, so they work only once the fragment has filled those
 * fields.
 */
package app.ui.recite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.rendanix.app.data.entity.Memory;

import com.google.android.material.datepicker.d_2;

public final class CardClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 toggles the answer, and every other value toggles
     * memorization.
     */
    public final int type;
    public final EssayCardFragment owner;

    public CardClickListener(EssayCardFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CardViewModel cardViewModel;
        switch (this.type) {
            case 0:
                // Shows or hides the answer.
                int i = EssayCardFragment.NO_VALUE;
                EssayCardFragment fragment = this.owner;
                d_2.o(fragment, "this$0");
                LinearLayout linearLayout = fragment.container;
                if (linearLayout != null) {
                    // Only GONE (8) opens the container. VISIBLE and INVISIBLE both fall to the
                    // hide branch below, so an INVISIBLE container ends up GONE with the
                    // show-answer label.
                    if (linearLayout.getVisibility() == 8) {
                        LinearLayout linearLayout2 = fragment.container;
                        if (linearLayout2 != null) {
                            linearLayout2.setVisibility(View.VISIBLE);
                            TextView textView = fragment.tvShowAnswer;
                            if (textView != null) {
                                textView.setText("隐藏答案");
                                return;
                            } else {
                                d_2.f0("tvShowAnswer");
                                throw null;
                            }
                        }
                        d_2.f0("containerA");
                        throw null;
                    }
                    LinearLayout linearLayout3 = fragment.container;
                    if (linearLayout3 != null) {
                        linearLayout3.setVisibility(View.GONE);
                        TextView textView2 = fragment.tvShowAnswer;
                        if (textView2 != null) {
                            textView2.setText("显示答案");
                            return;
                        } else {
                            d_2.f0("tvShowAnswer");
                            throw null;
                        }
                    }
                    d_2.f0("containerA");
                    throw null;
                }
                d_2.f0("containerA");
                throw null;
            default:
                // Toggles whether the card is being memorized.
                int i2 = EssayCardFragment.NO_VALUE;
                EssayCardFragment host = this.owner;
                d_2.o(host, "this$0");
                Memory memory = host.memory;
                if (memory != null) {
                    // Turning memorization off keeps nextTime as it was; only turning it on resets
                    // it.
                    if (memory.isMemory()) {
                        memory.setMemory(false);
                        cardViewModel = host.viewModel;
                        if (cardViewModel != null) {
                            cardViewModel.saveMemory(memory);
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    } else {
                        memory.setMemory(true);
                        // nextTime becomes the current wall-clock time in milliseconds, the moment
                        // memorization is switched on.
                        memory.setNextTime(System.currentTimeMillis());
                        cardViewModel = host.viewModel;
                        if (cardViewModel != null) {
                            cardViewModel.saveMemory(memory);
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    }
                }
                // The toast appears whether or not memory was present; a null memory skips the
                // flip and the save but not this message.
                Toast.makeText(host.k(), "记忆", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
