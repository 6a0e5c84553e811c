/*
 * Click handler for CardDetailFragment, with its behaviour picked by mode: mode 0 shows or hides
 * the detail container and swaps the toggle label, and any other mode flips the fragment's Memory
 * flag and saves it through the fragment's CardViewModel. Fields are read from the fragment at
 * click time, so they must be set by then; an unset container, label or view model ends the click
 * in a throw.
 */
package app.quiz;

import android.view.View;
import android.widget.TextView;

import cn.rendanix.app.data.entity.Memory;
import com.google.android.material.datepicker.d_2;

public final class DetailClickListener implements View.OnClickListener {
    /**
     * 0 selects the detail toggle; every other value selects the memory toggle.
     */
    public final int mode;
    public final CardDetailFragment fragment;

    public DetailClickListener(CardDetailFragment cardDetailFragment, int i) {
        this.mode = i;
        this.fragment = cardDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        CardDetailFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = CardDetailFragment.DEFAULT_POSITION;
                d_2.o(fragment, "this$0");
                View container = fragment.containerLayout;
                if (container == null) {
                    d_2.f0("containerA");
                    throw null;
                }
                // Only VISIBLE counts as shown here; an INVISIBLE or GONE container is treated as
                // hidden and made VISIBLE below, the reverse of ToggleClickListener, which treats
                // only GONE as hidden.
                if (container.getVisibility() == 0) {
                    View container2 = fragment.containerLayout;
                    if (container2 == null) {
                        d_2.f0("containerA");
                        throw null;
                    }
                    container2.setVisibility(View.GONE);
                    TextView textView = fragment.tvDisplay;
                    if (textView == null) {
                        d_2.f0("tvDisplay");
                        throw null;
                    }
                    // After hiding, the label offers 显示详情, and after showing it offers 隐藏详情, so
                    // the text names the next action.
                    textView.setText("显示详情");
                    return;
                }
                View container3 = fragment.containerLayout;
                if (container3 == null) {
                    d_2.f0("containerA");
                    throw null;
                }
                container3.setVisibility(View.VISIBLE);
                TextView textView2 = fragment.tvDisplay;
                if (textView2 != null) {
                    textView2.setText("隐藏详情");
                    return;
                } else {
                    d_2.f0("tvDisplay");
                    throw null;
                }
            default:
                int i3 = CardDetailFragment.DEFAULT_POSITION;
                d_2.o(fragment, "this$0");
                Memory memory = fragment.memory;
                // With no Memory on the fragment yet, the click does nothing and no toast or save
                // happens.
                if (memory != null) {
                    // Marking as remembered also stamps nextTime with the current epoch
                    // milliseconds, so a click at 1,700,000 ms stores 1,700,000; unmarking leaves
                    // nextTime as it was. Both paths pass the same mutated object to saveMemory.
                    if (memory.isMemory()) {
                        memory.setMemory(false);
                        CardViewModel viewModel = fragment.viewModel;
                        if (viewModel != null) {
                            viewModel.saveMemory(memory);
                            return;
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    } else {
                        memory.setMemory(true);
                        memory.setNextTime(System.currentTimeMillis());
                        CardViewModel viewModel2 = fragment.viewModel;
                        if (viewModel2 != null) {
                            viewModel2.saveMemory(memory);
                            return;
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    }
                } else {
                    return;
                }
        }
    }
}
