/*
 * Binds Book fields into either a delete-by-id statement or a full-row update statement, chosen by
 * kind at construction. createQuery and bind switch on the same kind, so the placeholders bound
 * always match the SQL. Kind 0 binds only the id; any other kind binds ten values.
 */
package app.dao;

import app.invalidation.Database;
import app.invalidation.EntityAdapter;
import app.sqlite.SqlStatement;

import cn.rendanix.app.data.entity.Book;

public final class BookDeleteUpdateAdapter extends EntityAdapter {
    public final int kind;

    public BookDeleteUpdateAdapter(Database database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `books` WHERE `id` = ?";
            default:
                // Parameters 1 to 9 set the columns and parameter 10 selects the row; OR ABORT
                // makes a constraint conflict fail this statement.
                return "UPDATE OR ABORT `books` SET `name` = ?,`description` = ?,`cover` = ?,`author` = ?,`id` = ?,`order` = ?,`count` = ?,`uuid` = ?,`cycle` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        switch (kind) {
            case 0:
                Book book = (Book) entity;
                statement.bindLong(1, book.getId());
                return;
            default:
                bindBook(statement, (Book) entity);
                return;
        }
    }

    public final void bindBook(SqlStatement statement, Book book) {
        switch (kind) {
            case 0:
                statement.bindLong(1, book.getId());
                return;
            default:
                // Null text fields are bound as SQL NULL instead of being passed to bindString.
                if (book.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(book.getName(), 1);
                }
                if (book.getDescription() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(book.getDescription(), 2);
                }
                if (book.getCover() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(book.getCover(), 3);
                }
                if (book.getAuthor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(book.getAuthor(), 4);
                }
                // The id is bound twice: at 5 it rewrites the id column and at 10 it picks the
                // row. For a book with id 7 both values are 7, so row 7 is updated and keeps id 7.
                statement.bindLong(5, book.getId());
                statement.bindLong(6, book.getOrder());
                statement.bindLong(7, book.getCount());
                if (book.getUuid() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(book.getUuid(), 8);
                }
                statement.bindLong(9, book.getCycle());
                statement.bindLong(10, book.getId());
                return;
        }
    }
}
