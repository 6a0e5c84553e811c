/*
 * Receives the memory and wrong-answer records from the CardViewModel streams that
 * MultipleChoiceFragment subscribes it to, and copies them onto that fragment, where
 * CardClickListener later reads and updates them. The mode given at construction selects the
 * record type: 0 means Memory, which also recolours the memory icon, and any other value means
 * Wrong. Null values are ignored, so the fragment keeps whatever record it already had.
 */
package app.quiz;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;

import com.google.android.material.datepicker.d_2;
import h8.l_2;

import kotlin.Unit;

public final class CardStateObserver extends i8.i_2 implements l_2 {
    public final int mode;
    public final MultipleChoiceFragment owner;

    public CardStateObserver(MultipleChoiceFragment multipleChoiceFragment, int i) {
        super(1);
        this.mode = i;
        this.owner = multipleChoiceFragment;
    }

    /**
     * Called once per update with the record, cast according to mode; the return value is Unit in
     * every case.
     */
    @Override // h8.l_2
    public final Object i(Object obj) {
        Integer valueOf;
        kotlin.Unit unit = Unit.INSTANCE;
        int i = this.mode;
        MultipleChoiceFragment multipleChoiceFragment = this.owner;
        switch (i) {
            case 0:
                Memory memory = (Memory) obj;
                if (memory != null) {
                    // A memorised card shows the icon with its tint removed. Otherwise the icon is
                    // tinted with a colour resource, and that step is skipped when k() returns
                    // null.
                    if (memory.isMemory()) {
                        ImageView imageView = multipleChoiceFragment.ivMemory;
                        if (imageView == null) {
                            d_2.f0("ivMemory");
                            throw null;
                        }
                        imageView.setImageTintList(null);
                    } else {
                        Context k = multipleChoiceFragment.k();
                        if (k != null && (valueOf = Integer.valueOf(k.getColor(2131099701))) != null) {
                            ImageView imageView2 = multipleChoiceFragment.ivMemory;
                            if (imageView2 == null) {
                                d_2.f0("ivMemory");
                                throw null;
                            }
                            imageView2.setImageTintList(ColorStateList.valueOf(valueOf.intValue()));
                        }
                    }
                    // The record is stored after the icon is updated, so the memory click handler
                    // toggles the same object this observer displayed.
                    multipleChoiceFragment.memory = memory;
                }
                return unit;
            default:
                Wrong wrong = (Wrong) obj;
                if (wrong != null) {
                    multipleChoiceFragment.wrong = wrong;
                }
                return unit;
        }
    }
}
