/*
 * Holds top-level helpers for a study app. Spaced-repetition scheduling turns a Memory's answer
 * counts into an index into AppState.currentCycle.data, and from there into a next review time and
 * an interval label. A second group reads and writes a binary profile format made of ProfileEntry
 * lines. The rest is Android glue for HTTP sessions, content URIs, assets, files, lists, layout
 * and sharing. readProfile builds the entries from the body, readMeta then adds class indices and
 * type counts to those same entries, and writeProfile emits them again through writeLineHeader,
 * writeLineData, writeClasses and writeMethodBitmap, whose byte layouts must stay in step with the
 * readers. Shared state is small: executor is created lazily under executorLock, and closedToken
 * is the identity sentinel findSegment returns for a closed segment list.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.a1_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as lifecycleScope
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase

import app.invalidation.Database
import app.invalidation.DatabaseBuilder
import app.invalidation.SqlQuery
import app.markdown.MarkdownParser
import app.state.AppState
import app.text.ClickableLinkMovementMethod
import app.text.IndexedSupplier
import channels.OverflowPolicy
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Memory
import com.google.android.material.datepicker.d_2
import common.DateUtils
import common.ViewModelProvider
import composition.Composition
import concurrent.LinkedNode
import concurrent.MainDispatcherHolder
import concurrent.Segment
import exec.OrderedExecutor
import extras.EmptyExtras
import extras.ExtrasBundle
import files.FilePath
import flow.shared.SharedStream
import flow.shared.StateStream
import flow.shared.Stream
import fs.FileStore
import helpers.LongPreference
import image.Components
import image.LazyCacheFactory
import image.Loader
import image.LoaderBuilder
import json.ReadException
import json.Reader
import json.StreamReader
import keyframes.KeyframesParser
import keyframes.PlainValueParser
import keyframes.SpatialValueParser
import layout.Widget
import layout.WidgetContainer
import mainthread.HandlerDispatcher
import metrics.Density
import model.AnimatableFloat
import model.AnimatableValue
import navigation.NavController as Controller
import nav.Options
import nav.OptionsBuilder
import profile.ProfileEntry
import profile.ProfileSection
import runtime.BaseDispatcher
import runtime.ExecutorDispatcher
import runtime.Scope
import runtime.StreamIo
import runtime.SupervisingJob
import runtime.TaskJob
import scrolling.ListLayout
import scrolling.ListState
import scrolling.OrientationMetrics
import solver.EquationSystem
import sqlite.SqlDatabase
import storage.FileCreator
import tasks.TaskExecutor
import values.NumberParser
import wrapper.BracketedText

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.BitSet
import java.util.Collections
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

private val dateUtils: DateUtils = DateUtils(null)

@Volatile
var executor: ExecutorService? = null
/**
 * getExecutor holds this lock while it creates the pool, so concurrent first calls produce only
 * one pool.
 */
private val executorLock = Any()
var cache: ViewModelProvider? = null
val defaultCache = ViewModelProvider(null, null, null, 10)
val profileMagic = byteArrayOf(0x70, 0x72, 0x6f, 0x00) // "pro\0"
val profileMetaMagic = byteArrayOf(0x70, 0x72, 0x6d, 0x00) // "prm\0"
/**
 * Three flags, all false until some caller sets them.
 */
val flags = BooleanArray(3)
val noValueToken = BracketedText("NO_VALUE")
/**
 * findSegment compares the next link to this object with ===, so only this exact instance marks a
 * closed list; an equal-looking BracketedText would not match.
 */
val closedToken = BracketedText("CLOSED")

/**
 * viewModelScope reads this key under a lock and passes it on when it builds a new scope, so
 * repeated calls on the same object can find the scope stored earlier.
 */
private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

/**
 * Previews the review interval a Memory would get, using the same weighting as updateSchedule:
 * simple counts 1, general 0.3, difficult -0.2 and again -0.5. The level picks an entry of
 * AppState.currentCycle.data, and that entry's second value is the interval.
 */
fun computeIntervalMillis(memory: Memory): Long {
    val data = AppState.currentCycle.data
    val base = memory.simple - memory.again * 0.5 - memory.difficult * 0.2
    var level = memory.general * 0.3 + base
    if (level < 0.0) {
        level = 0.0
    }
    // The level is capped at the last index and then truncated. Example: simple 3, general 2,
    // difficult 1 and again 2 give 3 - 1 - 0.2 + 0.6 = 2.4, which is index 2 when the table has at
    // least three entries. The table must not be empty, because the cap would then be -1.
    val levelIndex = (if (level > data.size - 1) (data.size - 1).toDouble() else level).toInt()
    // Each table entry must be a util.lazy.Pair whose second value is a Number; any other shape
    // fails the cast.
    return ((data[levelIndex] as util.lazy.Pair).second as Number).toLong()
}

/**
 * Returns the first value of a possibly repeated query parameter. A missing key and an empty value
 * list both give "0", indistinguishable from a real "0". The receiver must be an HttpSession or
 * the cast throws.
 */
fun server.Session.firstQueryValue(key: String): String {
    return (this as server.HttpSession).queryParametersMultiValues[key]?.takeIf { it.isNotEmpty() }?.first() ?: "0"
}

/**
 * parseBody fills the map from the request body. The whole map is logged, then only its "postData"
 * entry is returned, or null when that entry is absent.
 */
fun server.Session.getPostData(): String? {
    val map = HashMap<String, String>()
    (this as server.HttpSession).parseBody(map)
    Log.d("PostData", map.toString())
    return map["postData"]
}

/**
 * getOrPut caches the dispatcher in the database's dispatchers map under a fixed key, so each
 * Database wraps its query executor once and later reads reuse that dispatcher.
 */
val Database.queryDispatcher: BaseDispatcher
    get() = dispatchers.getOrPut("QueryDispatcher") { ExecutorDispatcher(queryExecutor) } as BaseDispatcher

/**
 * Uses the same caching as queryDispatcher under a separate key, wrapping the transaction executor
 * so transaction work runs on that OrderedExecutor.
 */
val Database.transactionDispatcher: BaseDispatcher
    get() = dispatchers.getOrPut("TransactionDispatcher") {
        val transactionExecutor: OrderedExecutor = transactionExecutor
        ExecutorDispatcher(transactionExecutor)
    } as BaseDispatcher

fun server.Session.parseSegmentId(): Int {
    val requestUri = (this as server.HttpSession).uri
    // A URI that starts with "/" splits into a leading empty string first, so "/segment/5" gives
    // ["", "segment", "5"] and index 2 yields 5. Fewer than three pieces give 0, and a non-numeric
    // piece makes toInt throw NumberFormatException.
    val segments = requestUri.split("/")
    return if (segments.size < 3) 0 else segments[2].toInt()
}

/**
 * Looks up this app's own package. If the package manager reports the name as unknown, the stack
 * trace is printed and an empty string is returned.
 */
fun getVersionName(context: Context): String {
    return try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}

val a1_2.viewModelScope: Scope
    get() {
        // Reads the value stored under JOB_KEY while holding a lock on that same object, so a
        // value stored from another thread is read under the same lock. A null object means
        // nothing has been stored yet.
        val tags = a
        val existing: Any? = if (tags == null) {
            null
        } else {
            synchronized(tags) {
                a[JOB_KEY]
            }
        }
        val scope = existing as Scope?
        if (scope != null) {
            return scope
        }
        // When nothing is stored, a new scope context is built from a SupervisingJob plus the
        // immediate variant of the main HandlerDispatcher. The result of passing it to c together
        // with JOB_KEY is returned as the Scope.
        val job: TaskJob = SupervisingJob(null)
        val context = job.plus((MainDispatcherHolder.dispatcher as HandlerDispatcher).immediate)
        return c(androidx.lifecycle.h_2(context), JOB_KEY) as Scope
    }

/** The view model's scope, under the name the Java screens call it by. */
fun viewModelScope(viewModel: a1_2): Scope = viewModel.viewModelScope

/**
 * The uri parameter is used as a package name: the intent is limited to that package, and the
 * result is true when at least one activity matches it.
 */
fun isPackageInstalled(context: Context, uri: String?): Boolean {
    val pm = context.packageManager
    val intent = Intent().setPackage(uri)
    val list = pm.queryIntentActivities(
        intent,
        PackageManager.GET_INTENT_FILTERS
    )
    return list.size >= 1
}

