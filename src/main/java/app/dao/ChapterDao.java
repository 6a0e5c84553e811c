/*
 * Reads and writes chapters rows, or builds a navigation deep link, depending on which constructor
 * filled its four Object fields. Every method casts those fields to the types that one constructor
 * stores, so calling a method of the other role throws ClassCastException. Writes run in their own
 * transaction, and reads map each cursor row to a Chapter, always closing the cursor and releasing
 * the query. The deep-link path resolves each queued DeepLinkEntry by searching the graph from its
 * root, writes the id path and arguments into the launch intent, and wraps that intent in a
 * StackBuilder.
 */
package app.dao;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import app.base.LayerBaseBase;
import app.invalidation.Database;
import app.invalidation.EntityAdapter;
import app.invalidation.SqlQuery;
import app.nav.DeepLinkEntry;
import app.nav.GraphChildIterator;
import app.nav.NavController;
import app.nav.NavDestination;
import app.nav.NavGraph;
import app.nav.StackBuilder;
import app.collections.CollectionOpsKt;
import app.collections.NodeQueue;
import app.sqlite.SqlStatement;
import app.support.AppHelpersKt;
import app.util.StringUtils;
import app.work.InsertAdapter;
import app.work.MultiUpdateAdapter;

import cn.rendanix.app.data.entity.Chapter;

import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * Serves two roles depending on the constructor: a chapter DAO (database, insert adapter,
 * update adapter, delete statement) or a deep link builder (context, launch intent, graph,
 * destination list).
 */
public final class ChapterDao {
    /**
     * Holds the MultiUpdateAdapter used by update in the database role, and the NavGraph searched
     * for destinations in the deep-link role.
     */
    public final Object chapterId;
    /**
     * Holds a kind 0 ChapterDeleteStatement in the database role, and the list of DeepLinkEntry
     * values in the deep-link role.
     */
    public final Object backRequest;
    /**
     * Holds the InsertAdapter used by insert in the database role, and the launch Intent that
     * receives the deep-link extras in the deep-link role.
     */
    public final Object bookId;
    /**
     * Holds the Database in the database role and the Context in the deep-link role, where it also
     * resolves resource names for error messages.
     */
    public final Object context;

    /**
     * Database role: context, bookId, chapterId and backRequest receive the database, the insert
     * adapter, the update adapter and the delete-by-id statement.
     */
    public ChapterDao(Database database) {
        this.context = database;
        this.bookId = new InsertAdapter(this, database, 20);
        this.chapterId = new MultiUpdateAdapter(this, database, 4);
        this.backRequest = new ChapterDeleteStatement(database, 0);
        new ChapterDeleteStatement(database, 1);
    }

