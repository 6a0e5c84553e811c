/*
 * Receives a Record and publishes it to the recordData LiveData of the MemoryMainViewModel it was
 * built with. f casts its arguments, builds a fresh instance through a that holds the record, and
 * then runs j on that instance.
 */
package app.memory;

import cn.rendanix.app.data.entity.Record;

import com.google.android.material.datepicker.d_2;

import b8.h_2;

import h8.p_2;

import kotlin.Unit;

import z7.e_2;

public final class RecordUpdateContinuation extends h_2 implements p_2 {
    public Object value;
    public final MemoryMainViewModel viewModel;

    public RecordUpdateContinuation(MemoryMainViewModel memoryMainViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = memoryMainViewModel;
    }

    @Override
    public final e_2 a(Object obj, e_2 continuation) {
        RecordUpdateContinuation recordUpdateContinuation = new RecordUpdateContinuation(this.viewModel, continuation);
        recordUpdateContinuation.value = obj;
        return recordUpdateContinuation;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((RecordUpdateContinuation) a((Record) obj, (e_2) obj2)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        d_2.e0(obj);
        Record it = (Record) this.value;
        // Uses setValue, so the record reaches observers at once instead of being posted for
        // later.
        this.viewModel.recordData.setValue(it);
        return Unit.INSTANCE;
    }
}
