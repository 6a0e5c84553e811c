/*
 * Exercises the card, memory and relation queries against the app's Room database from
 * AppProvider, with every table cleared before each test. Suspend queries are called by handing
 * the coroutine's continuation straight to the functions, and Flow queries are read once with
 * first(). Card lists are sorted by id before comparison, so expected lists follow insertion
 * order. In these tests live cards have status 1 and trashed cards status 0, and chapter, exercise
 * and book relations group cards under an id.
 */
package cn.rendanix.app.data

import app.card.dao.CardQueries
import app.card.dao.MemoryStatsQueries
import app.card.dao.RelationCardQueries
import app.provider.AppProvider
import cn.rendanix.app.data.db.AppDataBase
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Memory
import cn.rendanix.app.data.entity.Relation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The database opened through AppProvider, driven by the DAO calls that the study, book and trash jobs make. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var db: AppDataBase

    @Before
    fun openEmpty() = runBlocking {
        db = AppProvider.getDatabase()
        // Room refuses clearAllTables on the main thread, which under Robolectric is the test
        // thread, so it runs on Dispatchers.IO.
        withContext(Dispatchers.IO) { db.clearAllTables() }
    }

    @Test
    fun studySessionTakesNewAndDueCards() = runBlocking {
        // Four cards: a memory card with nextTime 0, one due a second ago, one due in a day, and a
        // card that is not a memory card.
        val now = System.currentTimeMillis()
        insert(card("new", memory = true), card("due", memory = true, next = now - 1000),
            card("later", memory = true, next = now + 86_400_000), card("plain"))
        // Only the card with nextTime 0 is fetched here; its id is mapped back to its text through
        // the live cards.
        val fresh = suspendCall<List<Memory>> { MemoryStatsQueries.fetchDueMemoryCards(it) }
        assertEquals(listOf("new"), fresh.map { m -> cardText(m.id) })
        // The due count is 1 (due), the upcoming count 1 (later) and the memory count 3, leaving
        // out the plain card.
        assertEquals(1, count(MemoryStatsQueries.observeDueMemoryCount()))
        assertEquals(1, count(MemoryStatsQueries.observeUpcomingMemoryCount()))
        assertEquals(3, count(MemoryStatsQueries.observeMemoryCardCount()))
    }

    @Test
    fun cardsOfChaptersAndExercisesLeaveThroughTheTrashAndComeBack() = runBlocking {
        // insert returns the ids of the live cards sorted by id, so destructuring gives a, b and c
        // in insertion order.
        val (a, b, c) = insert(card("a"), card("b"), card("c"))
        // b sits in chapter 7 and exercise 9 at once, so trashing it must take it out of both
        // lists.
        relate(Relation(a, Relation.TYPE_CHAPTER, 7), Relation(b, Relation.TYPE_CHAPTER, 7),
            Relation(b, Relation.TYPE_EXERCISE, 9), Relation(c, Relation.TYPE_EXERCISE, 9))
        assertEquals(listOf("a", "b"), texts(RelationCardQueries.observeChapterCards(7).first()))
        assertEquals(listOf("b", "c"), texts(suspendCall { RelationCardQueries.fetchExerciseCards(9, it) }))

        // Setting b to status 0 and upserting it moves it to the trash; the chapter and exercise
        // lists then drop it, so those queries filter on status as well as relation.
        val trashed = byStatus(1).first { it.text == "b" }.apply { status = 0 }
        suspendCall<Any?> { CardQueries.upsertCard(trashed, it) }
        assertEquals(listOf("b"), texts(byStatus(0)))
        assertEquals(listOf("a"), texts(RelationCardQueries.observeChapterCards(7).first()))
        assertEquals(listOf("c"), texts(suspendCall { RelationCardQueries.fetchExerciseCards(9, it) }))

        // Setting status back to 1 brings b back into chapter 7; deleteCards then removes it,
        // leaving a and c live.
        suspendCall<Any?> { CardQueries.upsertCard(trashed.apply { status = 1 }, it) }
        assertEquals(listOf("a", "b"), texts(RelationCardQueries.observeChapterCards(7).first()))
        suspendCall<Any?> { CardQueries.deleteCards(arrayOf(trashed), it) }
        assertEquals(listOf("a", "c"), texts(byStatus(1)))
    }

    @Test
    fun countsArePerBook() = runBlocking {
        // w is not a memory card; the relations put indices 0, 1 and 3 in book 1 and index 2, z,
        // in book 2.
        val ids = insert(card("x", memory = true), card("y", memory = true), card("z", memory = true), card("w"))
        relate(*ids.mapIndexed { i, id -> Relation(id, Relation.TYPE_BOOK, if (i == 2) 2 else 1) }.toTypedArray())
        // x and y have nextTime 0 yet both count as due in book 1, while the study test's card
        // with nextTime 0 was left out of observeDueMemoryCount, so the two counts follow
        // different rules.
        assertEquals(2, count(MemoryStatsQueries.observeDueBookCount(1)))
        assertEquals(1, count(MemoryStatsQueries.observeDueBookCount(2)))
        // fetchBookCards returns every card of book 1 whether or not it is a memory card: x, y and
        // w.
        assertEquals(listOf("x", "y", "w"), texts(suspendCall { RelationCardQueries.fetchBookCards(1, it) }))
    }

    /**
     * Each card uses its text as both text fields and as its hash, so the cards of one test differ
     * in hash; nextTime defaults to 0.
     */
    private fun card(text: String, memory: Boolean = false, next: Long = 0) =
        Card(text, text, "知识点").apply { isMemory = memory; nextTime = next; hash = text }

    /**
     * Returns every live card's id, not only the new ones; each test inserts once into cleared
     * tables, so the two are the same.
     */
    private suspend fun insert(vararg cards: Card): List<Int> {
        suspendCall<Any?> { CardQueries.upsertCards(cards, it) }
        return byStatus(1).map { it.id }
    }

    private suspend fun relate(vararg relations: Relation) = withContext(Dispatchers.IO) {
        relations.forEach { db.relationDao.insert(it) }
    }

    private suspend fun byStatus(status: Int): List<Card> = texts0(CardQueries.observeCardsByStatus(status).first())

    private suspend fun cardText(id: Int): String = byStatus(1).first { it.id == id }.text

    /**
     * Count flows are read through Number, so the helper works whether a query emits Int or Long.
     */
    private suspend fun count(flow: Flow<*>): Int = (flow.first() as Number).toInt()

    @Suppress("UNCHECKED_CAST")
    private fun texts0(cards: Any?): List<Card> = (cards as List<Card>).sortedBy { it.id }

    private fun texts(cards: Any?): List<String> = texts0(cards).map { it.text }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> suspendCall(block: (Continuation<Any?>) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn<Any?> { block(it) } as T
}
