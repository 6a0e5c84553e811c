/*
 * Applies one card-related value to a ReciteFragment2, chosen by the kind set at construction. For
 * kind 0 it sets or clears the memory icon's tint by the Memory's state and stores that Memory;
 * for any other kind it stores the Wrong record. Every call returns Unit.
 */
package app.ui.recite;

import android.content.Context;
import android.content.res.ColorStateList;

import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;

import com.google.android.material.datepicker.d_2;

import kotlin.Unit;

public final class ReciteObserver extends i8.i_2 implements h8.l_2 {

    public final int kind;

    public final ReciteFragment2 fragment;

    public ReciteObserver(ReciteFragment2 reciteFragment2, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = reciteFragment2;
    }

    // kind 0 observes the memory state of the card, any other kind its wrong-answer record
    @Override
    public final Object i(final Object value) {
        // For kind 0 the value must be non-null, since isMemory is called on it without a check.
        final int i = this.kind;
        final ReciteFragment2 reciteFragment2 = fragment;
        final kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            default: {
                Wrong observer = (Wrong) value;
                d_2.n(observer, "it");
                // Only the field changes for this kind; no view is updated here.
                reciteFragment2.wrongRecord = observer;
                break;
            }
            case 0: {
                Memory observer = (Memory) value;
                if (observer.isMemory()) {
                    // A null tint list removes any tint, so the icon shows its own colours.
                    reciteFragment2.memoryIcon.setImageTintList(null);
                } else {
                    final Context context = reciteFragment2.k();
                    // With no context the icon keeps whatever tint it had, but memory is still
                    // stored below.
                    if (context != null) {
                        final int color = context.getColor(2131099701);
                        reciteFragment2.memoryIcon.setImageTintList(ColorStateList.valueOf(color));
                    }
                    reciteFragment2.memory = observer;
                    break;
                }
                reciteFragment2.memory = observer;
            }
        }
        return unit;
    }
}
