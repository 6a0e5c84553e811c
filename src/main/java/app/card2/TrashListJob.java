/*
 * Carries one list and, when run, passes it to h on its TrashViewModel's cards holder. a makes a
 * fresh instance bound to a new list, and f builds one through a and runs its j at once with Unit.
 */
package app.card2;

import b8.h_2;

import com.google.android.material.datepicker.d_2;

import h8.p_2;

import java.util.List;

import kotlin.Unit;

import z7.e_2;

public final class TrashListJob extends h_2 implements p_2 {

    /**
     * Set only by a; j casts it to List, so it must hold a List before j runs.
     */
    public Object items;

    public final TrashViewModel viewModel;

    public TrashListJob(TrashViewModel trashViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = trashViewModel;
    }

    @Override
    public final e_2 a(final Object key, final e_2 value) {
        final TrashListJob transform = new TrashListJob(this.viewModel, value);
        transform.items = key;
        return transform;
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        final TrashListJob job = (TrashListJob) this.a((List) o, (e_2) o2);
        final kotlin.Unit unit = Unit.INSTANCE;
        job.j(unit);
        return unit;
    }

    @Override
    public final Object j(final Object result) {
        d_2.e0(result);
        this.viewModel.cards.h((List) this.items);
        return Unit.INSTANCE;
    }
}