/**
 * Index of a method flag inside the method bitmap of a profile line.
 */
fun methodFlagIndex(flag: Int, methodIndex: Int, numMethodIds: Int): Int {
    // Maps a flag to its bit in a line's method bitmap, which has two halves of numMethodIds bits
    // each. Flag 2 uses bit methodIndex and flag 4 uses bit methodIndex + numMethodIds, so with
    // numMethodIds 10, method 3 maps to bits 3 and 13. Flag 1 and every other value throw.
    if (flag == 1) {
        throw IllegalStateException("HOT methods are not stored in the bitmap")
    }
    if (flag != 2) {
        if (flag != 4) {
            throw IllegalStateException("Unexpected flag: $flag")
        }
        return methodIndex + numMethodIds
    }
    return methodIndex
}

inline fun buildConfig(block: OptionsBuilder.() -> Unit): Options {
    return OptionsBuilder()
        .apply(block)
        .let { builder ->
            val animations = builder.animations
            // Arguments are positional. The second and fourth are always false whatever the block
            // sets, and the four animation values come from builder.animations in enter, exit,
            // popEnter, popExit order.
            Options(
                builder.launchSingleTop,
                false,
                builder.popUpToId,
                false,
                builder.popUpToInclusive,
                animations.enter,
                animations.exit,
                animations.popEnter,
                animations.popExit,
            )
        }
}

/**
 * Applies the computeIntervalMillis weighting to this Memory and stores the outcome. familiarity
 * becomes the chosen table index and the next review time moves forward by that entry's interval.
 */
fun Memory.updateSchedule() {
    val data = AppState.currentCycle.data
    val base = simple - again * 0.5 - difficult * 0.2
    var level = general * 0.3 + base
    if (level < 0.0) {
        level = 0.0
    }
    val levelIndex = (if (level > data.size - 1) (data.size - 1).toDouble() else level).toInt()
    familiarity = levelIndex
    // The old nextTime must be saved to lastTime before the next statements overwrite it; in the
    // other order the previous scheduled time would be lost.
    lastTime = nextTime
    val currentTimeMillis = System.currentTimeMillis()
    // The interval is added to the current wall-clock time, so the table values are treated as
    // milliseconds.
    nextTime = ((data[levelIndex] as util.lazy.Pair).second as Number).toLong() + currentTimeMillis
}

/**
 * Parses keyframes at scale 1.0 with DateUtils.DEFAULT as the value parser and wraps them with
 * first argument 0. The other analysisFor functions differ only in scale, value parser, that first
 * argument and the parser's last flag.
 */
@Throws(ReadException::class)
fun analysisForSimple(c: StreamReader, useForSimple: Composition): AnimatableValue {
    return AnimatableValue(0, KeyframesParser.parse(c, useForSimple, 1.0f, DateUtils.DEFAULT, false))
}

/**
 * The scale is the screen scale only when isDic is true and 1.0 otherwise. Values go through
 * NumberParser.DEFAULT into an AnimatableFloat.
 */
@Throws(ReadException::class)
fun analysisForDifficult(c: Reader, useForDifficult: Composition, isDic: Boolean): AnimatableFloat {
    return AnimatableFloat(
        KeyframesParser.parse(
            c,
            useForDifficult,
            if (isDic) Density.screenScale() else 1.0f,
            NumberParser.DEFAULT,
            false
        )
    )
}

@Throws(ReadException::class)
fun analysisForGeneral(c: StreamReader, useForGeneral: Composition): AnimatableValue {
    return AnimatableValue(2, KeyframesParser.parse(c, useForGeneral, 1.0f, PlainValueParser.DEFAULT, false))
}

/**
 * This variant always scales by the screen scale, uses SpatialValueParser.DEFAULT and passes true
 * as the parser's last argument.
 */
@Throws(ReadException::class)
fun analysisForAgain(c: StreamReader, useForAgain: Composition): AnimatableValue {
    return AnimatableValue(3, KeyframesParser.parse(c, useForAgain, Density.screenScale(), SpatialValueParser.DEFAULT, true))
}

/**
 * Runs the query with no cancellation signal; the caller owns the returned cursor and must close
 * it.
 */
fun queryDatabase(db: Database, sqLiteQuery: SqlQuery): Cursor {
    return db.query(sqLiteQuery, null)
}

/** The name the adapters call queryForString by. */
fun queryString(context: Context, uri: Uri, column: String): String? = queryForString(context, uri, column)

/**
 * Reads one column from the first row of a content URI. The result is null when there is no row,
 * when the value is SQL NULL, when no cursor comes back, or when anything throws; failures are
 * logged, not thrown.
 */
