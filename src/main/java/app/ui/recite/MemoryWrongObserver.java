/*
 * Copies the memory or wrong record delivered to it onto the recite fragment, where the click
 * listener later reads, changes and saves it. Kind 0 also updates the tint of the memory icon to
 * reflect the memorized flag before storing the record. Any other kind only stores the wrong
 * record.
 */
package app.ui.recite;

import android.content.Context;
import android.content.res.ColorStateList;

import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;
import com.google.android.material.datepicker.d_2;
import h8.Function1;
import i8.Lambda;
import kotlin.Unit;

public final class MemoryWrongObserver extends Lambda implements Function1 {

    // 0: observes the memory entity, otherwise the wrong entity
    public final int kind;
    public final ReciteFragment fragment;

    public MemoryWrongObserver(ReciteFragment fragment
            , int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind){
            case 0:
                Memory it = (Memory) object;
                // A memorized record removes the tint so the icon shows its own colors; otherwise
                // the icon is tinted with a color resource.
                if (it.isMemory()) {
                    if (this.fragment.ivMemory == null) {
                        d_2.f0("ivMemory");
                        throw null;
                    }
                    this.fragment.ivMemory.setImageTintList(null);
                } else {
                    Context context = this.fragment.k();
                    // When k() gives no Context the tint is left as it was, but the record below
                    // is still stored.
                    if (context != null) {
                        int intValue = Integer.valueOf(context.getColor(2131099701)).intValue();
                        if (this.fragment.ivMemory == null) {
                            d_2.f0("ivMemory");
                            throw null;
                        }
                        this.fragment.ivMemory.setImageTintList(ColorStateList.valueOf(intValue));
                    }
                }
                // The record is stored whatever its flag, so the memory toggle always works on the
                // latest delivered record.
                this.fragment.memory = it;
                return Unit.INSTANCE;
            default:
                Wrong wrong = (Wrong) object;
                d_2.n(wrong, "it");
                // The old record is replaced without touching any view; the submit click adds to
                // the counts of whichever record arrived last.
                this.fragment.wrong = wrong;
                return Unit.INSTANCE;
        }
    }
}
