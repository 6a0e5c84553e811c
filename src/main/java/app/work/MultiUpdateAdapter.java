/*
 * Maps entity objects onto SQL UPDATE statements for work specs, cards, chapters and exercises,
 * with kind choosing both the statement text and the binding code. createQuery returns the SQL for
 * a kind, and bind writes the entity's fields into the numbered placeholders in exactly the order
 * of that SET list, ending with the id again for the WHERE clause. bind hands kinds 1 and 6 to
 * bindMemory and kind 2 and unknown kinds to bindWrong, so createQuery and bind must stay in step
 * for each kind. Every statement uses UPDATE OR ABORT, so a conflict aborts that one statement.
 */
package app.work;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;

import app.invalidation.Database;
import app.invalidation.EntityAdapter;
import app.storage.BindableStatement;
import app.ui.binding.WorkConstraints;
import app.ui.binding.WorkData;

public final class MultiUpdateAdapter extends EntityAdapter {
    // Selects which table and columns this adapter updates.
    public final int kind;
    public final Object target;

    public MultiUpdateAdapter(Object target, Database database, int kind) {
        super(database, 0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final String createQuery() {
        // Kind 2 has no case of its own and, like any kind above 6, gets the default statement,
        // which bind fills through bindWrong. Kinds 1 and 6 return identical SQL.
        switch (kind) {
            case 0:
                // Twenty-eight placeholders: 27 SET columns followed by the WHERE id, matching
                // bind case 0 position for position.
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
            case 1:
                // Twelve placeholders: id, then ten memory columns, then the WHERE id, as written
                // by bindMemory.
                return "UPDATE OR ABORT `cards` SET `id` = ?,`type` = ?,`is_memory` = ?,`memory_mode` = ?,`familiarity` = ?,`last_time` = ?,`next_time` = ?,`simple` = ?,`general` = ?,`difficult` = ?,`again` = ? WHERE `id` = ?";
            case 3:
                // Twenty-four placeholders: 23 full card columns with id in fifth place, then the
                // WHERE id, matching bind case 3.
                return "UPDATE OR ABORT `cards` SET `title` = ?,`text` = ?,`type` = ?,`type_alias` = ?,`id` = ?,`uuid` = ?,`created` = ?,`tags` = ?,`hash` = ?,`is_memory` = ?,`memory_mode` = ?,`familiarity` = ?,`last_time` = ?,`next_time` = ?,`simple` = ?,`general` = ?,`difficult` = ?,`again` = ?,`incorrect` = ?,`correct` = ?,`accuracy` = ?,`records` = ?,`status` = ? WHERE `id` = ?";
            case 4:
                // Nine placeholders; id is both the third SET value and the WHERE value.
                return "UPDATE OR ABORT `chapters` SET `name` = ?,`book_id` = ?,`id` = ?,`description` = ?,`count` = ?,`order` = ?,`cycle` = ?,`pid` = ? WHERE `id` = ?";
            case 5:
                // Same layout as the chapter statement, except that countdown takes the fifth slot
                // and there is no cycle column.
                return "UPDATE OR ABORT `exercises` SET `name` = ?,`book_id` = ?,`id` = ?,`description` = ?,`countdown` = ?,`count` = ?,`order` = ?,`pid` = ? WHERE `id` = ?";
            case 6:
                return "UPDATE OR ABORT `cards` SET `id` = ?,`type` = ?,`is_memory` = ?,`memory_mode` = ?,`familiarity` = ?,`last_time` = ?,`next_time` = ?,`simple` = ?,`general` = ?,`difficult` = ?,`again` = ? WHERE `id` = ?";
            default:
                // Five placeholders: id, the three answer-statistics columns, and the WHERE id, as
                // written by bindWrong.
                return "UPDATE OR ABORT `cards` SET `id` = ?,`incorrect` = ?,`correct` = ?,`accuracy` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(BindableStatement statement, Object entity) {
        int currentKind = kind;
        // Starts at 1 so that out-of-quota policy 2 keeps this value; only policy 1 overwrites it
        // with 0 below.
        int policyValue = 1;
        switch (currentKind) {
            case 0:
                // Nullable strings and blobs are written as SQL NULL when absent. Every primitive
                // is bound as a long, with booleans written as 1 or 0.
                WorkSpec workSpec = (WorkSpec) entity;
                String id = workSpec.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(id, 1);
                }
                // The enum-like state is stored as an int produced by the shared converter, not as
                // text.
                statement.bindLong(2, WorkTypeConverters.stateToInt(workSpec.state));
                String workerClassName = workSpec.workerClassName;
                if (workerClassName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(workerClassName, 3);
                }
                String inputMergerClassName = workSpec.inputMergerClassName;
                if (inputMergerClassName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(inputMergerClassName, 4);
                }
                // Input data is serialized to a byte array. A null result is written as NULL
                // rather than as an empty blob.
                byte[] inputBytes = WorkData.toByteArray(workSpec.input);
                if (inputBytes == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindBlob(5, inputBytes);
                }
                byte[] outputBytes = WorkData.toByteArray(workSpec.output);
                if (outputBytes == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, outputBytes);
                }
                statement.bindLong(7, workSpec.initialDelay);
                statement.bindLong(8, workSpec.intervalDuration);
                statement.bindLong(9, workSpec.flexDuration);
                statement.bindLong(10, workSpec.runAttemptCount);
                int backoffPolicy = workSpec.backoffPolicy;
                androidx.activity.e_2.s(backoffPolicy, "backoffPolicy");
                if (backoffPolicy == 0) {
                    throw null;
                }
                // Policies are numbered from 1, so subtracting 1 gives the stored code. Example:
                // backoffPolicy 1 becomes index 0 and stores 0; 2 becomes index 1 and stores 1;
                // any other non-zero value throws NoWhenBranchMatchedException before anything
                // further is bound.
                int backoffIndex = backoffPolicy - 1;
                int backoffValue;
                if (backoffIndex != 0) {
                    if (backoffIndex != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    backoffValue = 1;
                } else {
                    backoffValue = 0;
                }
                statement.bindLong(11, backoffValue);
                statement.bindLong(12, workSpec.backoffDelayDuration);
                statement.bindLong(13, workSpec.lastEnqueueTime);
                statement.bindLong(14, workSpec.minimumRetentionDuration);
                statement.bindLong(15, workSpec.scheduleRequestedAt);
                statement.bindLong(16, workSpec.runInForeground ? 1L : 0L);
                int policy = workSpec.outOfQuotaPolicy;
                androidx.activity.e_2.s(policy, "policy");
                if (policy == 0) {
                    throw null;
                }
                // Same mapping as the backoff policy: policy 1 stores 0, policy 2 keeps the
                // initial 1, and any other non-zero value throws NoWhenBranchMatchedException.
                int policyIndex = policy - 1;
                if (policyIndex != 0) {
                    if (policyIndex != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else {
                    policyValue = 0;
                }
                statement.bindLong(17, policyValue);
                statement.bindLong(18, workSpec.periodCount);
                statement.bindLong(19, workSpec.generation);
                // Without a constraints object, all eight constraint columns, 20 through 27, are
                // bound to NULL, so the positions after them still line up.
                WorkConstraints constraints = workSpec.constraints;
                if (constraints != null) {
                    statement.bindLong(20, WorkTypeConverters.networkTypeToInt(constraints.requiredNetworkType));
                    statement.bindLong(21, constraints.requiresCharging ? 1L : 0L);
                    statement.bindLong(22, constraints.requiresDeviceIdle ? 1L : 0L);
                    statement.bindLong(23, constraints.requiresBatteryNotLow ? 1L : 0L);
                    statement.bindLong(24, constraints.requiresStorageNotLow ? 1L : 0L);
                    statement.bindLong(25, constraints.contentTriggerUpdateDelay);
                    statement.bindLong(26, constraints.contentTriggerMaxDelay);
                    // The content URI trigger set is packed into a single blob by the converter
                    // and is bound even when that set is empty.
                    statement.bindBlob(27, WorkTypeConverters.triggersToByteArray(constraints.contentUriTriggers));
                } else {
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                }
                // The id is read again for the WHERE slot, so the row updated is the one whose id
                // equals the entity's current id.
                String whereId = workSpec.id;
                if (whereId == null) {
                    statement.bindNull(28);
                    return;
                } else {
                    statement.bindString(whereId, 28);
                    return;
                }
            case 1:
                // Kinds 1 and 6 share one column layout, so both delegate to bindMemory.
                bindMemory(statement, (Memory) entity);
                return;
            case 2:
                bindWrong(statement, (Wrong) entity);
                return;
            case 3:
                // A full card rewrite: the id is bound twice, at 5 as a SET value and at 24 for
                // the WHERE clause.
                Card card = (Card) entity;
                if (card.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(card.getTitle(), 1);
                }
                if (card.getText() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(card.getText(), 2);
                }
                if (card.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(card.getType(), 3);
                }
                if (card.getTypeAlias() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(card.getTypeAlias(), 4);
                }
                statement.bindLong(5, card.getId());
                if (card.getUuid() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(card.getUuid(), 6);
                }
                statement.bindLong(7, card.getCreated());
                if (card.getTags() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(card.getTags(), 8);
                }
                if (card.getHash() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(card.getHash(), 9);
                }
                // Boolean is_memory is stored as 1 or 0. The following counters are bound as longs
                // in SET order.
                statement.bindLong(10, card.isMemory() ? 1L : 0L);
                statement.bindLong(11, card.getMemoryMode());
                statement.bindLong(12, card.getFamiliarity());
                statement.bindLong(13, card.getLastTime());
                statement.bindLong(14, card.getNextTime());
                statement.bindLong(15, card.getSimple());
                statement.bindLong(16, card.getGeneral());
                statement.bindLong(17, card.getDifficult());
                statement.bindLong(18, card.getAgain());
                statement.bindLong(19, card.getIncorrect());
                statement.bindLong(20, card.getCorrect());
                // Accuracy is the only floating-point column here and is bound as a double. Every
                // other numeric field goes through bindLong.
                statement.bindDouble(21, card.getAccuracy());
                if (card.getRecords() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(card.getRecords(), 22);
                }
                statement.bindLong(23, card.getStatus());
                statement.bindLong(24, card.getId());
                return;
            case 4:
                // Binds nine values; the id appears at position 3 in SET and at 9 for WHERE.
                Chapter chapter = (Chapter) entity;
                if (chapter.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(chapter.getName(), 1);
                }
                statement.bindLong(2, chapter.getBookId());
                statement.bindLong(3, chapter.getId());
                if (chapter.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(chapter.getDescription(), 4);
                }
                statement.bindLong(5, chapter.getCount());
                statement.bindLong(6, chapter.getOrder());
                statement.bindLong(7, chapter.getCycle());
                statement.bindLong(8, chapter.getPid());
                statement.bindLong(9, chapter.getId());
                return;
            case 5:
                // Same order as chapters, but countdown precedes count and order, and pid sits at
                // 8.
                Exercise exercise = (Exercise) entity;
                if (exercise.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(exercise.getName(), 1);
                }
                statement.bindLong(2, exercise.getBookId());
                statement.bindLong(3, exercise.getId());
                if (exercise.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(exercise.getDescription(), 4);
                }
                statement.bindLong(5, exercise.getCountdown());
                statement.bindLong(6, exercise.getCount());
                statement.bindLong(7, exercise.getOrder());
                statement.bindLong(8, exercise.getPid());
                statement.bindLong(9, exercise.getId());
                return;
            case 6:
                bindMemory(statement, (Memory) entity);
                return;
            default:
                bindWrong(statement, (Wrong) entity);
                return;
        }
    }

    /**
     * Reached from bind only for kinds 1 and 6. Both branches write the same twelve values: id
     * first, the type string or NULL, is_memory as 1 or 0, eight counters and times, then id again
     * for the WHERE clause.
     */
    public final void bindMemory(BindableStatement statement, Memory memory) {
        switch (kind) {
            case 1:
                statement.bindLong(1, memory.getId());
                if (memory.getType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(memory.getType(), 2);
                }
                statement.bindLong(3, memory.isMemory() ? 1L : 0L);
                statement.bindLong(4, memory.getMemoryMode());
                statement.bindLong(5, memory.getFamiliarity());
                statement.bindLong(6, memory.getLastTime());
                statement.bindLong(7, memory.getNextTime());
                statement.bindLong(8, memory.getSimple());
                statement.bindLong(9, memory.getGeneral());
                statement.bindLong(10, memory.getDifficult());
                statement.bindLong(11, memory.getAgain());
                statement.bindLong(12, memory.getId());
                return;
            default:
                statement.bindLong(1, memory.getId());
                if (memory.getType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(memory.getType(), 2);
                }
                statement.bindLong(3, memory.isMemory() ? 1L : 0L);
                statement.bindLong(4, memory.getMemoryMode());
                statement.bindLong(5, memory.getFamiliarity());
                statement.bindLong(6, memory.getLastTime());
                statement.bindLong(7, memory.getNextTime());
                statement.bindLong(8, memory.getSimple());
                statement.bindLong(9, memory.getGeneral());
                statement.bindLong(10, memory.getDifficult());
                statement.bindLong(11, memory.getAgain());
                statement.bindLong(12, memory.getId());
                return;
        }
    }

    /**
     * Reached from bind for kind 2 and for kinds that fall to bind's default. Both branches write
     * id, incorrect, correct, accuracy as a double, then id again for WHERE, which is five values.
     */
    public final void bindWrong(BindableStatement statement, Wrong wrong) {
        switch (kind) {
            case 2:
                statement.bindLong(1, wrong.getId());
                statement.bindLong(2, wrong.getIncorrect());
                statement.bindLong(3, wrong.getCorrect());
                statement.bindDouble(4, wrong.getAccuracy());
                statement.bindLong(5, wrong.getId());
                return;
            default:
                statement.bindLong(1, wrong.getId());
                statement.bindLong(2, wrong.getIncorrect());
                statement.bindLong(3, wrong.getCorrect());
                statement.bindDouble(4, wrong.getAccuracy());
                statement.bindLong(5, wrong.getId());
                return;
        }
    }
}
