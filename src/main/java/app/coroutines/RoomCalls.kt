package app.coroutines

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest as collectLatestOf
import java.util.concurrent.Callable

/** A flow that runs the query again whenever one of the tables changes (CoroutinesRoom.createFlow). */
fun <T> createQueryFlow(db: RoomDatabase, tables: Array<String>, callable: Callable<T>): Flow<T> =
    CoroutinesRoom.createFlow(db, false, tables, callable)

/** Runs a read off the main thread (CoroutinesRoom.execute). */
suspend fun <T> executeQuery(db: RoomDatabase, signal: CancellationSignal, callable: Callable<T>): T =
    CoroutinesRoom.execute(db, false, signal, callable)

/** Runs a write in a transaction off the main thread (CoroutinesRoom.execute). */
suspend fun <T> executeWrite(db: RoomDatabase, callable: Callable<T>): T =
    CoroutinesRoom.execute(db, true, callable)

/** Handles each value, cancelling the handling of the previous one (Flow.collectLatest). */
suspend fun <T> Flow<T>.collectLatest(action: suspend (T) -> Unit) =
    collectLatestOf(action)