    /**
     * Inserts one chapter in its own transaction; if the adapter throws, the transaction ends
     * without being marked successful.
     */
    public final void insert(Chapter chapter) {
        Database database = (Database) this.context;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((EntityAdapter) this.bookId).insert(chapter);
            ((Database) this.context).setTransactionSuccessful();
        } finally {
            ((Database) this.context).endTransaction();
        }
    }

    /**
     * Deletes the chapter with id i. The acquired statement is released in finally after the
     * transaction ends, even when execute throws.
     */
    public final void deleteById(int i) {
        Database database = (Database) this.context;
        database.assertNotSuspendingTransaction();
        LayerBaseBase layerBaseBase = (LayerBaseBase) this.backRequest;
        SqlStatement acquire = layerBaseBase.acquire();
        acquire.bindLong(1, i);
        Database database2 = (Database) this.context;
        database2.beginTransaction();
        try {
            acquire.execute();
            ((Database) this.context).setTransactionSuccessful();
        } finally {
            ((Database) this.context).endTransaction();
            layerBaseBase.release(acquire);
        }
    }

    /**
     * Updates the row whose id matches the chapter, through the update adapter, inside its own
     * transaction.
     */
    public final void update(Chapter chapter) {
        Database database = (Database) this.context;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((EntityAdapter) this.chapterId).update(chapter);
            ((Database) this.context).setTransactionSuccessful();
        } finally {
            ((Database) this.context).endTransaction();
        }
    }

    /**
     * Returns the chapter with id i, or null when none exists; LIMIT 1 keeps the cursor to at most
     * one row.
     */
    public final Chapter getById(int i) {
        Chapter chapter;
        SqlQuery acquire = SqlQuery.acquire("SELECT * FROM chapters WHERE id = ? Limit 1", 1);
        acquire.bindLong(1, i);
        ((Database) this.context).assertNotSuspendingTransaction();
        Cursor rawQuery = AppHelpersKt.rawQuery((Database) this.context, acquire);
        try {
            int columnIndexOrThrow = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "name");
            int columnIndexOrThrow2 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "book_id");
            int columnIndexOrThrow3 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "id");
            int columnIndexOrThrow4 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "description");
            int columnIndexOrThrow5 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "count");
            int columnIndexOrThrow6 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "order");
            int columnIndexOrThrow7 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "cycle");
            int columnIndexOrThrow8 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "pid");
            if (rawQuery.moveToFirst()) {
                // The constructor takes the name, which is null when the column is NULL, and the
                // book id; the remaining columns are set one by one.
                chapter = new Chapter(rawQuery.isNull(columnIndexOrThrow) ? null : rawQuery.getString(columnIndexOrThrow), rawQuery.getInt(columnIndexOrThrow2));
                chapter.setId(rawQuery.getInt(columnIndexOrThrow3));
                chapter.setDescription(rawQuery.isNull(columnIndexOrThrow4) ? null : rawQuery.getString(columnIndexOrThrow4));
                chapter.setCount(rawQuery.getInt(columnIndexOrThrow5));
                chapter.setOrder(rawQuery.getInt(columnIndexOrThrow6));
                chapter.setCycle(rawQuery.getInt(columnIndexOrThrow7));
                chapter.setPid(rawQuery.getInt(columnIndexOrThrow8));
            } else {
                chapter = null;
            }
            return chapter;
        } finally {
            // Runs on every return path, including the null result.
            rawQuery.close();
            acquire.release();
        }
    }

    /**
     * Returns the chapters whose book_id equals i, in the order the database yields them; no match
     * gives an empty list.
     */
    public final ArrayList getByBookId(int i) {
        SqlQuery acquire = SqlQuery.acquire("SELECT * FROM chapters WHERE book_id= ?", 1);
        acquire.bindLong(1, i);
        ((Database) this.context).assertNotSuspendingTransaction();
        Cursor rawQuery = AppHelpersKt.rawQuery((Database) this.context, acquire);
        try {
            int columnIndexOrThrow = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "name");
            int columnIndexOrThrow2 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "book_id");
            int columnIndexOrThrow3 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "id");
            int columnIndexOrThrow4 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "description");
            int columnIndexOrThrow5 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "count");
            int columnIndexOrThrow6 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "order");
            int columnIndexOrThrow7 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "cycle");
            int columnIndexOrThrow8 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "pid");
            // Pre-sized to the row count so adding rows does not grow the list.
            ArrayList arrayList = new ArrayList(rawQuery.getCount());
            while (rawQuery.moveToNext()) {
                Chapter chapter = new Chapter(rawQuery.isNull(columnIndexOrThrow) ? null : rawQuery.getString(columnIndexOrThrow), rawQuery.getInt(columnIndexOrThrow2));
                chapter.setId(rawQuery.getInt(columnIndexOrThrow3));
                chapter.setDescription(rawQuery.isNull(columnIndexOrThrow4) ? null : rawQuery.getString(columnIndexOrThrow4));
                chapter.setCount(rawQuery.getInt(columnIndexOrThrow5));
                chapter.setOrder(rawQuery.getInt(columnIndexOrThrow6));
                chapter.setCycle(rawQuery.getInt(columnIndexOrThrow7));
                chapter.setPid(rawQuery.getInt(columnIndexOrThrow8));
                arrayList.add(chapter);
            }
            rawQuery.close();
            acquire.release();
            return arrayList;
        } catch (Throwable th) {
            rawQuery.close();
            acquire.release();
            throw th;
        }
    }

    /**
     * Returns all chapters, unfiltered and unordered; an empty table yields an empty list.
     */
    public final ArrayList getAll() {
        SqlQuery acquire = SqlQuery.acquire("SELECT * FROM chapters", 0);
        ((Database) this.context).assertNotSuspendingTransaction();
        Cursor rawQuery = AppHelpersKt.rawQuery((Database) this.context, acquire);
        try {
            int columnIndexOrThrow = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "name");
            int columnIndexOrThrow2 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "book_id");
            int columnIndexOrThrow3 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "id");
            int columnIndexOrThrow4 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "description");
            int columnIndexOrThrow5 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "count");
            int columnIndexOrThrow6 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "order");
            int columnIndexOrThrow7 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "cycle");
            int columnIndexOrThrow8 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "pid");
            ArrayList arrayList = new ArrayList(rawQuery.getCount());
            while (rawQuery.moveToNext()) {
                Chapter chapter = new Chapter(rawQuery.isNull(columnIndexOrThrow) ? null : rawQuery.getString(columnIndexOrThrow), rawQuery.getInt(columnIndexOrThrow2));
                chapter.setId(rawQuery.getInt(columnIndexOrThrow3));
                chapter.setDescription(rawQuery.isNull(columnIndexOrThrow4) ? null : rawQuery.getString(columnIndexOrThrow4));
                chapter.setCount(rawQuery.getInt(columnIndexOrThrow5));
                chapter.setOrder(rawQuery.getInt(columnIndexOrThrow6));
                chapter.setCycle(rawQuery.getInt(columnIndexOrThrow7));
                chapter.setPid(rawQuery.getInt(columnIndexOrThrow8));
                arrayList.add(chapter);
            }
            rawQuery.close();
            acquire.release();
            return arrayList;
        } catch (Throwable th) {
            rawQuery.close();
            acquire.release();
            throw th;
        }
    }

    /**
     * Builds the back stack for the deep link. It needs a graph and at least one destination,
     * throwing IllegalStateException otherwise, and throws IllegalArgumentException naming the
     * resource when any destination is not in the graph.
     */
    public final StackBuilder createTaskStackBuilder() {
        NavGraph navGraph = (NavGraph) this.chapterId;
        if (navGraph == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link".toString());
        }
        List list = (List) this.backRequest;
        if (list.isEmpty()) {
            throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link".toString());
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = list.iterator();
        // Tracks the previous entry's destination so each id path is taken relative to it; it is
        // null for the first entry.
        NavDestination navDestination = null;
        while (it.hasNext()) {
            DeepLinkEntry deepLinkEntry = (DeepLinkEntry) it.next();
            int i = deepLinkEntry.destinationId;
            NavDestination findDestination = findDestination(i);
            if (findDestination == null) {
                int i2 = NavDestination.DEFAULT_ID;
                throw new IllegalArgumentException("Navigation destination " + StringUtils.getResourceName((Context) this.context, i) + " cannot be found in the navigation graph " + navGraph);
            }
            // Every id in the path is paired with this entry's arguments, keeping both lists the
            // same length: a path of three ids adds the same arguments three times.
            for (int i3 : findDestination.getIdPath(navDestination)) {
                arrayList.add(Integer.valueOf(i3));
                arrayList2.add(deepLinkEntry.arguments);
            }
            navDestination = findDestination;
        }
        // Ids and arguments are stored on the original intent before it is copied, so the copy
        // carries them as extras too.
        int[] intArray = CollectionOpsKt.toIntArray(arrayList);
        Intent intent = (Intent) this.bookId;
        intent.putExtra("android-support-nav:controller:deepLinkIds", intArray);
        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", arrayList2);
        Context context = (Context) this.context;
        StackBuilder stackBuilder = new StackBuilder(context);
        // A copy is queued, so extras later put on the queued intent do not change the original.
        Intent intent2 = new Intent(intent);
        ComponentName component = intent2.getComponent();
        // Without an explicit component, the copy is resolved through the package manager; if that
        // also finds none, no component is added.
        if (component == null) {
            component = intent2.resolveActivity(stackBuilder.context.getPackageManager());
        }
        if (component != null) {
            stackBuilder.addComponent(component);
        }
        stackBuilder.intents.add(intent2);
        ArrayList arrayList3 = stackBuilder.intents;
        int size = arrayList3.size();
        // Each queued intent, including any added during the component step, gets the original
        // intent as an extra; null entries are skipped.
        for (int i4 = 0; i4 < size; i4++) {
            Intent intent3 = (Intent) arrayList3.get(i4);
            if (intent3 != null) {
                intent3.putExtra("android-support-nav:controller:deepLinkIntent", intent);
            }
        }
        return stackBuilder;
    }

    /**
     * Searches the graph from its root, taking nodes from the front of the queue and queuing the
     * children of each nested graph. Returns the first destination whose id equals i, or null if
     * none does.
     */
    public final NavDestination findDestination(int i) {
        NodeQueue nodeQueue = new NodeQueue();
        NavGraph navGraph = (NavGraph) this.chapterId;
        d_2.l(navGraph);
        nodeQueue.add(navGraph);
        while (!nodeQueue.isEmpty()) {
            NavDestination navDestination = (NavDestination) nodeQueue.removeFirst();
            // A graph whose own id matches is returned before its children are queued.
            if (navDestination.id == i) {
                return navDestination;
            }
            if (navDestination instanceof NavGraph) {
                GraphChildIterator it = new GraphChildIterator((NavGraph) navDestination);
                while (it.hasNext()) {
                    nodeQueue.add((NavDestination) it.next());
                }
            }
        }
        return null;
    }

    /**
     * Checks each queued destination against the graph and throws IllegalArgumentException at the
     * first one not found, without building anything; an empty list passes.
     */
    public final void verifyDestinations() {
        for (DeepLinkEntry deepLinkEntry : (List<DeepLinkEntry>) this.backRequest) {
            int destinationId = deepLinkEntry.destinationId;
            if (findDestination(destinationId) == null) {
                int defaultId = NavDestination.DEFAULT_ID;
                throw new IllegalArgumentException("Navigation destination " + StringUtils.getResourceName((Context) this.context, destinationId) + " cannot be found in the navigation graph " + (NavGraph) this.chapterId);
            }
        }
    }

    /**
     * Deep-link role: takes the context and graph from the controller and starts with an empty
     * destination list.
     */
    public ChapterDao(NavController navController) {
        Intent launchIntentForPackage;
        d_2.o(navController, "navController");
        Context context = navController.context;
        d_2.o(context, "context");
        this.context = context;
        // For an Activity the intent targets that activity's own class; otherwise it uses the
        // package's launch intent, or an empty Intent when the package has none.
        if (this.context instanceof Activity) {
            launchIntentForPackage = new Intent((Context) this.context, this.context.getClass());
        } else {
            launchIntentForPackage = ((Context) this.context).getPackageManager().getLaunchIntentForPackage(((Context) this.context).getPackageName());
            if (launchIntentForPackage == null) {
                launchIntentForPackage = new Intent();
            }
        }
        // These flags are added to whichever intent was chosen, including the empty fallback.
        launchIntentForPackage.addFlags(268468224);
        this.bookId = launchIntentForPackage;
        this.backRequest = new ArrayList();
        // If the controller has no graph this stays null, and createTaskStackBuilder then throws
        // IllegalStateException, since the field is final.
        this.chapterId = navController.getGraph();
    }
}
