/*
 * Applies view-model updates to a ReciteFragment, with kind choosing the record: 0 handles a
 * Memory and repaints the memory icon, and any other kind stores a Wrong as the current record.
 */
package app.quiz;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;

import com.google.android.material.datepicker.d_2;

import kotlin.Unit;

public final class ReciteObserver extends i8.i_2 implements h8.l_2 {
    /**
     * Chosen by ReciteFragment.I: 0 for memories and 1 for wrongs.
     */
    public final int kind;
    public final ReciteFragment owner;

    public ReciteObserver(ReciteFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object i(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        ReciteFragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                // A null update is ignored, which leaves the previous record and icon in place. A
                // memorised card shows the icon untinted; otherwise the icon is tinted with a
                // color resource. The tint is skipped when k() gives no context, but currentMemory
                // is still updated.
                Memory memory = (Memory) obj;
                if (memory != null) {
                    if (memory.isMemory()) {
                        ImageView imageView = fragment.memoryIcon;
                        if (imageView != null) {
                            imageView.setImageTintList(null);
                        } else {
                            d_2.f0("ivMemory");
                            throw null;
                        }
                    } else {
                        Context context = fragment.k();
                        if (context != null) {
                            Integer valueOf = Integer.valueOf(context.getColor(2131099701));
                            ImageView imageView2 = fragment.memoryIcon;
                            if (imageView2 != null) {
                                imageView2.setImageTintList(ColorStateList.valueOf(valueOf.intValue()));
                            } else {
                                d_2.f0("ivMemory");
                                throw null;
                            }
                        }
                    }
                    fragment.currentMemory = memory;
                }
                return unit;
            default:
                // Null updates keep the earlier record, so grading goes on counting against it.
                Wrong wrong = (Wrong) obj;
                if (wrong != null) {
                    fragment.currentRecord = wrong;
                }
                return unit;
        }
    }
}
