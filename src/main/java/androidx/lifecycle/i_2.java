package androidx.lifecycle;

import androidx.fragment.app.Fragment;

import app.memory.MemoryStartViewModel;

import kotlin.jvm.functions.Function0;

/** Own code that the shrinker merged: the lazy values of the screens, picked by kind. */
public final class i_2 implements Function0<Object> {

    public final int a;
    public final Object b;

    public i_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public Object invoke() {
        switch (this.a) {
            case 10:
                // MemoryStartFragment's own view model.
                return new ViewModelProvider((Fragment) this.b).get(MemoryStartViewModel.class);
            default:
                // 6, 7, 8: the back-press dispatcher of the editor screens' activity.
                return ((Fragment) this.b).requireActivity().getOnBackPressedDispatcher();
        }
    }
}
