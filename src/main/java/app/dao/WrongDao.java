package app.dao;

import cn.rendanix.app.data.entity.Wrong;

import app.invalidation.Database;
import app.work.MultiUpdateAdapter;

/**
 * Writes a card's answer statistics (incorrect, correct, accuracy) from a Wrong.
 */
public final class WrongDao {
    public final Database database;
    public final Database __db;
    public final MultiUpdateAdapter __wrongAdapter;

    public WrongDao(Database database) {
        this.database = database;
        this.__db = database;
        this.__wrongAdapter = new MultiUpdateAdapter(this, database, 2);
    }

    /**
     * Updates the card whose id the Wrong carries; an id with no card changes nothing.
     */
    public final void insert(Wrong wrong) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.__wrongAdapter.handle(wrong);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
