package app.data.dao;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.invalidation.Database;
import app.work.ObjectPool;
import app.work.QueryAdapter;
import logging.LogUtil;

import java.util.HashMap;

/**
 * The fields are Object because the two constructors store unrelated types in the same slots.
 */
public class ChapterDao {
    public final Object database;
    public final Object deleteAdapter;
    public Object deleteAllStatement;
    public Object countUpdate;
    public Object statement;
    public final Object insertAdapter;
    public final Object updateAdapter;

    /**
     * In this form, `database` holds a pool, the two maps start empty, deleteAllStatement holds
     * the ".ttf" suffix and updateAdapter holds the assets.
     */
    public ChapterDao(Drawable.Callback callback) {
        this.database = new ObjectPool(2);
        this.insertAdapter = new HashMap();
        this.deleteAdapter = new HashMap();
        this.deleteAllStatement = ".ttf";
        this.countUpdate = null;
        AssetManager assets = null;
        // Without a View callback there is no Context, so the assets stay null and only a warning
        // is logged.
        if (!(callback instanceof View)) {
            LogUtil.warn("LottieDrawable must be inside of a view for images to work.");
        } else {
            assets = ((View) callback).getContext().getAssets();
        }
        this.updateAdapter = assets;
    }

    /**
     * Each kind matches its adapter: 0 deletes, 1 updates, count statement 0 sets a count, and
     * statement 1 clears the table.
     */
    public ChapterDao(Database database) {
        this.database = database;
        this.insertAdapter = new QueryAdapter(this, database, 9);
        this.deleteAdapter = new ChapterDeleteUpdateAdapter(database, 0);
        this.updateAdapter = new ChapterDeleteUpdateAdapter(database, 1);
        this.countUpdate = new ChapterCountStatement(database, 0);
        this.statement = this.countUpdate;
        this.deleteAllStatement = new ChapterCountStatement(database, 1);
    }
}
