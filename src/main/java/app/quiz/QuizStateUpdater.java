/*
 * Copies data delivered through i(obj) into a JudgementFragment. Kind 0 takes a Memory, tints the
 * memory icon and stores the memory, while any other kind stores a Wrong. Both paths return Unit
 * and ignore null input, so the fragment keeps its previous value. QuizClickListener later reads
 * and saves these stored fields.
 */
package app.quiz;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;

import com.google.android.material.datepicker.d_2;

import h8.l_2;
import i8.i_2;

import kotlin.Unit;

public final class QuizStateUpdater extends i_2 implements l_2 {
    public final int kind;
    public final JudgementFragment fragment;

    public QuizStateUpdater(JudgementFragment judgementFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = judgementFragment;
    }

    @Override
    public final Object i(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Memory memory = (Memory) obj;
                if (memory != null) {
                    JudgementFragment judgementFragment = this.fragment;
                    if (memory.isMemory()) {
                        ImageView imageView = judgementFragment.ivMemory;
                        if (imageView != null) {
                            // A null tint list removes any tint, so a memorised card shows the
                            // icon untinted.
                            imageView.setImageTintList((ColorStateList) null);
                        } else {
                            d_2.f0("ivMemory");
                            throw null;
                        }
                    } else {
                        Context context = judgementFragment.k();
                        // Without a context no tint is applied, but the memory is still stored
                        // below.
                        if (context != null) {
                            int color = context.getColor(2131099701);
                            ColorStateList tint = ColorStateList.valueOf(color);
                            ImageView imageView = judgementFragment.ivMemory;
                            if (imageView != null) {
                                imageView.setImageTintList(tint);
                            } else {
                                d_2.f0("ivMemory");
                                throw null;
                            }
                        }
                    }
                    // The memory is stored after the icon update, for both flag values.
                    judgementFragment.memory = memory;
                }
                return unit;
            default:
                // Every kind except 0 lands here, and the cast to Wrong throws if an object of
                // another type arrives.
                Wrong wrong = (Wrong) obj;
                if (wrong != null) {
                    this.fragment.wrong = wrong;
                }
                return unit;
        }
    }
}
