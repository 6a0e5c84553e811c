/*
 * Writes one Note through the NoteDao fetched from the app database when the class loads. It runs
 * DaoCall code 8 with the note in a transaction on noteDao.database, returning COROUTINE_SUSPENDED
 * while the transaction suspends and Unit otherwise.
 */
package app.card.dao;

import cn.rendanix.app.App;
import cn.rendanix.app.data.entity.Note;

import app.data.dao.DaoCall;
import app.data.dao.NoteDao;
import app.provider.AppProvider;
import app.query.BitmapBlurUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class NoteWriter {
    public static final NoteDao noteDao;

    static {
        App.Companion.getClass();
        noteDao = AppProvider.getDatabase().getNoteDao();
    }

    public static Object insertNote(Note note, Continuation continuation) {
        NoteDao noteDao2 = noteDao;
        // getClass throws NullPointerException if noteDao is null, before the task is built.
        noteDao2.getClass();
        DaoCall daoCall = new DaoCall(noteDao2, 8, note);
        Object runTransaction = BitmapBlurUtils.runTransaction(noteDao2.database, daoCall, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runTransaction == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
