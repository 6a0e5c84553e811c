/*
 * Builds and fills INSERT OR REPLACE statements for the app's entity tables. table() maps kind to
 * a table name. createQuery then derives that table's column list from the schema text in
 * OpenHelperDelegate.TABLES. bind writes one entity's values into the statement by position. The
 * two only agree if the value arrays in bind follow the same column order as the schema text.
 */
package app.work;

import androidx.room.RoomDatabase;

import app.invalidation.EntityAdapter;
import app.storage.BindableStatement;

import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Dictionary;
import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.data.entity.Group;
import cn.rendanix.app.data.entity.Media;
import cn.rendanix.app.data.entity.Node;
import cn.rendanix.app.data.entity.Note;
import cn.rendanix.app.data.entity.Record;
import cn.rendanix.app.data.entity.Relation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import schema.OpenHelperDelegate;

/**
 * The insertion adapters of the DAOs, merged by kind. Kinds 7 to 17 are the tables of the
 * app.data.dao DAOs in name order (books, cards, chapters, dictionaries, exercises, groups, medias,
 * nodes, notes, records, relations), kinds 18 to 24 those of the app.dao DAOs (books, cards,
 * chapters, exercises, notes, records, relations). A row replaces the one with the same key; an id
 * of 0 lets SQLite assign the next one.
 */
public class InsertAdapter extends EntityAdapter {
    /**
     * Indexed by kind - 7, so kinds 7 to 17 pick entries 0 to 10; for example, kind 9 is chapters.
     */
    private static final String[] TABLES = {"books", "cards", "chapters", "dictionaries", "exercises", "groups", "medias", "nodes", "notes", "records", "relations"};
    /**
     * Indexed by kind - 18; for example, kind 20 is also chapters, so both DAO families write to
     * the same tables.
     */
    private static final String[] DAO_TABLES = {"books", "cards", "chapters", "exercises", "notes", "records", "relations"};
    /**
     * Group 1 is the column name, group 2 its upper-case type, and group 3 is present only on the
     * autoincrement key. Text after the type, such as NOT NULL, is not matched and so is skipped.
     */
    private static final Pattern COLUMN = Pattern.compile("`(\\w+)` ([A-Z]+)( PRIMARY KEY AUTOINCREMENT)?");

    public final Object target;
    /**
     * Chooses only the table; bind picks the entity's fields by its runtime type.
     */
    public final int kind;

    public InsertAdapter(Object target, RoomDatabase database, int kind) {
        super(database, 0);
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kinds below 7 or above 24 fall outside both arrays and throw ArrayIndexOutOfBoundsException.
     */
    public final String table() {
        return kind >= 18 ? DAO_TABLES[kind - 18] : TABLES[kind - 7];
    }

    @Override
    public final String createQuery() {
        String table = table();
        // Each definition is a table name followed by its column text; the first one whose name
        // matches is used.
        for (String[] definition : OpenHelperDelegate.TABLES) {
            if (definition[0].equals(table)) {
                StringBuilder columns = new StringBuilder();
                StringBuilder values = new StringBuilder();
                Matcher matcher = COLUMN.matcher(definition[1]);
                // For column text like "`name` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT", this
                // loop yields the columns `name`,`id` and the values ?,nullif(?, 0).
                while (matcher.find()) {
                    if (columns.length() > 0) {
                        columns.append(',');
                        values.append(',');
                    }
                    columns.append('`').append(matcher.group(1)).append('`');
                    // nullif turns a bound 0 into NULL, and a NULL autoincrement key makes SQLite
                    // assign the next id. Any other id keeps that key, so an existing row with it
                    // is replaced.
                    values.append(matcher.group(3) != null ? "nullif(?, 0)" : "?");
                }
                return "INSERT OR REPLACE INTO `" + table + "` (" + columns + ") VALUES (" + values + ")";
            }
        }
        // Reached only when no schema definition has this table's name.
        throw new IllegalStateException(table);
    }

    /**
     * Values are bound by position: the n-th array entry goes to the n-th column that createQuery
     * found.
     */
    @Override
    public final void bind(BindableStatement statement, Object entity) {
        Object[] values;
        // The type checks run in this order and the first match wins.
        if (entity instanceof Card) {
            Card c = (Card) entity;
            values = new Object[]{c.getTitle(), c.getText(), c.getType(), c.getTypeAlias(), c.getId(), c.getUuid(), c.getCreated(), c.getTags(), c.getHash(), c.isMemory(), c.getMemoryMode(), c.getFamiliarity(), c.getLastTime(), c.getNextTime(), c.getSimple(), c.getGeneral(), c.getDifficult(), c.getAgain(), c.getIncorrect(), c.getCorrect(), c.getAccuracy(), c.getRecords(), c.getStatus()};
        } else if (entity instanceof Book) {
            Book b = (Book) entity;
            values = new Object[]{b.getName(), b.getDescription(), b.getCover(), b.getAuthor(), b.getId(), b.getOrder(), b.getCount(), b.getUuid(), b.getCycle(), b.getMemory()};
        } else if (entity instanceof Record) {
            Record r = (Record) entity;
            values = new Object[]{r.getStudy(), r.getSimple(), r.getGeneral(), r.getDifficult(), r.getAgain(), r.getCount(), r.isFinished(), r.getDate()};
        } else if (entity instanceof Note) {
            Note n = (Note) entity;
            values = new Object[]{n.getContent(), n.getCid(), n.getId(), n.getCreated()};
        } else if (entity instanceof Node) {
            Node n = (Node) entity;
            values = new Object[]{n.getType(), n.getPointer(), n.getPid(), n.getPath(), n.getId(), n.getOrder(), n.getStatus()};
        } else if (entity instanceof Group) {
            Group g = (Group) entity;
            values = new Object[]{g.getName(), g.getId(), g.getTimestamp()};
        } else if (entity instanceof Dictionary) {
            Dictionary d = (Dictionary) entity;
            values = new Object[]{d.getContent(), d.getId(), d.getWeight(), d.getCreated()};
        } else if (entity instanceof Media) {
            Media m = (Media) entity;
            values = new Object[]{m.getName(), m.getData(), m.getId(), m.getPath(), m.getExtension(), m.getTags(), m.getDescription()};
        } else if (entity instanceof Relation) {
            Relation r = (Relation) entity;
            values = new Object[]{r.getCid(), r.getType(), r.getMid(), r.getUid(), r.getName(), r.getSlug(), r.getCount(), r.getOrder()};
        } else if (entity instanceof Exercise) {
            Exercise e = (Exercise) entity;
            values = new Object[]{e.getName(), e.getBookId(), e.getId(), e.getDescription(), e.getCountdown(), e.getCount(), e.getOrder(), e.getPid()};
        } else {
            // Any entity not matched above is cast to Chapter, so an unexpected type throws
            // ClassCastException.
            Chapter c = (Chapter) entity;
            values = new Object[]{c.getName(), c.getBookId(), c.getId(), c.getDescription(), c.getCount(), c.getOrder(), c.getCycle(), c.getPid()};
        }
        // Statement parameters are 1-based, hence i + 1.
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof String) {
                statement.bindString((String) value, i + 1);
            } else if (value instanceof Boolean) {
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                statement.bindLong(i + 1, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Double) {
                statement.bindDouble(i + 1, (Double) value);
            } else {
                // The remaining values are Numbers such as Integer or Long, bound through
                // longValue().
                statement.bindLong(i + 1, ((Number) value).longValue());
            }
        }
    }
}
