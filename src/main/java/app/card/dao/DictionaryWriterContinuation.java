/*
 * Carries the resume state of ExerciseDao.insertExercise, meaning the value it resumed with and
 * its step. It then calls insertExercise again with itself so the call goes on from where it
 * paused.
 */
package app.card.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DictionaryWriterContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ExerciseDao exerciseDao;

    public DictionaryWriterContinuation(ExerciseDao exerciseDao, Continuation continuation) {
        super(continuation);
        this.exerciseDao = exerciseDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks a resumed call so the suspend function reuses this frame
        this.state |= Integer.MIN_VALUE;
        return this.exerciseDao.insertExercise(null, this);
    }
}
