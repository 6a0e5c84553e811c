/*
 * A suspend block taking one Record, which it stores in the MemoryMainViewModel's records
 * LiveData. invoke builds a fresh instance through create, which keeps the view model and puts the
 * argument in record. It then runs invokeSuspend on that instance directly with Unit and returns
 * Unit.
 */
package app.memory2;

import cn.rendanix.app.data.entity.Record;

import com.google.android.material.datepicker.d_2;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import functions.Function2;

import kotlin.Unit;

// Publishes a record to the view model's record LiveData.
public final class SaveRecordCoroutine extends SuspendLambda implements Function2 {
    public Object record;
    public final MemoryMainViewModel viewModel;

    public SaveRecordCoroutine(MemoryMainViewModel viewModel, Continuation continuation) {
        // Arity 2 counts the record argument plus the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object record, Continuation continuation) {
        SaveRecordCoroutine saveRecordCoroutine = new SaveRecordCoroutine(viewModel, continuation);
        saveRecordCoroutine.record = record;
        return saveRecordCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SaveRecordCoroutine saveRecordCoroutine = (SaveRecordCoroutine) create((Record) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveRecordCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        Record record = (Record) this.record;
        // setValue must be called on the main thread, so this block has to run there. Observers of
        // records then receive this record.
        viewModel.records.setValue(record);
        return Unit.INSTANCE;
    }
}
