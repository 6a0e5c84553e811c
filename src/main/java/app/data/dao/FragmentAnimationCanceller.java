/*
 * Serves two unrelated roles through two constructors that share its four fields. Built from a
 * view, container, animation info and operation, it cancels a fragment's running animation and can
 * log that at verbose level. Built from a Database, it stores node adapters in those fields and
 * runs two read queries on source through CoroutinesRoom. Each query returns rows from the nodes
 * table in a fixed order.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import app.invalidation.SqlQuery;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n1_2;

import app.invalidation.Database;
import app.work.MultiDeleteAdapter;
import app.work.QueryAdapter;
import signal.CancelListener;

public final class FragmentAnimationCanceller implements CancelListener, NodeAccess {
    public final Object operation;
    public final Object container;
    public final Object animationInfo;
    public final Object viewToAnimate;
    // The database, under the name the node queries read it by.
    public Object source;

    public FragmentAnimationCanceller(View view, ViewGroup viewGroup, androidx.fragment.app.i_2 info, n1_2 op) {
        this.viewToAnimate = view;
        this.container = viewGroup;
        this.animationInfo = info;
        this.operation = op;
    }

    /**
     * Stores the database in both viewToAnimate and source and puts node adapters into the other
     * fields; the node queries read only source.
     */
    public FragmentAnimationCanceller(Database database) {
        this.viewToAnimate = database;
        this.source = database;
        this.container = new QueryAdapter(this, database, 14);
        this.animationInfo = new NodeUpdateAdapter(database, 0);
        this.operation = new NodeUpdateAdapter(database, 1);
        new MultiDeleteAdapter(this, database, 1);
    }

    @Override // signal.CancelListener
    public final void cancel() {
        // clearAnimation stops the view's animation, then endViewTransition tells the container
        // that the transition on that view is over, before the animation info is notified.
        Object obj = this.viewToAnimate;
        ((View) obj).clearAnimation();
        ((ViewGroup) this.container).endViewTransition((View) obj);
        ((androidx.fragment.app.i_2) this.animationInfo).b();
        // Level 2 is Log.VERBOSE; the check keeps the message from being built unless verbose
        // logging is on for the tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation " + ((n1_2) this.operation) + " has been cancelled.");
        }
    }

    /** The nodes whose parent is pid, in their order. */
    @Override
    public final Object getDirectChildren(int pid, Continuation continuation) {
        // Siblings with the same order are sorted by id, so their order stays stable between
        // calls.
        SqlQuery query = SqlQuery.acquire("SELECT * FROM nodes WHERE pid = ? ORDER BY `order` ASC, id ASC", 1);
        query.bindLong(1, pid);
        return CoroutinesRoom.execute((Database) this.source, false, new CancellationSignal(), new NodeQueryTask(this, query, 0), continuation);
    }

    /** The nodes whose path starts with prefix (the subtree below a node). */
    @Override
    public final Object getNodesByPathPrefix(String prefix, Continuation continuation) {
        // The bound prefix is joined to '%' in SQL, so prefix "1/4/" matches "1/4/" and "1/4/7/".
        // Sorting by path puts "1/4/" before "1/4/7/". LIKE also treats % or _ inside the prefix
        // as wildcards.
        SqlQuery query = SqlQuery.acquire("SELECT * FROM nodes WHERE path LIKE ? || '%' ORDER BY path ASC, `order` ASC", 1);
        query.bindString(prefix, 1);
        return CoroutinesRoom.execute((Database) this.source, false, new CancellationSignal(), new NodeQueryTask(this, query, 1), continuation);
    }
}
