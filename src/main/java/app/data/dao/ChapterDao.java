/*
 * Data access for the chapters table over a Database. Reads acquire a SqlQuery, bind a book id or
 * row id, and hand a ChapterQuery to CoroutinesRoom.execute for a one-off suspend result, or to
 * createFlow for a stream that reruns on each change to "chapters". Writes go to
 * ChapterBatchWriter or DaoCall, which reach this DAO's database and adapters through its fields.
 * The Database constructor builds those adapters and statements once, so every call shares them.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import app.invalidation.SqlQuery;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import cn.rendanix.app.data.entity.Chapter;


import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.invalidation.Database;
import app.work.ObjectPool;
import app.work.QueryAdapter;
import logging.LogUtil;

import java.util.HashMap;

public class ChapterDao implements ChapterAccess {
    public final Object database;
    public final Object deleteAdapter;
    public Object deleteAllStatement;
    public Object countUpdate;
    /**
     * statement, __db and __insertAdapterOfChapter are second names that the Database constructor
     * points at the same objects as countUpdate, database and insertAdapter.
     */
    public Object statement;
    public Object __db;
    public Object __insertAdapterOfChapter;
    public final Object insertAdapter;
    public final Object updateAdapter;

    /**
     * Fills the same fields with objects unrelated to chapters: an ObjectPool, two HashMaps and
     * the string ".ttf". It also stores the callback context's AssetManager when the callback is a
     * View; otherwise it logs a warning and updateAdapter is left null.
     */
    public ChapterDao(Drawable.Callback callback) {
        this.database = new ObjectPool(2);
        this.insertAdapter = new HashMap();
        this.deleteAdapter = new HashMap();
        this.deleteAllStatement = ".ttf";
        this.countUpdate = null;
        AssetManager assets = null;
        if (!(callback instanceof View)) {
            LogUtil.warn("LottieDrawable must be inside of a view for images to work.");
        } else {
            assets = ((View) callback).getContext().getAssets();
        }
        this.updateAdapter = assets;
    }

    /**
     * Builds one object per write: the insert adapter (QueryAdapter kind 9), the delete and update
     * adapters (ChapterDeleteUpdateAdapter kinds 0 and 1), the count update (kind 0) and the
     * delete-all statement (kind 1).
     */
    public ChapterDao(Database database) {
        this.database = database;
        this.insertAdapter = new QueryAdapter(this, database, 9);
        this.deleteAdapter = new ChapterDeleteUpdateAdapter(database, 0);
        this.updateAdapter = new ChapterDeleteUpdateAdapter(database, 1);
        this.countUpdate = new ChapterCountStatement(database, 0);
        this.statement = this.countUpdate;
        this.__db = database;
        this.__insertAdapterOfChapter = this.insertAdapter;
        this.deleteAllStatement = new ChapterCountStatement(database, 1);
    }

    @Override
    public final Object fetchChapters(int bookId, Continuation continuation) {
        // The query has one argument slot, filled with the book id widened to long; ChapterQuery
        // kind 2 releases the query right after its single read.
        SqlQuery query = SqlQuery.acquire("SELECT * FROM chapters WHERE book_id= ?", 1);
        query.bindLong(1, bookId);
        return CoroutinesRoom.execute((Database) this.database, false, new CancellationSignal(), new ChapterQuery(this, query, 2), continuation);
    }

    @Override
    public final Flow observeChapters(int bookId) {
        SqlQuery query = SqlQuery.acquire("SELECT * FROM chapters WHERE book_id= ?", 1);
        query.bindLong(1, bookId);
        // Kind 0 keeps the query after reading, because createFlow runs the callable again on each
        // change to the chapters table; ChapterQuery.finalize releases it instead.
        return CoroutinesRoom.createFlow((Database) this.database, false, new String[]{"chapters"}, new ChapterQuery(this, query, 0));
    }

    @Override
    public final Object insertChapter(Chapter chapter, Continuation continuation) {
        // The true flag asks CoroutinesRoom to run the DaoCall inside a transaction.
        return CoroutinesRoom.execute((Database) this.database, true, new DaoCall(this, 1, chapter), continuation);
    }

    @Override
    public final Object queryChapter(long rowId, Continuation continuation) {
        // Limit 1 plus ChapterQuery kind 1 yield the first matching chapter, or null when no row
        // has this id.
        SqlQuery query = SqlQuery.acquire("SELECT * FROM chapters WHERE id = ? Limit 1", 1);
        query.bindLong(1, rowId);
        return CoroutinesRoom.execute((Database) this.database, false, new CancellationSignal(), new ChapterQuery(this, query, 1), continuation);
    }

    @Override
    public final Object insertChapters(Chapter[] chapters, Continuation continuation) {
        // Kind 0 of ChapterBatchWriter does the insert and resumes the caller with Unit.
        return CoroutinesRoom.execute((Database) this.database, true, new ChapterBatchWriter(this, chapters, 0), continuation);
    }
}
