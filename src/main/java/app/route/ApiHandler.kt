/*
 * Routes HTTP requests by path prefix and method to data-access objects for cards, memories, wrong
 * answers, books, notes, chapters, exercises, relations, records and the stored user, and answers
 * with JSON envelopes. serve builds one matcher per top-level prefix and hands the request to a
 * handler. Each handler re-checks its own prefixes and methods in a fixed order and returns a JSON
 * string when it handles the request, or an empty string when it does not. finish turns an empty
 * string into a static asset lookup by URI, so any path or method that no handler claims is served
 * as a file. A non-empty string becomes a JSON response that carries a CORS header only for
 * same-origin callers.
 */
package app.route

import android.util.Log
import androidx.activity.e_2
import app.dao.BookDao
import app.dao.CardDao
import app.dao.ChapterDao
import app.dao.ExerciseDao
import app.dao.MemoryDao
import app.dao.NoteDao
import app.dao.RecordDao
import app.dao.RelationDao
import app.dao.WrongDao
import app.provider.AppProvider
import app.support.getFirstQueryValue
import app.support.getPostData
import app.support.parseSegmentId
import app.web.assets.AssetLoader
import cache.AppGlobals
import cn.rendanix.app.data.entity.Book
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Chapter
import cn.rendanix.app.data.entity.Exercise
import cn.rendanix.app.data.entity.Memory
import cn.rendanix.app.data.entity.Note
import cn.rendanix.app.data.entity.Record
import cn.rendanix.app.data.entity.Relation
import cn.rendanix.app.data.entity.User
import cn.rendanix.app.data.entity.Wrong
import cn.rendanix.app.web.HttpServer
import com.google.gson.reflect.TypeToken
import httpd.BaseHandler
import httpd.HttpRequest
import httpd.HttpSession
import httpd.Response
import httpd.Status
import json.GsonHelper
import java.util.regex.Pattern

/**
 * One instance holds the DAO references below and keeps no other per-request state, so requests
 * share nothing but the DAOs and whatever they touch.
 */
class ApiHandler : BaseHandler() {

    /**
     * Each DAO is fetched from AppProvider.getApp() once, when the handler is constructed, so the
     * app provider must already be available at that point; the same instances then serve every
     * request.
     */
    private val cardDao: CardDao = AppProvider.getApp().cardDao()
    private val bookDao: BookDao = AppProvider.getApp().bookDao()
    private val noteDao: NoteDao = AppProvider.getApp().noteDao()
    private val memoryDao: MemoryDao = AppProvider.getApp().memoryDao()
    private val wrongDao: WrongDao = AppProvider.getApp().wrongDao()
    private val chapterDao: ChapterDao = AppProvider.getApp().chapterDao()
    private val exerciseDao: ExerciseDao = AppProvider.getApp().exerciseDao()
    private val relationDao: RelationDao = AppProvider.getApp().relationDao()
    private val recordDao: RecordDao = AppProvider.getApp().recordDao()

    /**
     * Picks a handler from the URI prefix, then passes the handler's string to finish, which
     * builds either a JSON reply or a static asset reply.
     */
    override fun serve(session: HttpSession?): Response {
        // A null session cannot be routed, so the base handler decides the response.
        if (session == null) return super.serve(session)
        val status = Status.OK
        // Any exception from the cast, JSON parsing, query conversion or a DAO call is caught here
        // and returned as the exception message in plain text, still using the OK status set
        // above.
        return try {
            // Routing needs the request's uri, method and headers, which are read through
            // HttpRequest; a session of another type throws here and ends in the catch branch.
            val request = session as HttpRequest
            val uri = request.uri
            // Every pattern is anchored with ^, so only the start of the path counts; for example
            // "/api/card" matches none of them and goes straight to asset loading.
            val m = Pattern.compile("^/memory").matcher(uri)
            val w = Pattern.compile("^/wrong").matcher(uri)
            val c = Pattern.compile("^/card").matcher(uri)
            val b = Pattern.compile("^/book").matcher(uri)
            val n = Pattern.compile("^/note").matcher(uri)
            val ch = Pattern.compile("^/chapter").matcher(uri)
            val e = Pattern.compile("^/exercise").matcher(uri)
            val r = Pattern.compile("^/relation").matcher(uri)
            val rec = Pattern.compile("^/record").matcher(uri)
            val u = Pattern.compile("^/user").matcher(uri)
            // The first true branch wins. Book, note and chapter share one handler, and exercise,
            // relation, record and user share another; those handlers compile their own matchers
            // again to tell the prefixes apart. Because || short-circuits, later matchers in a
            // group may never run, which is harmless since they are not reused.
            val result = when {
                m.find() -> handleMemory(session, request)
                w.find() -> handleWrong(session, request)
                c.find() -> handleCard(session, request)
                b.find() || n.find() || ch.find() -> handleBookGroup(session, request)
                e.find() || r.find() || rec.find() || u.find() -> handleExerciseGroup(session, request)
                else -> ""
            }
            finish(status, result, request)
        } catch (e: Exception) {
            newResponse(status, "text/plain", e.message)
        }
    }

