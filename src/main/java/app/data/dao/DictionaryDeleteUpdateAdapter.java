/*
 * Binds a Dictionary to a delete or update statement chosen by kind: 0 deletes by id, any other
 * kind rewrites content, id, weight and created of the row with that id. bind routes every kind to
 * bindDictionary, and createQuery gives the SQL whose placeholders that method fills.
 */
package app.data.dao;

import cn.rendanix.app.data.entity.Dictionary;

import app.invalidation.Database;
import app.invalidation.EntityWriteAdapter;
import sqlite.SqlStatement;

public final class DictionaryDeleteUpdateAdapter extends EntityWriteAdapter {
    public final int kind;

    public DictionaryDeleteUpdateAdapter(Database database, int i) {
        super(database, 0);
        this.kind = i;
    }

    @Override
    public final void bind(SqlStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindDictionary(sqlStatement, (Dictionary) obj);
                return;
            default:
                bindDictionary(sqlStatement, (Dictionary) obj);
                return;
        }
    }

    /**
     * The update's five slots follow the SQL: content, or NULL when absent, then id, weight and
     * created, and finally id again for WHERE, so the row keeps its id. bindString takes the value
     * before the index.
     */
    public final void bindDictionary(SqlStatement sqlStatement, Dictionary dictionary) {
        switch (this.kind) {
            case 0:
                sqlStatement.bindLong(1, dictionary.getId());
                return;
            default:
                if (dictionary.getContent() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(dictionary.getContent(), 1);
                }
                sqlStatement.bindLong(2, dictionary.getId());
                sqlStatement.bindLong(3, dictionary.getWeight());
                sqlStatement.bindLong(4, dictionary.getCreated());
                sqlStatement.bindLong(5, dictionary.getId());
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `dictionaries` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `dictionaries` SET `content` = ?,`id` = ?,`weight` = ?,`created` = ? WHERE `id` = ?";
        }
    }
}