fun queryForString(context: Context, uri: Uri, column: String): String? {
    val contentResolver = context.contentResolver
    var cursor: Cursor? = null
    try {
        cursor = contentResolver.query(uri, arrayOf(column), null, null, null)
        // A null cursor from query makes the !! throw, and the catch below turns that into null.
        return if (cursor!!.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
    } catch (e: Exception) {
        Log.w("DocumentFile", "Failed query: $e")
        return null
    } finally {
        if (cursor != null) {
            // The cursor is closed on every path. A RuntimeException from close still propagates,
            // while a checked exception from close is dropped.
            try {
                cursor.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
                // closing failures are ignored
            }
        }
    }
}

/**
 * Shuffles the caller's list in place. It then returns either that same list, when count is at
 * least its size, or a subList view of its first count items that reads through to the list. A
 * negative count makes subList throw.
 */
fun <T> takeRandom(count: Int, list: ArrayList<T>): List<T> {
    list.shuffle()
    if (count >= list.size) {
        return list
    }
    return list.subList(0, count)
}

@Throws(IOException::class)
fun readClassIndices(stream: ByteArrayInputStream, size: Int): IntArray {
    val classes = IntArray(size)
    var lastClassIndex = 0
    for (k in 0 until size) {
        // Class indices are delta-coded: each 16-bit value is added to the running total, so
        // stored 3, 2, 5 decode to 3, 5, 10. writeClasses writes this form.
        lastClassIndex += StreamIo.readUInt16(stream)
        classes[k] = lastClassIndex
    }
    return classes
}

@Throws(IOException::class)
fun readMeta(
    stream: FileInputStream,
    metadataVersion: ByteArray,
    profileVersion: ByteArray,
    profile: Array<ProfileEntry>
): Array<ProfileEntry> {
    // Two metadata layouts are accepted: the one in d_2.f, framed with a one-byte dex count, and
    // the one in d_2.g, framed with a two-byte count. Anything else throws "Unsupported meta
    // version".
    val v001 = d_2.f
    if (Arrays.equals(metadataVersion, v001)) {
        // Metadata in the v001 layout is rejected outright when the profile version equals d_2.a.
        if (Arrays.equals(d_2.a, profileVersion)) {
            throw IllegalStateException("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher")
        }
        if (!Arrays.equals(metadataVersion, v001)) {
            throw IllegalStateException("Unsupported meta version")
        }
        val dexFileCount = StreamIo.readUInt(stream, 1).toInt()
        val uncompressedSize = StreamIo.readUInt(stream, 4)
        // Arguments are evaluated left to right, so the stream holds the uncompressed size first,
        // then the compressed size, then that many compressed bytes. writeProfile writes the same
        // order.
        val contents = StreamIo.readCompressed(stream, StreamIo.readUInt(stream, 4).toInt(), uncompressedSize.toInt())
        // read() returns -1 at end of stream and the byte value otherwise, so this throws only
        // when a non-zero byte follows the compressed data.
        if (stream.read() > 0) {
            throw IllegalStateException("Content found after the end of file")
        }
        ByteArrayInputStream(contents).use {
            return readMetadataV001(it, dexFileCount, profile)
        }
    }
    if (!Arrays.equals(metadataVersion, d_2.g)) {
        throw IllegalStateException("Unsupported meta version")
    }
    // The second layout stores the dex count as a 16-bit value; the rest of the framing matches
    // the first.
    val dexFileCount = StreamIo.readUInt16(stream)
    val uncompressedSize = StreamIo.readUInt(stream, 4)
    val contents = StreamIo.readCompressed(stream, StreamIo.readUInt(stream, 4).toInt(), uncompressedSize.toInt())
    if (stream.read() > 0) {
        throw IllegalStateException("Content found after the end of file")
    }
    ByteArrayInputStream(contents).use {
        return readMetadataV002(it, profileVersion, dexFileCount, profile)
    }
}

@Throws(IOException::class)
fun readMetadataV001(stream: ByteArrayInputStream, dexFileCount: Int, profile: Array<ProfileEntry>): Array<ProfileEntry> {
    // An empty body returns an empty array, not the profile, so callers get no entries back at
    // all.
    if (stream.available() == 0) {
        return emptyArray()
    }
    // Metadata must describe exactly as many dex files as the profile holds, which also keeps the
    // loops below inside profile's bounds.
    if (dexFileCount != profile.size) {
        throw IllegalStateException("Mismatched number of dex files found in metadata")
    }
    val names = arrayOfNulls<String>(dexFileCount)
    val classCounts = IntArray(dexFileCount)
    // All name and class-count headers come first and the class lists follow in the same order, so
    // the headers must be read completely before the second loop starts.
    for (i in 0 until dexFileCount) {
        val nameLength = StreamIo.readUInt16(stream)
        classCounts[i] = StreamIo.readUInt16(stream)
        names[i] = String(StreamIo.readBytes(stream, nameLength), StandardCharsets.UTF_8)
    }
    for (i in 0 until dexFileCount) {
        val entry = profile[i]
        // Entries are matched by position, so the metadata must list dex files in the profile's
        // order.
        if (entry.dexName != names[i]) {
            throw IllegalStateException("Order of dexfiles in metadata did not match baseline")
        }
        entry.classSetSize = classCounts[i]
        entry.classes = readClassIndices(stream, entry.classSetSize)
    }
    return profile
}

@Throws(IOException::class)
fun readMetadataV002(
    stream: ByteArrayInputStream,
    profileVersion: ByteArray,
    dexFileCount: Int,
    profile: Array<ProfileEntry>
): Array<ProfileEntry> {
    if (stream.available() == 0) {
        return emptyArray()
    }
    if (dexFileCount != profile.size) {
        throw IllegalStateException("Mismatched number of dex files found in metadata")
    }
    for (i in 0 until dexFileCount) {
        // The first 16-bit value of each record is read only to advance the stream; its value is
        // not used.
        StreamIo.readUInt16(stream)
        val keyLength = StreamIo.readUInt16(stream)
        val profileKey = String(StreamIo.readBytes(stream, keyLength), StandardCharsets.UTF_8)
        val typeIdCount = StreamIo.readUInt(stream, 4)
        val classIdSetSize = StreamIo.readUInt16(stream)
        var entry: ProfileEntry? = null
        if (profile.isNotEmpty()) {
            // The dex name is the part after the first "!", or after the first ":" when there is
            // no "!". "base.apk!classes2.dex" gives "classes2.dex"; a key with no separator, or
            // one that starts with it, is used whole.
            var separatorIndex = profileKey.indexOf("!")
            if (separatorIndex < 0) {
                separatorIndex = profileKey.indexOf(":")
            }
            val dexName = if (separatorIndex > 0) profileKey.substring(separatorIndex + 1) else profileKey
            for (candidate in profile) {
                if (candidate.dexName == dexName) {
                    entry = candidate
                    break
                }
            }
        }
        // Records are matched by name rather than position, and every record must match some entry
        // or the read stops with an exception.
        if (entry == null) {
            throw IllegalStateException("Missing profile key: $profileKey")
        }
        entry.typeIdCount = typeIdCount
        // The class list is always read so the stream stays aligned, but it replaces the entry's
        // classes only when profileVersion equals d_2.e. typeIdCount is stored in every case.
        val classes = readClassIndices(stream, classIdSetSize)
        if (Arrays.equals(profileVersion, d_2.e)) {
            entry.classSetSize = classIdSetSize
            entry.classes = classes
        }
    }
    return profile
}

/**
 * Accepts only the version in d_2.b. The framing is a one-byte dex count, the uncompressed size,
 * the compressed size and the data. The decompressed bytes go to readUncompressedBody with the APK
 * name to stamp on each entry.
 */
@Throws(IOException::class)
fun readProfile(stream: FileInputStream, version: ByteArray, apkName: String): Array<ProfileEntry> {
    if (!Arrays.equals(version, d_2.b)) {
        throw IllegalStateException("Unsupported version")
    }
    val dexFileCount = StreamIo.readUInt(stream, 1).toInt()
    val uncompressedSize = StreamIo.readUInt(stream, 4)
    val contents = StreamIo.readCompressed(stream, StreamIo.readUInt(stream, 4).toInt(), uncompressedSize.toInt())
    if (stream.read() > 0) {
        throw IllegalStateException("Content found after the end of file")
    }
    ByteArrayInputStream(contents).use {
        return readUncompressedBody(it, apkName, dexFileCount)
    }
}

/**
 * Returns an empty string when the resolver gives no stream. The whole file is read into memory
 * before any decoding.
 */
fun Context.readTextWithCharset(uri: Uri): String {
    // 定义中文特征字符模式（支持中英文混合内容）
    val chinesePattern = Pattern.compile("[的是有了答案解释：。、，]")

    // 读取原始字节数据
    return contentResolver.openInputStream(uri)?.let { inputStream ->
        val buffer = ByteArrayOutputStream().apply { write(inputStream.readBytes()) }
        var content: String
        // 尝试多种编码
        content = buffer.toString("UTF-8")
        // Each later charset is tried only when the previous decoding contains none of the
        // pattern's characters. GBK-encoded Chinese usually fails the UTF-8 test and passes at
        // GBK. Text with none of those characters, such as plain English, falls through every test
        // and ends as ISO-8859-1, which gives the same text for ASCII.
        if (!chinesePattern.matcher(content).find()) {
            content = buffer.toString("GBK")
        }
        if (!chinesePattern.matcher(content).find()) {
            content = buffer.toString("UTF-16")
        }
        if (!chinesePattern.matcher(content).find()) {
            // ISO-8859-1 maps every byte to a character, so it is the last fallback and is not
            // checked.
            content = buffer.toString("ISO-8859-1")
        }
        inputStream.close()
        content
    } ?: ""
}

/**
 * use closes the asset stream. ByteArrayOutputStream.toString() decodes the bytes with the
 * platform default charset.
 */
fun Context.readAssetText(assetPath: String): String {
    return assets.open(assetPath)
        .use { input ->
            val outData = ByteArrayOutputStream()
            outData.write(input.readBytes())
            outData.toString()
        }
}

fun createSharedFlow(
    replay: Int,
    extraBufferCapacity: Int,
    onBufferOverflow: OverflowPolicy
): SharedStream {
    require(replay >= 0) { "replay cannot be negative, but was $replay" }
    require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
    // A policy other than SUSPEND needs buffer room to drop or replace values, so it is allowed
    // only when replay or extraBufferCapacity is positive.
    require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == OverflowPolicy.SUSPEND) {
        "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
    }
    // The sum can overflow: replay Int.MAX_VALUE plus extra 1 wraps negative, and the next line
    // replaces it with Int.MAX_VALUE.
    val bufferCapacity0 = replay + extraBufferCapacity
    val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0 // coerce to MAX_VALUE on overflow
    return SharedStream(replay, bufferCapacity, onBufferOverflow)
}

/**
 * Decodes a decompressed profile body. First comes one header per dex file; then, for each file in
 * turn, its hot method region, its delta-coded class list and its method flag bitmap. Each entry
 * is built with a TreeMap for methods, so method indices stay sorted for the writers' delta
 * coding.
 */
