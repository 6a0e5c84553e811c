/*
 * Runs many DAO operations through one Callable, with the int id choosing both the DAO type that
 * is cast to and the type arg must have. call() sends ids 0, 6, 7, 9 and 11 and any unlisted id to
 * updateRows, ids 1, 3 and 8 to insertRow, ids 2, 5 and 10 to loadList, and reads one Group inline
 * for id 4. Write branches call the adapter between c() and p() on the database, with k() in
 * finally. Read branches close their cursor in finally. Ids 2 and 5 leave b() on their query to
 * finalize, while id 4 calls it right after reading.
 */
package app.data.dao;

import android.database.Cursor;

import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Dictionary;
import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.data.entity.Group;
import cn.rendanix.app.data.entity.Media;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Note;
import cn.rendanix.app.data.entity.Relation;
import cn.rendanix.app.data.entity.Wrong;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaoCall implements Callable {
    public final int id;
    /**
     * Cast to a concrete DAO in every branch, so a mismatch with id throws ClassCastException
     * before any database call.
     */
    public final Object that;
    /**
     * Depends on id: Book[], Memory[], List, Note[], Relation or Wrong[] for updates; Chapter,
     * Exercise or Note for inserts; a query for ids 2, 4 and 5; and a Relation[] for id 10.
     */
    public final Object arg;

    /**
     * Argument order is that, id, arg.
     */
    public DaoCall(Object that, int id, Object arg) {
        this.id = id;
        this.that = that;
        this.arg = arg;
    }

    /** Runs an update or delete inside a transaction and returns the affected row count. */
    public final Integer updateRows() {
        // Each case returns the int the adapter reports. p() is reached only if the adapter call
        // returns, while k() runs either way.
        switch (id) {
            case 0:
                {
                    BookDao dao = (BookDao) that;
                    k1.e0_2 database = (k1.e0_2) dao.__db;
                    database.c();
                    try {
                        int count = ((k1.j_2) dao.__countAdapter).j((Book[]) arg);
                        database.p();
                        return count;
                    } finally {
                        database.k();
                    }
                }
            case 6:
                {
                    BottomSheetInsetsListener dao = (BottomSheetInsetsListener) that;
                    k1.e0_2 database = (k1.e0_2) dao.__db;
                    database.c();
                    try {
                        int count = ((k1.j_2) dao.__memoryAdapter).j((Memory[]) arg);
                        database.p();
                        return count;
                    } finally {
                        database.k();
                    }
                }
            case 7:
                {
                    BottomSheetInsetsListener dao = (BottomSheetInsetsListener) that;
                    k1.e0_2 database = (k1.e0_2) dao.__db;
                    database.c();
                    try {
                        // Uses the same adapter as id 6, but through i with a List where id 6 uses
                        // j with an array.
                        int count = ((k1.j_2) dao.__memoryAdapter).i((List) arg);
                        database.p();
                        return count;
                    } finally {
                        database.k();
                    }
                }
            case 9:
                {
                    NoteDao dao = (NoteDao) that;
                    k1.e0_2 database = dao.__db;
                    database.c();
                    try {
                        int count = dao.__noteAdapter.j((Note[]) arg);
                        database.p();
                        return count;
                    } finally {
                        database.k();
                    }
                }
            case 11:
                {
                    DaoRegistry dao = (DaoRegistry) that;
                    k1.e0_2 database = dao.__db;
                    database.c();
                    try {
                        // A single Relation goes through h here, instead of an array through j.
                        int count = dao.__relationAdapter.h((Relation) arg);
                        database.p();
                        return count;
                    } finally {
                        database.k();
                    }
                }
            default:
                {
                    // Reached by id 12 and above and by negative ids. It casts that to
                    // ResultPoster and arg to Wrong[].
                    ResultPoster dao = (ResultPoster) that;
                    ((k1.e0_2) dao.__db).c();
                    try {
                        int count = ((k1.j_2) dao.__wrongAdapter).j((Wrong[]) arg);
                        ((k1.e0_2) dao.__db).p();
                        return count;
                    } finally {
                        ((k1.e0_2) dao.__db).k();
                    }
                }
        }
    }

    /** Inserts one row inside a transaction and returns its row id. */
    public final Long insertRow() {
        // The long from m is boxed into the Long result. Id 8 and any id other than 1 and 3 land
        // in the NoteDao branch.
        switch (id) {
            case 1:
                {
                    ChapterDao dao = (ChapterDao) that;
                    k1.e0_2 database = (k1.e0_2) dao.__db;
                    database.c();
                    try {
                        long rowId = ((k1.j_2) dao.__insertAdapterOfChapter).m((Chapter) arg);
                        database.p();
                        return rowId;
                    } finally {
                        database.k();
                    }
                }
            case 3:
                {
                    Dao dao = (Dao) that;
                    k1.e0_2 database = dao.database;
                    database.c();
                    try {
                        long rowId = dao.insertAdapter.m((Exercise) arg);
                        database.p();
                        return rowId;
                    } finally {
                        database.k();
                    }
                }
            default:
                {
                    NoteDao dao = (NoteDao) that;
                    k1.e0_2 database = dao.__db;
                    database.c();
                    try {
                        long rowId = dao.__insertAdapterOfNote.m((Note) arg);
                        database.p();
                        return rowId;
                    } finally {
                        database.k();
                    }
                }
        }
    }

    /**
     * Returns ArrayLists of Dictionary or Media for ids 2 and 5. For any other id it returns
     * whatever o gives for the Relation array.
     */
    public final AbstractList loadList() {
        switch (id) {
            case 2:
                {
                    Cursor cursor = t7.q_2.Q((k1.e0_2) ((DictionaryDao) that).__db, (k1.i0_2) arg);
                    ArrayList list;
                    try {
                        int contentIndex = t7.q_2.y(cursor, "content");
                        int idIndex = t7.q_2.y(cursor, "id");
                        int weightIndex = t7.q_2.y(cursor, "weight");
                        int createdIndex = t7.q_2.y(cursor, "created");
                        // Presized to the row count, so an empty result gives an empty list.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                            Dictionary dictionary = new Dictionary(content);
                            dictionary.setId(cursor.getInt(idIndex));
                            dictionary.setWeight(cursor.getInt(weightIndex));
                            // created is read with getLong, while id and weight use getInt.
                            dictionary.setCreated(cursor.getLong(createdIndex));
                            list.add(dictionary);
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            case 5:
                {
                    Cursor cursor = t7.q_2.Q(((MediaDao) that).__db, (k1.i0_2) arg);
                    ArrayList list;
                    try {
                        int nameIndex = t7.q_2.y(cursor, "name");
                        int dataIndex = t7.q_2.y(cursor, "data");
                        int idIndex = t7.q_2.y(cursor, "id");
                        int pathIndex = t7.q_2.y(cursor, "path");
                        int extensionIndex = t7.q_2.y(cursor, "extension");
                        int tagsIndex = t7.q_2.y(cursor, "tags");
                        int descriptionIndex = t7.q_2.y(cursor, "description");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                            // name and data go through the constructor. The other four text
                            // columns are set afterwards, each with its own isNull check.
                            Media media = new Media(name, data);
                            media.setId(cursor.getInt(idIndex));
                            media.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                            media.setExtension(cursor.isNull(extensionIndex) ? null : cursor.getString(extensionIndex));
                            media.setTags(cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex));
                            media.setDescription(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                            list.add(media);
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            default:
                {
                    // Id 10, and any id other than 2 and 5, writes a Relation[] here. Unlike the
                    // other two cases, this branch does not read rows.
                    DaoRegistry dao = (DaoRegistry) that;
                    k1.e0_2 database = dao.__db;
                    database.c();
                    java.util.AbstractList rowIds;
                    try {
                        rowIds = dao.__insertAdapterOfRelation.o((Relation[]) arg);
                        database.p();
                    } finally {
                        database.k();
                    }
                    return rowIds;
                }
        }
    }

    @Override
    public final Object call() {
        switch (id) {
            case 0:
                return updateRows();
            case 1:
                return insertRow();
            case 2:
                return loadList();
            case 3:
                return insertRow();
            // Only the first row becomes a Group, and an empty result returns null.
            case 4:
                {
                    k1.e0_2 database = ((GroupDao) that).__db;
                    k1.i0_2 query = (k1.i0_2) arg;
                    Cursor cursor = t7.q_2.Q(database, query);
                    Group group = null;
                    try {
                        int nameIndex = t7.q_2.y(cursor, "name");
                        int idIndex = t7.q_2.y(cursor, "id");
                        int timestampIndex = t7.q_2.y(cursor, "timestamp");
                        if (cursor.moveToFirst()) {
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            group = new Group(name);
                            group.setId(cursor.getInt(idIndex));
                            group.setTimestamp(cursor.getLong(timestampIndex));
                        }
                    } finally {
                        cursor.close();
                        // b() runs right after the close, which is why finalize leaves id 4 alone.
                        query.b();
                    }
                    return group;
                }
            case 5:
                return loadList();
            case 6:
                return updateRows();
            case 7:
                return updateRows();
            case 8:
                return insertRow();
            case 9:
                return updateRows();
            case 10:
                return loadList();
            case 11:
                return updateRows();
            // Id 12 and above, and negative ids, end in the ResultPoster branch of updateRows.
            default:
                return updateRows();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only ids 2 and 5 call b() here, because they are the two query reads that do not call it
        // after reading.
        switch (id) {
            case 2:
                ((k1.i0_2) arg).b();
                return;
            case 5:
                ((k1.i0_2) arg).b();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
