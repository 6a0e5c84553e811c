/*
 * Gives the SQL text and binds one Book's values for either a delete by id (mode 0) or an update
 * of the full row keyed by id (any other mode). g casts the object to Book and forwards it to
 * bind. bind branches on the same mode again, so d() and bind always agree on the statement's
 * shape.
 */
package app.data.dao;

import cn.rendanix.app.data.entity.Book;
import app.invalidation.e0_2;
import app.invalidation.j_2;
import o1.g_2;

public final class BookWriteAdapter extends j_2 {

    // 0: delete by id, otherwise: update
    public final int mode;

    public BookWriteAdapter(e0_2 database, int i) {
        super(database, 0);
        this.mode = i;
    }

    @Override
    public final String d() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `books` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT makes a constraint violation abort this statement and undo its
                // changes, which is how SQLite defines the ABORT conflict clause.
                return "UPDATE OR ABORT `books` SET `name` = ?,`description` = ?,`cover` = ?,`author` = ?,`id` = ?,`order` = ?,`count` = ?,`uuid` = ?,`cycle` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void g(g_2 statement, Object obj) {
        switch (this.mode) {
            case 0:
                bind(statement, (Book) obj);
                return;
            default:
                bind(statement, (Book) obj);
                return;
        }
    }

    /**
     * Indexes follow the placeholder order in d(). A null string goes through K with only the
     * index, and any other string goes through L with its value and index. The id is bound twice,
     * at 5 for the SET and at 10 for the WHERE. So a book with id 3 rewrites row 3 and keeps id 3.
     */
    public final void bind(g_2 statement, Book book) {
        switch (this.mode) {
            case 0:
                statement.v(1, book.getId());
                break;
            default:
                String name = book.getName();
                if (name == null) {
                    statement.K(1);
                } else {
                    statement.L(name, 1);
                }
                String description = book.getDescription();
                if (description == null) {
                    statement.K(2);
                } else {
                    statement.L(description, 2);
                }
                String cover = book.getCover();
                if (cover == null) {
                    statement.K(3);
                } else {
                    statement.L(cover, 3);
                }
                String author = book.getAuthor();
                if (author == null) {
                    statement.K(4);
                } else {
                    statement.L(author, 4);
                }
                statement.v(5, book.getId());
                statement.v(6, book.getOrder());
                statement.v(7, book.getCount());
                String uuid = book.getUuid();
                if (uuid == null) {
                    statement.K(8);
                } else {
                    statement.L(uuid, 8);
                }
                statement.v(9, book.getCycle());
                statement.v(10, book.getId());
                break;
        }
    }
}