    /**
     * GET on a path containing "/memory/card" returns the next card for review, and PUT stores a
     * posted Memory; every other method or path returns an empty string and so falls back to asset
     * loading.
     */
    private fun handleMemory(session: HttpSession, request: HttpRequest): String {
        if (e_2.A(request.method) == "GET") {
            // find() is unanchored here, so the segment may sit anywhere in the URI, and
            // "/memory/cards" also matches.
            val pattern = Pattern.compile("/memory/card")
            val matcher = pattern.matcher(request.uri)
            if (matcher.find()) {
                // The bid query value is converted with toInt, and a non-numeric value throws
                // NumberFormatException, which serve reports as text. A bid of 0 widens the search
                // to all books, while bid=3 limits it to book 3.
                val bid = session.getFirstQueryValue("bid").toInt()
                // The current wall-clock time in milliseconds is the moment the DAO query compares
                // against.
                val time = System.currentTimeMillis()
                val card = if (bid != 0) {
                    cardDao.getNextReviewInBook(bid, time)
                } else {
                    cardDao.getNextReview(time)
                }
                // The envelope carries the data, code 200, the message "success" and a count,
                // which is 0 for single objects.
                return GsonHelper().toJson(HttpServer.ResResult(card, 200, "success", 0))
            }
        }
        if (e_2.A(request.method) == "PUT") {
            val postData = getPostData(session)
            // Gson maps the raw request body onto Memory; the record is inserted and never updated
            // by this route.
            val memory = GsonHelper().fromJson(Memory::class.java, postData)
            memoryDao.insert(memory)
            return GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
        }
        return ""
    }

    /**
     * Only PUT is handled, and it inserts the posted Wrong; every other method gets an empty
     * string and therefore an asset lookup.
     */
    private fun handleWrong(session: HttpSession, request: HttpRequest): String {
        if (e_2.A(request.method) == "PUT") {
            val postData = getPostData(session)
            val wrong = GsonHelper().fromJson(Wrong::class.java, postData)
            wrongDao.insert(wrong)
            return GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
        }
        return ""
    }

