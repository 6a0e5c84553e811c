package app.card.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for ChapterDao.insertChapter. result stores the value resumed with, and state
 * stores the resume label.
 */
public final class CardQueriesContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ChapterDao chapterDao;

    public CardQueriesContinuation(ChapterDao chapterDao, Continuation continuation) {
        super(continuation);
        this.chapterDao = chapterDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks a resumed call so the suspend function reuses this frame
        this.state |= Integer.MIN_VALUE;
        return this.chapterDao.insertChapter(null, this);
    }
}
