/*
 * Binds a Chapter to one of two prepared statements chosen by kind: 0 deletes the row with the
 * chapter's id, any other kind rewrites every column of the row whose id matches. createQuery
 * gives the SQL and bind fills its placeholders, both switching on the same kind; ChapterDao
 * builds one instance of each.
 */
package app.data.dao;

import cn.rendanix.app.data.entity.Chapter;

import app.invalidation.Database;
import app.invalidation.EntityWriteAdapter;
import sqlite.SqlStatement;

public final class ChapterDeleteUpdateAdapter extends EntityWriteAdapter {
    public final int kind;

    public ChapterDeleteUpdateAdapter(Database database, int i) {
        super(database, 0);
        this.kind = i;
    }

    @Override
    public final void bind(SqlStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindChapter(sqlStatement, (Chapter) obj);
                return;
            default:
                bindChapter(sqlStatement, (Chapter) obj);
                return;
        }
    }

    /**
     * The update binds nine values, the eight SET columns in SQL order and then the id again for
     * WHERE. Slots 3 and 9 both get getId, so a chapter keeps its own id. A null name or
     * description binds SQL NULL, and ints are widened to long. Note that bindString takes the
     * value before the index.
     */
    public final void bindChapter(SqlStatement sqlStatement, Chapter chapter) {
        switch (this.kind) {
            case 0:
                sqlStatement.bindLong(1, chapter.getId());
                return;
            default:
                if (chapter.getName() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(chapter.getName(), 1);
                }
                sqlStatement.bindLong(2, chapter.getBookId());
                sqlStatement.bindLong(3, chapter.getId());
                if (chapter.getDescription() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(chapter.getDescription(), 4);
                }
                sqlStatement.bindLong(5, chapter.getCount());
                sqlStatement.bindLong(6, chapter.getOrder());
                sqlStatement.bindLong(7, chapter.getCycle());
                sqlStatement.bindLong(8, chapter.getPid());
                sqlStatement.bindLong(9, chapter.getId());
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `chapters` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `chapters` SET `name` = ?,`book_id` = ?,`id` = ?,`description` = ?,`count` = ?,`order` = ?,`cycle` = ?,`pid` = ? WHERE `id` = ?";
        }
    }
}