    /**
     * Dispatches on the method string. PUT updates a card, POST inserts one card or a list, DELETE
     * removes one card by id, and GET reads one card or a filtered list.
     */
    private fun handleCard(session: HttpSession, request: HttpRequest): String {
        return when (e_2.A(request.method)) {
            "PUT" -> {
                val postData = getPostData(session)
                val card = GsonHelper().fromJson(Card::class.java, postData)
                // Update rather than insert, so the posted card must identify an existing row.
                cardDao.update(card)
                GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
            }
            "POST" -> {
                // A URI containing "/card/list" means the body is a JSON array; any other POST
                // path treats the body as one card object.
                val cardPattern = Pattern.compile("/card/list")
                val cardMatcher = cardPattern.matcher(request.uri)
                if (cardMatcher.find()) {
                    val postData = getPostData(session)
                    // The TypeToken keeps the generic element type at runtime, so Gson builds Card
                    // objects instead of generic maps.
                    val listType = object : TypeToken<MutableList<Card>>() {}.type
                    @Suppress("UNCHECKED_CAST")
                    val cards = GsonHelper().fromJson<MutableList<Card>>(postData, listType)
                    // Each element is inserted by its own call, in list order.
                    cards.forEach { cardDao.insert(it) }
                    GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
                } else {
                    val postData = getPostData(session)
                    val card = GsonHelper().fromJson(Card::class.java, postData)
                    cardDao.insert(card)
                    GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
                }
            }
            "DELETE" -> {
                // The id comes from parseSegmentId on the session; the method does not check which
                // subpath was used.
                cardDao.deleteById(parseSegmentId(session))
                GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
            }
            "GET" -> {
                // The numeric-id form is tested first. "/card/list" holds no digits after the
                // slash, so it falls to the list branch.
                val pattern = Pattern.compile("/card/\\d+")
                val matcher = pattern.matcher(request.uri)
                when {
                    matcher.find() -> {
                        val card = cardDao.getById(parseSegmentId(session))
                        GsonHelper().toJson(HttpServer.ResResult(card, 200, "success", 0))
                    }
                    else -> {
                        val cardListPattern = Pattern.compile("/card/list")
                        val cardListMatcher = cardListPattern.matcher(request.uri)
                        if (cardListMatcher.find()) {
                            val bid = session.getFirstQueryValue("bid").toInt()
                            val cid = session.getFirstQueryValue("cid").toInt()
                            val eid = session.getFirstQueryValue("eid").toInt()
                            // The first non-zero filter wins in the order book, chapter, exercise.
                            // For example, bid=0, cid=5, eid=3 returns the cards of chapter 5, and
                            // all three at 0 returns every card.
                            val cards: List<*> = when {
                                bid != 0 -> cardDao.getBookCards(bid)
                                cid != 0 -> cardDao.getChapterCards(cid)
                                eid != 0 -> cardDao.getExerciseCards(eid)
                                else -> cardDao.getAll()
                            }
                            // For lists the count field holds the list size, unlike the
                            // single-object replies, which send 0.
                            GsonHelper().toJson(HttpServer.ResResult(cards, 200, "success", cards.size))
                        } else {
                            ""
                        }
                    }
                }
            }
            else -> ""
        }
    }

