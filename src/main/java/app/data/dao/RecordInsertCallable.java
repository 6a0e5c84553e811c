package app.data.dao;

import cn.rendanix.app.data.entity.Record;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes daily study records. Kind 0 inserts them; any other kind updates each record's row
 * (matched by date) and inserts the records that have none yet.
 */
public final class RecordInsertCallable implements Callable {
    public final ExerciseDaos dao;
    public final Record[] records;
    public final int kind;

    public RecordInsertCallable(ExerciseDaos dao, Record[] records, int kind) {
        this.dao = dao;
        this.records = records;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (this.kind == 0) {
            this.dao.insertAdapter.insertAll(this.records);
            return Unit.INSTANCE;
        }
        for (Record record : this.records) {
            if (this.dao.updateStatement.handle(record) == 0) {
                this.dao.insertAdapter.insert(record);
            }
        }
        return Unit.INSTANCE;
    }
}
