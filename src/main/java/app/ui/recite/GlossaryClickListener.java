/*
 * Handles the two clickable controls of a glossary card, selected by the type given with the
 * owning GlossaryCardFragment. Type 0 collapses or expands the details container and relabels
 * tvDisplay. Any other type flips the memorize flag of the fragment's Memory and saves it through
 * its CardViewModel. Everything is read from the owner's public fields at click time, so those
 * must be set first.
 */
package app.ui.recite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rendanix.app.data.entity.Memory;

import com.google.android.material.datepicker.d_2;

public final class GlossaryClickListener implements View.OnClickListener {
    /**
     * 0 toggles the details, and every other value toggles memorization.
     */
    public final int type;
    public final GlossaryCardFragment owner;

    public GlossaryClickListener(GlossaryCardFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CardViewModel cardViewModel;
        // Each case returns or throws, so neither case falls through to the next.
        switch (this.type) {
            case 0:
                // Shows or hides the details.
                int i = GlossaryCardFragment.NO_VALUE;
                GlossaryCardFragment fragment = this.owner;
                d_2.o(fragment, "this$0");
                LinearLayout linearLayout = fragment.container;
                if (linearLayout != null) {
                    // Only VISIBLE (0) collapses. GONE and INVISIBLE both expand, so an INVISIBLE
                    // container becomes VISIBLE with the hide-details label.
                    if (linearLayout.getVisibility() == 0) {
                        LinearLayout linearLayout2 = fragment.container;
                        if (linearLayout2 != null) {
                            linearLayout2.setVisibility(View.GONE);
                            TextView textView = fragment.tvDisplay;
                            if (textView != null) {
                                textView.setText("显示详情");
                                return;
                            } else {
                                d_2.f0("tvDisplay");
                                throw null;
                            }
                        }
                        d_2.f0("containerA");
                        throw null;
                    }
                    LinearLayout linearLayout3 = fragment.container;
                    if (linearLayout3 != null) {
                        linearLayout3.setVisibility(View.VISIBLE);
                        TextView textView2 = fragment.tvDisplay;
                        if (textView2 != null) {
                            textView2.setText("隐藏详情");
                            return;
                        } else {
                            d_2.f0("tvDisplay");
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
                int i2 = GlossaryCardFragment.NO_VALUE;
                GlossaryCardFragment host = this.owner;
                d_2.o(host, "this$0");
                Memory memory = host.memory;
                if (memory != null) {
                    // Switching memorization off keeps nextTime; switching it on also resets it.
                    if (memory.isMemory()) {
                        memory.setMemory(false);
                        cardViewModel = host.viewModel;
                        if (cardViewModel != null) {
                            cardViewModel.saveMemory(memory);
                            return;
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    }
                    memory.setMemory(true);
                    // nextTime takes the current time in milliseconds at the moment memorization
                    // is switched on.
                    memory.setNextTime(System.currentTimeMillis());
                    cardViewModel = host.viewModel;
                    if (cardViewModel != null) {
                        // Unlike in the essay listener, no toast follows; each branch returns
                        // right after saving.
                        cardViewModel.saveMemory(memory);
                        return;
                    } else {
                        d_2.f0("viewModel");
                        throw null;
                    }
                }
                // A null memory is not skipped here: control reaches this throw.
                d_2.f0("memory");
                throw null;
        }
    }
}