    /**
     * Tests the /book, /note and /chapter prefixes in that order. Inside each, GET tries the
     * numeric-id path and then the list path. A GET that matches neither leaves the when block and
     * continues to the later prefix checks, and in the end returns an empty string.
     */
    private fun handleBookGroup(session: HttpSession, request: HttpRequest): String {
        val method = e_2.A(request.method)
        val b = Pattern.compile("^/book").matcher(request.uri)
        if (b.find()) {
            when (method) {
                "GET" -> {
                    val bookPattern = Pattern.compile("/book/\\d+")
                    val bookMatcher = bookPattern.matcher(request.uri)
                    if (bookMatcher.find()) {
                        // The id is taken from the path by parseSegmentId after the regex confirms
                        // a digit segment.
                        val book = bookDao.getById(parseSegmentId(session))
                        return GsonHelper().toJson(HttpServer.ResResult(book, 200, "success", 0))
                    }
                    val bookListPattern = Pattern.compile("/book/list")
                    val bookListMatcher = bookListPattern.matcher(request.uri)
                    if (bookListMatcher.find()) {
                        // Book lists take no filter; the count is the size of the whole table
                        // result.
                        val books = bookDao.getAll()
                        return GsonHelper().toJson(HttpServer.ResResult(books, 200, "success", books.size))
                    }
                }
                "PUT" -> {
                    val postData = getPostData(session)
                    // PUT updates and POST inserts, both from the raw body mapped onto Book.
                    val book = GsonHelper().fromJson(Book::class.java, postData)
                    bookDao.update(book)
                    return GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
                }
                "POST" -> {
                    val postData = getPostData(session)
                    val book = GsonHelper().fromJson(Book::class.java, postData)
                    bookDao.insert(book)
                    return GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
                }
                "DELETE" -> {
                    bookDao.deleteById(parseSegmentId(session))
                    return GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
                }
            }
        }
        val n = Pattern.compile("^/note").matcher(request.uri)
        if (n.find()) {
            when (method) {
                "GET" -> {
                    val notePattern = Pattern.compile("/note/\\d+")
                    val noteMatcher = notePattern.matcher(request.uri)
                    if (noteMatcher.find()) {
                        // The id comes from parseSegmentId, after the regex confirms the path has
                        // a digit segment.
                        val note = noteDao.getById(parseSegmentId(session))
                        return GsonHelper().toJson(HttpServer.ResResult(note, 200, "success", 0))
                    }
                    val noteListPattern = Pattern.compile("/note/list")
                    val noteListMatcher = noteListPattern.matcher(request.uri)
                    if (noteListMatcher.find()) {
                        // For notes the chapter filter takes priority over the book filter, the
                        // reverse of the card list. For example, cid=4 with bid=2 returns the
                        // notes of chapter 4.
                        val cid = session.getFirstQueryValue("cid").toInt()
                        val bid = session.getFirstQueryValue("bid").toInt()
                        val notes = when {
                            cid != 0 -> {
                                // The chosen id is written to logcat under a tag naming the
                                // filter.
                                Log.d("cid", cid.toString())
                                noteDao.getByCid(cid)
                            }
                            bid != 0 -> {
                                Log.d("bid", bid.toString())
                                noteDao.getByBookId(bid)
                            }
                            else -> noteDao.getAll()
                        }
                        return GsonHelper().toJson(HttpServer.ResResult(notes, 200, "success", notes.size))
                    }
                }
                "PUT" -> {
                    val postData = getPostData(session)
                    val note = GsonHelper().fromJson(Note::class.java, postData)
                    // Update requires the posted note to match an existing row; POST below inserts
                    // instead.
                    noteDao.update(note)
                    return GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
                }
                "POST" -> {
                    val postData = getPostData(session)
                    val note = GsonHelper().fromJson(Note::class.java, postData)
                    noteDao.insert(note)
                    return GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
                }
                "DELETE" -> {
                    noteDao.deleteById(parseSegmentId(session))
                    return GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
                }
            }
        }
        val ch = Pattern.compile("^/chapter").matcher(request.uri)
        if (ch.find()) {
            when (method) {
                "GET" -> {
                    val chapterPattern = Pattern.compile("/chapter/\\d+")
                    val chapterMatcher = chapterPattern.matcher(request.uri)
                    if (chapterMatcher.find()) {
                        val chapter = chapterDao.getById(parseSegmentId(session))
                        return GsonHelper().toJson(HttpServer.ResResult(chapter, 200, "success", 0))
                    }
                    val chapterListPattern = Pattern.compile("/chapter/list")
                    val chapterListMatcher = chapterListPattern.matcher(request.uri)
                    if (chapterListMatcher.find()) {
                        val bid = session.getFirstQueryValue("bid").toInt()
                        // A bid of 0 returns every chapter; otherwise only the chapters of that
                        // book are returned.
                        val chapters = if (bid != 0) {
                            chapterDao.getByBookId(bid)
                        } else {
                            chapterDao.getAll()
                        }
                        return GsonHelper().toJson(HttpServer.ResResult(chapters, 200, "success", chapters.size))
                    }
                }
                "PUT" -> {
                    val postData = getPostData(session)
                    val chapter = GsonHelper().fromJson(Chapter::class.java, postData)
                    chapterDao.update(chapter)
                    return GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
                }
                "POST" -> {
                    val postData = getPostData(session)
                    val chapter = GsonHelper().fromJson(Chapter::class.java, postData)
                    chapterDao.insert(chapter)
                    return GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
                }
                "DELETE" -> {
                    // The chapter row is deleted first, and then relationDao.deleteChapters gets
                    // the same id. If that second call throws, the chapter stays deleted and the
                    // client receives the exception text.
                    val id = parseSegmentId(session)
                    chapterDao.deleteById(id)
                    relationDao.deleteChapters(id)
                    return GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
                }
            }
        }
        return ""
    }