@Throws(IOException::class)
fun readUncompressedBody(stream: ByteArrayInputStream, apkName: String, dexFileCount: Int): Array<ProfileEntry> {
    if (stream.available() == 0) {
        return emptyArray()
    }
    val lines = Array(dexFileCount) {
        val nameLength = StreamIo.readUInt16(stream)
        val classSetSize = StreamIo.readUInt16(stream)
        val hotMethodRegionSize = StreamIo.readUInt(stream, 4)
        val dexChecksum = StreamIo.readUInt(stream, 4)
        val numMethodIds = StreamIo.readUInt(stream, 4)
        ProfileEntry(
            apkName,
            String(StreamIo.readBytes(stream, nameLength), StandardCharsets.UTF_8),
            dexChecksum,
            classSetSize,
            hotMethodRegionSize.toInt(),
            numMethodIds.toInt(),
            IntArray(classSetSize),
            TreeMap()
        )
    }
    for (entry in lines) {
        // available() counts the bytes left in this in-memory stream, so regionEnd is the
        // remaining count at which this entry's hot method region ends.
        val regionEnd = stream.available() - entry.hotMethodRegionSize
        var lastMethodIndex = 0
        val methods = entry.methods
        while (stream.available() > regionEnd) {
            // Method indices are deltas from the previous hot method. Each hot method starts with
            // flag 1, and the bitmap pass later ORs more flags onto it.
            lastMethodIndex += StreamIo.readUInt16(stream)
            methods[lastMethodIndex] = 1
            // Inline cache data is consumed so the stream stays aligned, but nothing from it is
            // kept.
            var inlineCacheCount = StreamIo.readUInt16(stream)
            while (inlineCacheCount > 0) {
                StreamIo.readUInt16(stream)
                var dexPcMapSize = StreamIo.readUInt(stream, 1).toInt()
                // sizes 6 and 7 mark missing or megamorphic types without class entries
                if (dexPcMapSize != 6 && dexPcMapSize != 7) {
                    while (dexPcMapSize > 0) {
                        StreamIo.readUInt(stream, 1)
                        var classCount = StreamIo.readUInt(stream, 1).toInt()
                        while (classCount > 0) {
                            StreamIo.readUInt16(stream)
                            classCount--
                        }
                        dexPcMapSize--
                    }
                }
                inlineCacheCount--
            }
        }
        // The region's declared size must be consumed exactly; any difference means the line was
        // misread.
        if (stream.available() != regionEnd) {
            throw IllegalStateException("Read too much data during profile line parse")
        }
        entry.classes = readClassIndices(stream, entry.classSetSize)
        val numMethodIds = entry.numMethodIds
        // The bitmap holds two bits per method, rounded up to whole bytes: numMethodIds 10 needs
        // 20 bits, (20 + 7) and not 7 is 24, so 3 bytes. BitSet.valueOf reads bits low-order first
        // within each byte, matching writeMethodBitmap.
        val bitmap = BitSet.valueOf(StreamIo.readBytes(stream, ((numMethodIds * 2 + 8 - 1) and 7.inv()) / 8))
        for (methodIndex in 0 until numMethodIds) {
            // Starts at 2 and clears it when the first-half bit is off, then ORs in 4 from the
            // second half. A method found in the hot region and in both halves ends as 1 | 2 | 4 =
            // 7.
            var methodFlags = 2
            if (!bitmap.get(methodFlagIndex(2, methodIndex, numMethodIds))) {
                methodFlags = 0
            }
            if (bitmap.get(methodFlagIndex(4, methodIndex, numMethodIds))) {
                methodFlags = methodFlags or 4
            }
            // Methods with neither bitmap flag are left as they are, keeping only a flag 1 from
            // the hot region if they had one.
            if (methodFlags != 0) {
                var current = methods[methodIndex]
                if (current == null) {
                    current = 0
                }
                methods[methodIndex] = methodFlags or current
            }
        }
    }
    return lines
}

/**
 * Takes the value a(key) returns, counting null as 0, as the id to return. It then hands the
 * following value, in a LongPreference under the same key, to b.
 */
fun nextIdFor(database: WorkDatabase, key: String): Int {
    val stored = database.s().a(key)
    val id = stored?.toInt() ?: 0
    // The counter wraps instead of overflowing: a stored Int.MAX_VALUE is returned once, and the
    // next call starts again from 0.
    val next = if (id != Int.MAX_VALUE) id + 1 else 0
    database.s().b(LongPreference(key, next.toLong()))
    return id
}

fun disableOverScroll(pager: ViewPager2) {
    // the inner RecyclerView is only reachable through its field name
    val declaredField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    declaredField.isAccessible = true
    val recyclerView = declaredField.get(pager) as RecyclerView
    recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
}

/**
 * Raises the again count on what copy() returns and reschedules from the new count. The
 * with*Incremented variants differ only in which counter they raise.
 */
fun Memory.withAgainIncremented(): Memory {
    return copy().apply {
        again += 1
        updateSchedule()
    }
}

fun TextView.setMarkdownText(string: String) {
    text = MarkdownParser(string, 0).toSpannable()
    // The movement method lets the links in the spans react to taps.
    movementMethod = ClickableLinkMovementMethod.lazyHolder.getValue() as ClickableLinkMovementMethod
}

/** The name the Java screens call setMarkdownText by. */
fun TextView.setHtmlText(string: String) = setMarkdownText(string)

fun <T> Stream<T>.asLiveData(): androidx.lifecycle.k_2<T> {
    val liveData = androidx.lifecycle.k_2<T>(
        EmptyCoroutineContext,
        5000L,
        androidx.lifecycle.o_2(this, null)
    )
    // A StateStream's current value is handed over right away, through h on the main thread and
    // through i otherwise. Other streams start with no value set here.
    if (this is StateStream<T>) {
        val isMainThread = TaskExecutor.getInstance().isMainThread()
        val current = value
        if (isMainThread) {
            liveData.h(current)
        } else {
            liveData.i(current)
        }
    }
    return liveData
}

/**
 * Prefixes the text with a placeholder character and a space. When the drawable exists, that first
 * character is covered by an ImageSpan sized to one line.
 */
fun setTextWithIcon(view: TextView, drawableRes: Int, string: String) {
    val context = view.context
    val lineHeight = view.lineHeight
    val builder = SpannableStringBuilder(string)
    // placeholder character replaced by the icon span
    builder.insert(0, "\u56fe ")
    val drawable = context.getDrawable(drawableRes)
    if (drawable != null) {
        val intrinsicHeight = drawable.intrinsicHeight
        // The height is set to the line height and the width is scaled to keep the aspect ratio: a
        // 48 by 24 icon at line height 40 becomes 80 by 40.
        drawable.setBounds(0, 0, drawable.intrinsicWidth * lineHeight / intrinsicHeight, lineHeight)
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the icon does
        // not join the span. When the drawable is missing, the placeholder character stays visible
        // as text.
        builder.setSpan(ImageSpan(drawable), 0, 1, 33)
    }
    view.text = builder
}

/**
 * Fixes a widget that spans its container on an axis directly as equalities. Both resolutions are
 * first reset to -1, so an axis that does not qualify stays at -1 and one that qualifies ends at
 * 2.
 */
fun resolveMatchParent(container: WidgetContainer, system: EquationSystem, widget: Widget) {
    widget.horizontalResolution = -1
    widget.verticalResolution = -1
    val behaviours = widget.dimensionBehaviours
    // Index 0 is the horizontal axis and 1 the vertical. An axis qualifies only when the
    // container's behaviour there is not 2 and the widget's is 4.
    if (container.dimensionBehaviours[0] != 2 && behaviours[0] == 4) {
        val left = widget.leftAnchor
        val leftMargin = left.margin
        val right = widget.rightAnchor
        // The right edge is measured from the container's far side. A container width of 300 with
        // margins 10 and 20 gives x 10 and width 270, raised to minWidth when smaller.
        val rightPosition = container.totalWidth() - right.margin
        left.variable = system.createVariable(left)
        right.variable = system.createVariable(right)
        system.addEquality(left.variable, leftMargin)
        system.addEquality(right.variable, rightPosition)
        widget.horizontalResolution = 2
        widget.x = leftMargin
        widget.width = rightPosition - leftMargin
        val minWidth = widget.minWidth
        if (widget.width < minWidth) {
            widget.width = minWidth
        }
    }
    if (container.dimensionBehaviours[1] != 2 && behaviours[1] == 4) {
        val top = widget.topAnchor
        val topMargin = top.margin
        val bottom = widget.bottomAnchor
        val bottomPosition = container.totalHeight() - bottom.margin
        top.variable = system.createVariable(top)
        bottom.variable = system.createVariable(bottom)
        system.addEquality(top.variable, topMargin)
        system.addEquality(bottom.variable, bottomPosition)
        // The baseline is pinned baselineDistance below the top margin when the widget has a
        // baseline distance or its visibility is 8.
        if (widget.baselineDistance > 0 || widget.visibility == 8) {
            val baseline = widget.baselineAnchor
            baseline.variable = system.createVariable(baseline)
            system.addEquality(baseline.variable, widget.baselineDistance + topMargin)
        }
        widget.verticalResolution = 2
        widget.y = topMargin
        widget.height = bottomPosition - topMargin
        val minHeight = widget.minHeight
        if (widget.height < minHeight) {
            widget.height = minHeight
        }
    }
}

