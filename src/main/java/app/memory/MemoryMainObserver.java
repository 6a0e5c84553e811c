/*
 * Copies each incoming value into a field of the MemoryMainFragment, with kind choosing the field:
 * 0 stores a Record in fragment.record, and any other kind stores a Card in fragment.card.
 * MemoryMainClickListener reads fragment.record when grading, so the last record delivered here is
 * the one it saves.
 */
package app.memory;

import androidx.lifecycle.n0_2;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Record;
import cn.rendanix.app.ui.main.memory.MemoryMainFragment;

import com.google.android.material.datepicker.d_2;

public final class MemoryMainObserver implements n0_2 {
    public final int kind;
    public final MemoryMainFragment fragment;

    public MemoryMainObserver(MemoryMainFragment memoryMainFragment, int i) {
        this.kind = i;
        this.fragment = memoryMainFragment;
    }

    @Override
    public final void b(Object obj) {
        int i = this.kind;
        MemoryMainFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Record record = (Record) obj;
                int i2 = MemoryMainFragment.emptyIndex;
                d_2.o(fragment, "this$0");
                // A null record is stored as is, which makes the grading clicks skip the record
                // save.
                fragment.record = record;
                return;
            default:
                Card card = (Card) obj;
                int i3 = MemoryMainFragment.emptyIndex;
                d_2.o(fragment, "this$0");
                fragment.card = card;
                return;
        }
    }
}
