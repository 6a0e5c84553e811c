/*
 * Connects the home, stats and review view models to their background work. Extension getters turn
 * a view model into a suspend collector that hands each value to callBlock, along with a new
 * emitter bound to that view model. Each SuspendTask subclass holds one owner or payload, and its
 * run calls the matching top-level routine or DAO write. Small postList and db extensions at the
 * end give the list tasks their streams and the queries their databases.
 */
package app.main

import app.book.SuspendTask
import app.book.awaitCall
import app.book.callBlock
import app.card.dao.MemoryStatsQueries
import cn.rendanix.app.data.entity.Memory
import cn.rendanix.app.data.entity.Wrong
import kotlin.coroutines.Continuation

/** The home tab's view model, as the sync, load, observe and save bodies name it. */
internal typealias UserViewModel = HomeViewModel

/** The weak-card list owner, as runWeakCards names it. */
internal typealias SaveChapterRelationsJob = StatsViewModel

// The collectors that the bodies hand to collect / collectLatest: each one posts on its view model.
internal val HomeViewModel.bookSorter: suspend (Any?) -> Unit get() = { callBlock(BookSorter(this, null), it) }
/**
 * Each access to a getter builds a new lambda, and each value builds a new emitter inside it.
 * Nothing is shared between two collections or two values. The card stats getters below are built
 * the same way.
 */
internal val HomeViewModel.learnStatsEmitter: suspend (Any?) -> Unit get() = { callBlock(LearnStatsEmitter(this, null), it) }
internal val HomeViewModel.memoryStatsEmitter: suspend (Any?) -> Unit get() = { callBlock(MemoryStatsEmitter(this, null), it) }
internal val CardStatsViewModel.homeCountCollector: suspend (Any?) -> Unit get() = { callBlock(HomeCountCollector(this, null), it) }
internal val CardStatsViewModel.learnCountEmitter: suspend (Any?) -> Unit get() = { callBlock(LearnCountEmitter(this, null), it) }
internal val CardStatsViewModel.memoryCountEmitter: suspend (Any?) -> Unit get() = { callBlock(MemoryCountEmitter(this, null), it) }
internal val CardStatsViewModel.planCountEmitter: suspend (Any?) -> Unit get() = { callBlock(PlanCountEmitter(this, null), it) }
internal val CardStatsViewModel.reviewCountEmitter: suspend (Any?) -> Unit get() = { callBlock(ReviewCountEmitter(this, null), it) }
/**
 * The getter name does not match its emitter: weak-card values go through WrongListEmitter.
 */
internal val StatsViewModel.weakCardsUpdater: suspend (Any?) -> Unit get() = { callBlock(WrongListEmitter(this, null), it) }

/** runSave's collector: each upcoming count goes to the view model's count. */
internal fun CountUpdateLambda(owner: HomeViewModel): suspend (Any?) -> Unit = { callBlock(CountUpdateLambda(owner, null), it) }

/**
 * Each task below keeps only its owner or payload. Its run passes that to the named routine, so
 * the real work of the task is in that routine.
 */
class PrefetchCoroutine(private val owner: CardStatsViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = runPrefetch(owner)
}

class RefreshCoroutine(private val owner: CardStatsViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = runRefresh(owner)
}

class CountRefreshCoroutine(private val owner: CardStatsViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = runCountRefresh(owner)
}

class CardCountCoroutine(private val owner: CardStatsViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = runCardCount(owner)
}

class CardLimitCountCoroutine(private val owner: CardStatsViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = runCardLimitCount(owner)
}

class SyncCoroutine(private val owner: HomeViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = runSync(owner)
}

class LoadCoroutine(private val owner: HomeViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = runLoad(owner)
}

class ObserveCoroutine(private val owner: HomeViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = runObserve(owner)
}

class SaveCoroutine(private val owner: HomeViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = runSave(owner)
}

class RecordListCoroutine(private val owner: ReviewStatusViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = runRecordList(owner)
}

class WeakCardsCoroutine(private val owner: StatsViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = runWeakCards(owner)
}

/**
 * These two tasks write arrays that the caller passes in, instead of reading from a view model.
 */
class MemorySaveCoroutine(private val memories: Array<Memory>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = saveMemoryCards(memories)
}

class WrongSaveCoroutine(private val wrongs: Array<Wrong>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = saveWrongs(wrongs)
}

/** Writes the memories of a finished study set. */
class SaveMemoriesTask(private val memories: List<Memory>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() {
        // insertMemoryList takes the continuation as its last argument, so the task's run
        // completes only when that DAO helper hands back its result.
        awaitCall { MemoryStatsQueries.insertMemoryList(memories, it) }
    }
}

/** Writes one changed memory. */
class UpdateMemoryTask(private val memory: Memory, completion: Continuation<*>?) : SuspendTask() {
    /**
     * Hands the write to a SaveMemoryTask built from the memory alone and returns what its execute
     * returns.
     */
    override suspend fun run() = SaveMemoryTask(memory).execute()
}

// The lists that the card and note list tasks post.
internal fun CardListViewModel.postList(list: Any?) = cards.postValue(list)
/**
 * Works like the card list's overload above, but posts to notes.
 */
internal fun NoteViewModel.postList(list: Any?) = notes.postValue(list)

// The databases the card, note and record queries run on.
internal val app.data.dao.DaoHolder.db get() = database as app.invalidation.Database
internal val app.data.dao.NoteDao.db get() = database
internal val app.data.dao.ExerciseDaos.db get() = database
/**
 * A stream typed Any? can take the value directly. For such a receiver this overload is chosen
 * over the star-projected one, which has to cast first.
 */
internal fun androidx.lifecycle.m0_2<Any?>.postList(list: Any?) = postValue(list)