/**
 * Shares an existing file through a chooser. It shows a short toast instead when the file is
 * missing or when no app can take the intent.
 */
fun shareFile(context: Context, file: File) {
    val message: String
    if (file.exists()) {
        val intent = Intent("android.intent.action.SEND")
        intent.type = "*/*"
        // The authority is the package name plus ".fileprovider", and a FileProvider must be
        // declared under it. getUriForFile throws IllegalArgumentException for a file outside that
        // provider's configured paths.
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file))
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
        // content URI.
        intent.addFlags(1)
        val chooser = Intent.createChooser(intent, "Share File")
        // Resolution is checked on the send intent itself, and the chooser is started only when
        // some activity can handle that intent.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(chooser)
            return
        }
        message = "\u6ca1\u6709\u53ef\u7528\u7684\u5e94\u7528\u7a0b\u5e8f\u6765\u5904\u7406\u5206\u4eab\u64cd\u4f5c"
    } else {
        message = "\u6587\u4ef6\u4e0d\u5b58\u5728"
    }
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Returns 0 unless the layout has children, the list has items and both views are given.
 */
fun ListState.countItemsBetween(
    helper: OrientationMetrics,
    startView: View?,
    endView: View?,
    layoutManager: ListLayout,
    isSmooth: Boolean
): Int {
    if (layoutManager.childCount() != 0 && itemCount() != 0 && startView != null && endView != null) {
        if (!isSmooth) {
            // Without smooth mode the result is the inclusive span of positions: views at 3 and 7
            // give 5 in either order, thanks to abs.
            return abs(ListLayout.position(startView) - ListLayout.position(endView)) + 1
        }
        // In smooth mode the result is the pixel extent from the start view's decorated start to
        // the end view's decorated end, capped at the helper's total space.
        val extent = helper.decoratedEnd(endView) - helper.decoratedStart(startView)
        return min(helper.totalSpace(), extent)
    }
    return 0
}

fun Memory.withSimpleIncremented(): Memory {
    return copy().apply {
        simple += 1
        updateSchedule()
    }
}

/**
 * Estimates a scroll offset from the visible start and end views, in item counts when not smooth
 * and in pixels when smooth. It returns 0 when the list or the views are missing.
 */
fun ListState.calculateScrollOffset(
    helper: OrientationMetrics,
    startView: View?,
    endView: View?,
    layoutManager: ListLayout,
    isSmooth: Boolean,
    isStart: Boolean,
): Int {
    if (layoutManager.childCount() != 0 && itemCount() != 0 && startView != null && endView != null) {
        val startPos = min(ListLayout.position(startView), ListLayout.position(endView))
        val endPos = max(ListLayout.position(startView), ListLayout.position(endView))
        // isStart counts the items after the last visible one; otherwise it counts the items
        // before the first. With 20 items and positions 5 to 9 visible, that gives 20 - 9 - 1 =
        // 10, or 5.
        val distanceFromLeft = if (isStart) {
            max(0, itemCount() - endPos - 1)
        } else {
            max(0, startPos)
        }
        if (!isSmooth) {
            return distanceFromLeft
        }
        val columnsBetween = abs(ListLayout.position(startView) - ListLayout.position(endView))
        // This is the average number of pixels per visible item: an extent of 500 over positions 5
        // to 9 gives 500 / 5 = 100.
        val scaleFactor = abs(helper.decoratedEnd(endView) - helper.decoratedStart(startView)).toFloat() / (columnsBetween + 1)
        // The item distance is multiplied by that average, plus how far the start view sits before
        // the padded start. Distance 5 with a start view at -30 and padding 0 gives 500 + 30 =
        // 530.
        return Math.round(distanceFromLeft * scaleFactor + (helper.startAfterPadding() - helper.decoratedStart(startView)))
    }
    return 0
}

/**
 * Returns views of the receiver in consecutive slices of at most 900 items; an empty list gives an
 * empty result.
 */
fun <T> List<T>.splitIntoBatches(): ArrayList<List<T>> {
    if (!isEmpty()) {
        val batches = ArrayList<List<T>>()
        // batches of 900 stay below the SQLite bound-variable limit
        val batchCount = (size + 900 - 1) / 900
        // The batch count is size / 900 rounded up. 2000 items give 3 batches, 0-900, 900-1800 and
        // 1800-2000, with the last end clamped to size.
        var batch = 0
        while (batch < batchCount) {
            val start = batch * 900
            batch++
            var end = batch * 900
            if (end > size) {
                end = size
            }
            batches.add(subList(start, end))
        }
        return batches
    }
    return ArrayList()
}

/**
 * Estimates the extent of the whole list: the item count when not smooth, otherwise the average
 * pixels per visible item times the item count, for example 100 times 20 items is 2000.
 */
fun ListState.calculateScrollExtent(
    helper: OrientationMetrics,
    startView: View?,
    endView: View?,
    layoutManager: ListLayout,
    isSmooth: Boolean
): Int {
    if (layoutManager.childCount() != 0 && itemCount() != 0 && startView != null && endView != null) {
        if (!isSmooth) {
            return itemCount()
        }
        val columnsBetween = abs(ListLayout.position(startView) - ListLayout.position(endView))
        return ((helper.decoratedEnd(endView) - helper.decoratedStart(startView)).toFloat() / (columnsBetween + 1) * itemCount()).toInt()
    }
    return 0
}

/**
 * The general case copies the input before wrapping it, so later changes to the caller's list do
 * not show in the result.
 */
fun <T> toImmutableList(list: List<T>): List<T> {
    return when (list.size) {
        0 -> emptyList()
        1 -> listOf(list.first()) // Collections.singletonList()
        else -> Collections.unmodifiableList(ArrayList(list))
    }
}

/**
 * Creates the target file and any missing parent directories under a lock on the FileCreator
 * class. It then overwrites the file with the whole asset, read into memory at once.
 */