    /**
     * Tests /exercise, /relation, /record and /user in that order. Each section handles only the
     * methods listed in it, and anything else falls through to the final empty string.
     */
    private fun handleExerciseGroup(session: HttpSession, request: HttpRequest): String {
        val method = e_2.A(request.method)
        val e = Pattern.compile("^/exercise").matcher(request.uri)
        if (e.find()) {
            when (method) {
                "GET" -> {
                    val exercisePattern = Pattern.compile("/exercise/\\d+")
                    val exerciseMatcher = exercisePattern.matcher(request.uri)
                    if (exerciseMatcher.find()) {
                        // The id is parsed from the path only after the regex confirms a numeric
                        // segment.
                        val exercise = exerciseDao.getById(parseSegmentId(session))
                        return GsonHelper().toJson(HttpServer.ResResult(exercise, 200, "success", 0))
                    }
                    val exerciseListPattern = Pattern.compile("/exercise/list")
                    val exerciseListMatcher = exerciseListPattern.matcher(request.uri)
                    if (exerciseListMatcher.find()) {
                        val bid = session.getFirstQueryValue("bid").toInt()
                        // A bid of 0 lists all exercises; a non-zero bid limits the list to that
                        // book.
                        val exercises = if (bid != 0) {
                            exerciseDao.getByBookId(bid)
                        } else {
                            exerciseDao.getAll()
                        }
                        return GsonHelper().toJson(HttpServer.ResResult(exercises, 200, "success", exercises.size))
                    }
                }
                "PUT" -> {
                    val postData = getPostData(session)
                    val exercise = GsonHelper().fromJson(Exercise::class.java, postData)
                    exerciseDao.update(exercise)
                    return GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
                }
                "POST" -> {
                    val postData = getPostData(session)
                    val exercise = GsonHelper().fromJson(Exercise::class.java, postData)
                    exerciseDao.insert(exercise)
                    return GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
                }
                "DELETE" -> {
                    // As with chapters, the exercise row goes first and then
                    // relationDao.deleteExercises runs with the same id.
                    val id = parseSegmentId(session)
                    exerciseDao.deleteById(id)
                    relationDao.deleteExercises(id)
                    return GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
                }
            }
        }
        val r = Pattern.compile("^/relation").matcher(request.uri)
        // Relations accept only POST, which inserts; other methods fall through to the later
        // prefix checks.
        if (r.find() && method == "POST") {
            val postData = getPostData(session)
            val relation = GsonHelper().fromJson(Relation::class.java, postData)
            relationDao.insert(relation)
            return GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
        }
        val rec = Pattern.compile("^/record").matcher(request.uri)
        // POST inserts a new Record, while PUT updates one that already exists.
        if (rec.find()) {
            if (method == "POST") {
                val postData = getPostData(session)
                val record = GsonHelper().fromJson(Record::class.java, postData)
                recordDao.insert(record)
                return GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
            }
            if (method == "PUT") {
                val postData = getPostData(session)
                val record = GsonHelper().fromJson(Record::class.java, postData)
                recordDao.update(record)
                return GsonHelper().toJson(HttpServer.ResResult("", 200, "success", 0))
            }
        }
        val u = Pattern.compile("^/user").matcher(request.uri)
        if (u.find() && method == "GET") {
            // The user is read from the JSON string stored under "user_info" in AppGlobals.kv, not
            // from a DAO, with an empty default when the key is absent.
            val userInfo = AppGlobals.kv.getString("user_info", "")
            val user = GsonHelper().fromJson(User::class.java, userInfo)
            // When parsing yields null, the method returns an empty string, so finish answers
            // "/user" with an asset lookup.
            if (user != null) {
                return GsonHelper().toJson(HttpServer.ResResult(user, 200, "success", 0))
            }
        }
        return ""
    }

    // An empty result falls back to serving static assets; otherwise the JSON is sent with CORS headers for the server's own origin.
    private fun finish(status: Status, data: String, request: HttpRequest): Response {
        if (data == "") {
            val uri = request.uri
            // A blank URI or the root path maps to "/index.html", and any other URI is passed to
            // the asset loader unchanged.
            return if (uri.isBlank() || uri == "/") {
                AssetLoader.loadAsset("/index.html")
            } else {
                AssetLoader.loadAsset(request.uri)
            }
        }
        // The body is created with a text/html type, and a Content-Type header of application/json
        // is added below.
        val response = newResponse(status, "text/html", data)
        response.addHeader("Access-Control-Allow-Methods", "GET, POST")
        val origin = request.headers["origin"]
        val host = request.headers["host"]
        if (origin != null && host != null && (origin == "http://$host" || origin == "https://$host")) {
            response.addHeader("Access-Control-Allow-Origin", origin)
        }
        response.addHeader("Content-Type", "application/json")
        return response
    }
}
