/*
 * Takes a delivered list and stores it on an ExerciseFragment before recomputing the adapter's
 * contents. Index 0 writes cards and any other index writes selectedCards. Either way
 * ExerciseFragment.refreshAdapter then rebuilds mergedCards from both lists, so the adapter
 * reflects the latest value of each.
 */
package app.book;

import java.util.List;

import com.google.android.material.datepicker.d_2;

import kotlin.Unit;

public final class ExerciseListObserver extends i8.i_2 implements h8.l_2 {
    public final int index;
    public final ExerciseFragment fragment;

    public ExerciseListObserver(ExerciseFragment fragment, int i) {
        super(1);
        index = i;
        this.fragment = fragment;
    }

    /**
     * Hands back Unit.INSTANCE; a non-List argument fails the cast before any field changes.
     */
    @Override
    public final Object i(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;

        switch (index) {
            case 0 : {
                List it = (List) obj;
                ExerciseFragment fragment = this.fragment;
                d_2.n(it, "it");
                fragment.cards = it;
                this.onListChanged(it);
                break;
            }

            default: {
                List it = (List) obj;
                ExerciseFragment fragment = this.fragment;
                d_2.n(it, "it");
                fragment.selectedCards = it;
                this.onListChanged(it);
            }
        }

        return unit;
    }

    public final void onListChanged(List list) {
        switch (index) {
            case 0 : {
                ExerciseFragment.refreshAdapter(fragment);
                break;
            }
            default: {
                ExerciseFragment.refreshAdapter(fragment);
            }
        }
    }
}