fun copyAssetToFile(context: Context, assetFileName: String, savePath: String): File {
    val file: File
    synchronized(FileCreator::class.java) {
        file = File(savePath)
        try {
            if (!file.exists()) {
                file.parent?.also {
                    val parent = File(it)
                    if (!parent.exists()) {
                        parent.mkdirs()
                    }
                }
                file.createNewFile()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    val data = context.assets.open(assetFileName).use { it.readBytes() }
    file.writeBytes(data)
    return file
}

/**
 * The LinkedHashMap copy keeps the input's iteration order and detaches the result from later
 * changes to the input.
 */
fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> {
    return when (map.size) {
        0 -> emptyMap()
        1 -> map.entries.first().let { Collections.singletonMap(it.key, it.value) }
        else -> Collections.unmodifiableMap(LinkedHashMap(map))
    }
}

/**
 * Each read builds a new Loader from a fresh LoaderBuilder, and nothing is cached between reads.
 * The two lazy caches are created on first use, and all five component lists are empty.
 */
val Context.settings: Loader
    get() {
        val builder = LoaderBuilder(this)
        return Loader(
            builder.context,
            builder.defaults,
            lazy(LazyCacheFactory(builder, 0)),
            lazy(LazyCacheFactory(builder, 1)),
            lazy(IndexedSupplier.ONE),
            Components(emptyList(), emptyList(), emptyList(), emptyList(), emptyList()),
            builder.options
        )
    }

/**
 * JvmName exposes this to Java as toMemory. The card's scheduling fields are copied one by one, so
 * the Memory starts from the card's current state.
 */
@get:JvmName("toMemory")
val Card.toMemory: Memory
    get() = Memory(
        id,
        this.type,
        isMemory,
        memoryMode,
        familiarity,
        lastTime,
        nextTime,
        simple,
        general,
        difficult,
        again
    )

/**
 * Writes all lines into one buffer, which is compressed later. The expected size is computed first
 * and checked at the end, so each entry's declared hot method region size must equal what
 * writeLineData actually emits.
 */
@Throws(IOException::class)
fun createCompressibleBody(profile: Array<ProfileEntry>, version: ByteArray): ByteArray {
    var expectedSize = 0
    for (entry in profile) {
        // Each header is 16 bytes plus the key: two 16-bit lengths and three 32-bit values,
        // exactly what writeLineHeader writes.
        val headerSize = generateDexKey(entry.apkName, entry.dexName, version).toByteArray(StandardCharsets.UTF_8).size + 16
        val lineSize = entry.classSetSize * 2 + headerSize + entry.hotMethodRegionSize
        // Adds the method bitmap at two bits per method rounded up to whole bytes, the same size
        // writeMethodBitmap allocates.
        expectedSize += ((entry.numMethodIds * 2 + 8 - 1) and 7.inv()) / 8 + lineSize
    }
    val stream = ByteArrayOutputStream(expectedSize)
    // For the version in d_2.c each line's header is followed directly by its data. For every
    // other version all headers come first and then all data in the same order, which is the
    // layout readUncompressedBody reads.
    if (Arrays.equals(version, d_2.c)) {
        for (entry in profile) {
            writeLineHeader(stream, entry, generateDexKey(entry.apkName, entry.dexName, version))
            writeLineData(stream, entry)
            writeClasses(stream, entry)
            writeMethodBitmap(stream, entry)
        }
    } else {
        for (entry in profile) {
            writeLineHeader(stream, entry, generateDexKey(entry.apkName, entry.dexName, version))
        }
        for (entry in profile) {
            writeLineData(stream, entry)
            writeClasses(stream, entry)
            writeMethodBitmap(stream, entry)
        }
    }
    // A mismatch throws instead of returning a body whose contents disagree with its headers.
    if (stream.size() != expectedSize) {
        throw IllegalStateException("The bytes saved do not match expectation. actual=${stream.size()} expected=$expectedSize")
    }
    return stream.toByteArray()
}

fun showToast(context: Context, string: String) {
    Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
}

/**
 * Rejects blank names, whitespace-only ones included, before building; all other names go straight
 * to DatabaseBuilder.
 */
fun <T : Database> databaseBuilder(context: Context, klass: Class<T>, name: String): DatabaseBuilder<T> {
    require(!name.isBlank()) {
        "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
    }
    return DatabaseBuilder(context, klass, name)
}

/**
 * Writes the profile for one of five versions and returns true. For any other version it writes
 * nothing and returns false.
 */
@Throws(IOException::class)
fun writeProfile(stream: ByteArrayOutputStream, version: ByteArray, profile: Array<ProfileEntry>): Boolean {
    val v015 = d_2.a
    if (Arrays.equals(version, v015)) {
        val sections = ArrayList<ProfileSection>(3)
        val sectionContents = ArrayList<ByteArray>(3)
        // The first section is a 16-bit dex count, then, per dex, three 32-bit values, a 16-bit
        // key length and the key bytes. This section is stored uncompressed.
        val dexSection = ByteArrayOutputStream().use { out ->
            StreamIo.writeUInt16(out, profile.size)
            var expected = 2
            for (entry in profile) {
                expected += 4
                StreamIo.writeUInt(out, entry.dexChecksum, 4)
                StreamIo.writeUInt(out, entry.typeIdCount, 4)
                StreamIo.writeUInt(out, entry.numMethodIds.toLong(), 4)
                val dexKey = generateDexKey(entry.apkName, entry.dexName, v015)
                val keyLength = dexKey.toByteArray(StandardCharsets.UTF_8).size
                StreamIo.writeUInt16(out, keyLength)
                // Each dex adds 4 + 4 + 4 + 2 bytes plus the key, so a 12-byte key adds 26. The
                // running total is checked against the bytes actually written.
                expected = expected + 4 + 4 + 2 + keyLength * 1
                out.write(dexKey.toByteArray(StandardCharsets.UTF_8))
            }
            val contents = out.toByteArray()
            if (expected != contents.size) {
                throw IllegalStateException("Expected size $expected, does not match actual size ${contents.size}")
            }
            ProfileSection(1, contents, false)
        }
        sections.add(dexSection)
        // The second section holds, per dex, its 16-bit position, its class count and its
        // delta-coded class list, and is marked for compression.
        val classSection = ByteArrayOutputStream().use { out ->
            var expected = 0
            for (i in profile.indices) {
                val entry = profile[i]
                expected += 2
                StreamIo.writeUInt16(out, i)
                StreamIo.writeUInt16(out, entry.classSetSize)
                expected = expected + 2 + entry.classSetSize * 2
                writeClasses(out, entry)
            }
            val contents = out.toByteArray()
            if (expected != contents.size) {
                throw IllegalStateException("Expected size $expected, does not match actual size ${contents.size}")
            }
            ProfileSection(3, contents, true)
        }
        sections.add(classSection)
        val methodSection = ByteArrayOutputStream().use { out ->
            var expected = 0
            for (i in profile.indices) {
                val entry = profile[i]
                var methodFlags = 0
                // The 16-bit flag word is the OR of every method's flags in the line, so flags 1,
                // 3 and 6 combine to 7.
                for (methodEntry in entry.methods.entries) {
                    methodFlags = methodFlags or methodEntry.value
                }
                val bitmapContents = ByteArrayOutputStream().use { bitmapOut ->
                    writeMethodBitmap(bitmapOut, entry)
                    bitmapOut.toByteArray()
                }
                val lineContents = ByteArrayOutputStream().use { lineOut ->
                    writeLineData(lineOut, entry)
                    lineOut.toByteArray()
                }
                expected += 2
                StreamIo.writeUInt16(out, i)
                // The 32-bit length covers everything after it: the flag word's 2 bytes, the
                // bitmap and the hot method data.
                val followingSize = bitmapContents.size + 2 + lineContents.size
                StreamIo.writeUInt(out, followingSize.toLong(), 4)
                StreamIo.writeUInt16(out, methodFlags)
                out.write(bitmapContents)
                out.write(lineContents)
                expected = expected + 4 + followingSize
            }
            val contents = out.toByteArray()
            if (expected != contents.size) {
                throw IllegalStateException("Expected size $expected, does not match actual size ${contents.size}")
            }
            ProfileSection(4, contents, true)
        }
        sections.add(methodSection)
        // header: magic, version, section count, then 16 bytes per section table entry
        var offset = 4L + 4L + 4L + sections.size * 16
        // Each table entry is four 32-bit values: type, offset, stored size and uncompressed size.
        // Offsets start just past the table and grow by each section's stored length, so with
        // three sections the first starts at 60.
        StreamIo.writeUInt(stream, sections.size.toLong(), 4)
        for (section in sections) {
            StreamIo.writeUInt(stream, androidx.activity.e_2.e(section.type).toLong(), 4)
            StreamIo.writeUInt(stream, offset, 4)
            val contents = section.contents
            val length: Int
            if (section.needsCompression) {
                val uncompressedSize = contents.size.toLong()
                val compressed = StreamIo.compress(contents)
                sectionContents.add(compressed)
                StreamIo.writeUInt(stream, compressed.size.toLong(), 4)
                StreamIo.writeUInt(stream, uncompressedSize, 4)
                length = compressed.size
            } else {
                sectionContents.add(contents)
                StreamIo.writeUInt(stream, contents.size.toLong(), 4)
                // Uncompressed sections record 0 as their uncompressed size.
                StreamIo.writeUInt(stream, 0L, 4)
                length = contents.size
            }
            offset += length.toLong()
        }
        // Section bodies follow the table in the same order, so their positions match the offsets
        // written above.
        for (contents in sectionContents) {
            stream.write(contents)
        }
        return true
    }
    val v010 = d_2.b
    if (Arrays.equals(version, v010)) {
        // Uses the framing readProfile expects: a one-byte dex count, the uncompressed size, the
        // compressed size, then the compressed body.
        val body = createCompressibleBody(profile, v010)
        StreamIo.writeUInt(stream, profile.size.toLong(), 1)
        StreamIo.writeUInt(stream, body.size.toLong(), 4)
        val compressed = StreamIo.compress(body)
        StreamIo.writeUInt(stream, compressed.size.toLong(), 4)
        stream.write(compressed)
        return true
    }
    val v005 = d_2.d
    if (Arrays.equals(version, v005)) {
        StreamIo.writeUInt(stream, profile.size.toLong(), 1)
        for (entry in profile) {
            // Each hot method takes 4 bytes below: its index and a zero.
            val hotMethodRegionSize = entry.methods.size * 4
            val dexKey = generateDexKey(entry.apkName, entry.dexName, v005)
            StreamIo.writeUInt16(stream, dexKey.toByteArray(StandardCharsets.UTF_8).size)
            StreamIo.writeUInt16(stream, entry.classes.size)
            StreamIo.writeUInt(stream, hotMethodRegionSize.toLong(), 4)
            StreamIo.writeUInt(stream, entry.dexChecksum, 4)
            stream.write(dexKey.toByteArray(StandardCharsets.UTF_8))
            for (methodIndex in entry.methods.keys) {
                // Method indices here are absolute, not deltas, and the class indices below are
                // also written as stored rather than delta-coded.
                StreamIo.writeUInt16(stream, methodIndex)
                StreamIo.writeUInt16(stream, 0)
            }
            for (classIndex in entry.classes) {
                StreamIo.writeUInt16(stream, classIndex)
            }
        }
        return true
    }
    val v009 = d_2.c
    if (Arrays.equals(version, v009)) {
        val body = createCompressibleBody(profile, v009)
        StreamIo.writeUInt(stream, profile.size.toLong(), 1)
        StreamIo.writeUInt(stream, body.size.toLong(), 4)
        val compressed = StreamIo.compress(body)
        StreamIo.writeUInt(stream, compressed.size.toLong(), 4)
        stream.write(compressed)
        return true
    }
    // The v001 layout keeps only counts, checksum, key, method indices and class indices, with no
    // bitmap and no per-method flags.
    val v001 = d_2.e
    if (Arrays.equals(version, v001)) {
        StreamIo.writeUInt16(stream, profile.size)
        for (entry in profile) {
            val dexKey = generateDexKey(entry.apkName, entry.dexName, v001)
            StreamIo.writeUInt16(stream, dexKey.toByteArray(StandardCharsets.UTF_8).size)
            val methods = entry.methods
            StreamIo.writeUInt16(stream, methods.size)
            StreamIo.writeUInt16(stream, entry.classes.size)
            StreamIo.writeUInt(stream, entry.dexChecksum, 4)
            stream.write(dexKey.toByteArray(StandardCharsets.UTF_8))
            for (methodIndex in methods.keys) {
                StreamIo.writeUInt16(stream, methodIndex)
            }
            for (classIndex in entry.classes) {
                StreamIo.writeUInt16(stream, classIndex)
            }
        }
        return true
    }
    return false
}

/**
 * Extras come from the owner only when it is a q_2; any other owner gets EmptyExtras.INSTANCE.
 */
fun defaultExtras(owner: ViewModelStoreOwner): ExtrasBundle {
    return if (owner is androidx.lifecycle.q_2) owner.a() else EmptyExtras.INSTANCE
}

/**
 * Writes each class index as its difference from the previous one, the inverse of
 * readClassIndices: 3, 5, 10 become 3, 2, 5. The list must be ascending for every difference to be
 * non-negative.
 */
@Throws(IOException::class)
fun writeClasses(stream: ByteArrayOutputStream, entry: ProfileEntry) {
    var lastClassIndex = 0
    for (classIndex in entry.classes) {
        StreamIo.writeUInt16(stream, classIndex - lastClassIndex)
        lastClassIndex = classIndex
    }
}

/**
 * Deletes a whole b_2 span with one key press when the caret touches it, and returns true only
 * when a span was deleted.
 */
fun handleDeleteForEmoji(editable: Editable, event: KeyEvent, isForwardDelete: Boolean): Boolean {
    if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
        return false
    }
    val selectionStart = Selection.getSelectionStart(editable)
    val selectionEnd = Selection.getSelectionEnd(editable)
    // Only a collapsed caret qualifies; a missing selection or a real range returns false.
    if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
        return false
    }
    val spans = editable.getSpans(selectionStart, selectionEnd, androidx.emoji2.text.b_2::class.java)
    if (spans != null && spans.isNotEmpty()) {
        for (span in spans) {
            val spanStart = editable.getSpanStart(span)
            val spanEnd = editable.getSpanEnd(span)
            // Forward delete matches a span that starts at the caret, backspace one that ends at
            // it, and either key matches a caret strictly inside. With a span from 4 to 6,
            // backspace at 6 deletes 4 to 6, but forward delete at 6 does not match.
            if (isForwardDelete && spanStart == selectionStart || !isForwardDelete && spanEnd == selectionStart
                || selectionStart > spanStart && selectionStart < spanEnd
            ) {
                editable.delete(spanStart, spanEnd)
                return true
            }
        }
    }
    return false
}

/**
 * This line header layout is the one createCompressibleBody counts: a 16-bit key length, a 16-bit
 * class count, the hot region size, checksum and method id count as 32-bit values, then the key.
 */
@Throws(IOException::class)
fun writeLineHeader(stream: ByteArrayOutputStream, entry: ProfileEntry, dexKey: String) {
    StreamIo.writeUInt16(stream, dexKey.toByteArray(StandardCharsets.UTF_8).size)
    StreamIo.writeUInt16(stream, entry.classSetSize)
    StreamIo.writeUInt(stream, entry.hotMethodRegionSize.toLong(), 4)
    StreamIo.writeUInt(stream, entry.dexChecksum, 4)
    StreamIo.writeUInt(stream, entry.numMethodIds.toLong(), 4)
    stream.write(dexKey.toByteArray(StandardCharsets.UTF_8))
}

/**
 * Deletes everything below directory, depth first, but not directory itself; a directory that does
 * not exist counts as nothing to do.
 */
fun deleteRecursively(fileSystem: FileStore, directory: FilePath) {
    val children = try {
        fileSystem.list(directory)
    } catch (e: FileNotFoundException) {
        return
    }
    var firstException: IOException? = null
    for (child in children) {
        try {
            if (fileSystem.metadata(child).isDirectory) {
                deleteRecursively(fileSystem, child)
            }
            // The children of a subdirectory are removed before the subdirectory itself.
            fileSystem.delete(child)
        } catch (e: IOException) {
            // Only the first failure is kept. The loop continues with the remaining children, and
            // that first error is thrown once all of them have been tried.
            if (firstException == null) {
                firstException = e
            }
        }
    }
    if (firstException != null) {
        throw firstException
    }
}

@Throws(IOException::class)
fun writeMethodBitmap(stream: ByteArrayOutputStream, entry: ProfileEntry) {
    // The bitmap size matches what readUncompressedBody reads: two bits per method, rounded up to
    // whole bytes.
    val bitmap = ByteArray(((entry.numMethodIds * 2 + 8 - 1) and 7.inv()) / 8)
    for (methodEntry in entry.methods.entries) {
        val methodIndex = methodEntry.key
        val methodFlags = methodEntry.value
        val numMethodIds = entry.numMethodIds
        if ((methodFlags and 2) != 0) {
            val bitIndex = methodFlagIndex(2, methodIndex, numMethodIds)
            val byteIndex = bitIndex / 8
            // Bits go low-order first within each byte, matching BitSet.valueOf on the reading
            // side. With numMethodIds 10 and flags 6 on method 3, bit 3 sets 0x08 in byte 0 and
            // bit 13 sets 0x20 in byte 1.
            bitmap[byteIndex] = ((1 shl (bitIndex % 8)) or bitmap[byteIndex].toInt()).toByte()
        }
        if ((methodFlags and 4) != 0) {
            val bitIndex = methodFlagIndex(4, methodIndex, numMethodIds)
            val byteIndex = bitIndex / 8
            bitmap[byteIndex] = ((1 shl (bitIndex % 8)) or bitmap[byteIndex].toInt()).toByte()
        }
    }
    stream.write(bitmap)
}

/**
 * Deletes the files below [file]; directories themselves are kept.
 */
fun deleteContents(file: File): Boolean {
    // Subdirectories are handled the same way, so after full success only empty directories
    // remain.
    if (file.isDirectory) {
        // listFiles returns null when the directory cannot be read, and that counts as failure.
        val files = file.listFiles() ?: return false
        var succeeded = true
        for (child in files) {
            // The recursive call comes first so every child is tried even after a failure; with &&
            // in the other order, one failure would skip the remaining children.
            succeeded = deleteContents(child) && succeeded
        }
        return succeeded
    }
    return file.delete()
}

/**
 * Writes only methods that carry flag 1, each as its delta from the previous one written followed
 * by a zero inline cache count, 4 bytes per method. Hot methods 2 and 7 give 2, 0, 5, 0, so keys
 * must iterate in ascending order.
 */
@Throws(IOException::class)
fun writeLineData(stream: ByteArrayOutputStream, entry: ProfileEntry) {
    var lastMethodIndex = 0
    for (methodEntry in entry.methods.entries) {
        val methodIndex = methodEntry.key
        if ((methodEntry.value and 1) == 0) {
            continue
        }
        StreamIo.writeUInt16(stream, methodIndex - lastMethodIndex)
        StreamIo.writeUInt16(stream, 0)
        lastMethodIndex = methodIndex
    }
}

fun Memory.withDifficultIncremented(): Memory {
    return copy().apply {
        difficult += 1
        updateSchedule()
    }
}

/**
 * Collects every trigger name and closes the cursor first, then drops only the names with the
 * prefix, so no DROP runs while the cursor over sqlite_master is open.
 */
fun dropFtsSyncTriggers(db: SqlDatabase) {
    val triggerNames = buildSet<String> {
        db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
            while (cursor.moveToNext()) {
                add(cursor.getString(0))
            }
        }
    }
    for (triggerName in triggerNames) {
        if (triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
        }
    }
}

