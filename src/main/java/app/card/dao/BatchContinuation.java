/*
 * Holds the paused state of NodeDao.loadSubtree: its list, current item, batch list, last result
 * and step. On resume it calls that method again with itself.
 */
package app.card.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    /**
     * items, item and batchList keep loadSubtree's local values while it is suspended.
     */
    public List items;
    public Object item;
    public List batchList;
    public Object result;
    public int state;
    public final NodeDao nodeDao;

    public BatchContinuation(NodeDao nodeDao, Continuation continuation) {
        super(continuation);
        this.nodeDao = nodeDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks a resumed call so the suspend function reuses this frame
        this.state |= Integer.MIN_VALUE;
        return this.nodeDao.loadSubtree(null, 0, this);
    }
}
