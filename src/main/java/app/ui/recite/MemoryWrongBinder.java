package app.ui.recite;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;

import com.google.android.material.datepicker.d_2;

import h8.Function1;
import i8.Lambda;
import kotlin.Unit;

/** Observer for the memory state (action 0) and the wrong-answer statistics (other actions). */
public final class MemoryWrongBinder extends Lambda implements Function1 {
    public final int action;
    public final QuizFragment fragment;

    public MemoryWrongBinder(QuizFragment quizFragment, int action) {
        super(1);
        this.action = action;
        this.fragment = quizFragment;
    }

    @Override // h8.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        QuizFragment quizFragment = this.fragment;
        switch (action) {
            case 0: {
                Memory memory = (Memory) obj;
                // A memorized card shows the icon untinted. Otherwise the icon gets a tint from a
                // color resource.
                if (memory.isMemory()) {
                    ImageView imageView = quizFragment.ivMemory;
                    if (imageView == null) {
                        d_2.f0("ivMemory");
                        throw null;
                    }
                    imageView.setImageTintList(null);
                } else {
                    Context context = quizFragment.k();
                    // Without a context the tint is left as it was, but memory is still stored
                    // below.
                    if (context != null) {
                        int color = context.getColor(2131099701);
                        ImageView imageView2 = quizFragment.ivMemory;
                        if (imageView2 == null) {
                            d_2.f0("ivMemory");
                            throw null;
                        }
                        imageView2.setImageTintList(ColorStateList.valueOf(color));
                    }
                }
                quizFragment.memory = memory;
                return unit;
            }
            default: {
                Wrong wrong = (Wrong) obj;
                d_2.n(wrong, "it");
                // Kept for ClickHandler, which updates and saves this Wrong on submit.
                quizFragment.wrong = wrong;
                return unit;
            }
        }
    }
}