/**
 * True only when every bit of bit is set: hasFlag(6, 2) is true and hasFlag(6, 3) is false.
 */
fun hasFlag(value: Int, bit: Int) = (value and bit) == bit

fun androidx.fragment.app.Fragment.findNavController(): Controller = q_2.t(this)

/**
 * Walks the linked segments from start until it reaches one whose id is at least the wanted id and
 * that is not removed, appending new segments where the chain ends. It returns that segment, or
 * closedToken once it reaches a closed link.
 */
fun findSegment(start: Segment, id: Long, createNewSegment: (Long, Segment) -> Segment): Any {
    var current = start
    while (current.id < id || current.isRemoved()) {
        val next = LinkedNode.NEXT.get(current)
        if (next === closedToken) {
            return closedToken
        }
        var nextSegment = next as Segment?
        if (nextSegment == null) {
            // The new segment gets the id after current's and is linked only while current's next
            // field is still null.
            nextSegment = createNewSegment(current.id + 1L, current)
            val linked: Boolean
            while (true) {
                // The compare-and-set is retried while the field stays null. Once another thread
                // has linked a segment, the new one is dropped and the outer loop re-reads the
                // link.
                if (LinkedNode.NEXT.compareAndSet(current, null, nextSegment)) {
                    linked = true
                    break
                }
                if (LinkedNode.NEXT.get(current) != null) {
                    linked = false
                    break
                }
            }
            if (!linked) {
                continue
            }
            // When current is removed and has just received a successor, it calls its own remove.
            if (current.isRemoved()) {
                current.remove()
            }
        }
        current = nextSegment
    }
    return current
}

