package app.card.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for BookDao.insertBook. result stores the value the coroutine resumed with, and
 * state stores the resume label.
 */
public final class RelationCardQueriesContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BookDao bookDao;

    public RelationCardQueriesContinuation(BookDao bookDao, Continuation continuation) {
        super(continuation);
        this.bookDao = bookDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks a resumed call so the suspend function reuses this frame
        this.state |= Integer.MIN_VALUE;
        return this.bookDao.insertBook(null, this);
    }
}
