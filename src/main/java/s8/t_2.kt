package s8

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Statics the shrinker merged. The Room part: m = CoroutinesRoom.createFlow, t and u =
 * CoroutinesRoom.execute (t cancellable by a signal, u in a transaction).
 */
object t_2 {

    @JvmStatic
    fun <R> m(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tableNames, callable)

    @JvmStatic
    suspend fun <R> t(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    @JvmStatic
    suspend fun <R> u(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    /** coil's Size.isOriginal: both sides undefined. */
    @JvmStatic
    fun K(size: t5.f_2): Boolean = size.a === h2.f_2.UNDEFINED && size.b === h2.f_2.UNDEFINED
}