/**
 * Options 2, 3 and 4 preview the interval after one more simple, general or difficult answer,
 * computed on a copy; any other option gives 0.
 */
fun Memory.intervalText(option: Int): String {
    val interval: Long = when (option) {
        2 -> computeIntervalMillis(copy().apply { simple += 1 })
        3 -> computeIntervalMillis(copy().apply { general += 1 })
        4 -> computeIntervalMillis(copy().apply { difficult += 1 })
        else -> 0L
    }
    // Branches are checked in order and neighbouring ranges share their end values, so a boundary
    // takes the lower unit: 3600000 gives 60 in the minute form and 7200000 gives 2 in the hour
    // form. Values up to 60000 get a fixed label, and negative values or anything above
    // 31104000000 give an empty string.
    return when (interval) {
        in 0L..60000L -> "1\u5206\u949f"
        in 60000L..3600000L -> "${interval / 60000L}\u5206\u949f"
        in 3600000L..86400000L -> "${interval / 3600000L}\u5c0f\u65f6"
        in 86400000L..2592000000L -> "${interval / 86400000L}\u5929"
        in 2592000000L..31104000000L -> "${interval / 2592000000L}\u6708"
        else -> ""
    }
}

// The interval label of an answer option, under the name the study screens call.
fun formatReviewInterval(memory: Memory, option: Int): String = memory.intervalText(option)

/**
 * Works like the other with*Incremented variants but raises general. Since general weighs only
 * 0.3, one such answer can leave the index unchanged.
 */
fun Memory.withGeneralIncremented(): Memory {
    return copy().apply {
        general += 1
        updateSchedule()
    }
}

/**
 * Builds the key for a dex inside an APK. The versions in d_2.e and d_2.d use ":" as the
 * separator, and every other version uses "!".
 */
fun generateDexKey(apkName: String, dexName: String, version: ByteArray): String {
    val v001 = d_2.e
    val isV001 = Arrays.equals(version, v001)
    val v005 = d_2.d
    val defaultSeparator = "!"
    val separator = if (isV001 || Arrays.equals(version, v005)) ":" else "!"
    // With no APK name the dex name is returned with its separators converted, so
    // "base.apk:classes2.dex" becomes "base.apk!classes2.dex" under "!".
    if (apkName.length <= 0) {
        return if ("!" == separator) dexName.replace(":", "!") else if (":" == separator) dexName.replace("!", ":") else dexName
    }
    // The dex named classes.dex is keyed by the APK name alone.
    if (dexName == "classes.dex") {
        return apkName
    }
    if (!dexName.contains("!") && !dexName.contains(":")) {
        // A bare name ending in ".apk" is returned unchanged. Other bare names are joined to the
        // APK name, so "base.apk" and "classes2.dex" give "base.apk!classes2.dex" or
        // "base.apk:classes2.dex".
        if (dexName.endsWith(".apk")) {
            return dexName
        }
        val keySeparator = if (Arrays.equals(version, v001) || Arrays.equals(version, v005)) ":" else defaultSeparator
        return "$apkName$keySeparator$dexName"
    }
    // Names that already contain a separator are converted the same way as when the APK name is
    // empty.
    return if ("!" == separator) dexName.replace(":", "!") else if (":" == separator) dexName.replace("!", ":") else dexName
}

/**
 * Returns the column's index, also trying the name wrapped in backticks. If neither is found, it
 * throws with the cursor's column names in the message.
 */
fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
    var columnIndex = c.getColumnIndex(name)
    if (columnIndex < 0) {
        columnIndex = c.getColumnIndex("`$name`")
        if (columnIndex < 0) {
            columnIndex = -1
        }
    }
    if (columnIndex >= 0) {
        return columnIndex
    }
    // Listing the columns can fail on its own; that error is logged and "unknown" is used, so the
    // IllegalArgumentException is still thrown.
    val availableColumns = try {
        c.columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }
    throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
}

/**
 * Uses double-checked lazy creation. The outer null check skips the lock once the pool exists, and
 * the inner one stops two threads that both saw null from creating two pools.
 */
fun getExecutor(): Executor {
    if (executor == null) {
        synchronized(executorLock) {
            if (executor == null) {
                executor = Executors.newCachedThreadPool()
            }
        }
    }
    return executor!!
}

/** RoomDatabase.query without a cancellation signal, for the blocking DAOs. */
fun rawQuery(db: androidx.room.RoomDatabase, query: androidx.sqlite.db.SupportSQLiteQuery): Cursor = db.query(query, null)

/** The same query under the name some DAO files call it by. */
fun AppCompatImageHelper(db: androidx.room.RoomDatabase, query: androidx.sqlite.db.SupportSQLiteQuery): Cursor = rawQuery(db, query)

/** getColumnIndexOrThrow under the name some DAO files call it by. */
fun UiKtBuildConfig(c: Cursor, name: String): Int = getColumnIndexOrThrow(c, name)

/** Up to [count] of [items], picked at random. */
fun <T> takeFirst(count: Int, items: List<T>): List<T> = items.shuffled().take(count)

/** The view model's scope (the same tag as [viewModelScope]), under the names the Java callers use. */
@JvmName("viewModelScope")
fun viewModelScopeOf(model: ViewModel): Scope = model.lifecycleScope

/**
 * Returns the same scope as viewModelScopeOf, exposed to Java as getViewModelScope.
 */
@JvmName("getViewModelScope")
fun viewModelScopeOfModel(model: ViewModel): Scope = model.lifecycleScope
