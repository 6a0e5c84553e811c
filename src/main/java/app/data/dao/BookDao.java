/*
 * Serves two separate roles, depending on which constructor built the instance. Built with a
 * database, its fields hold the books adapters and delete statements, and observeBooks, insertBook
 * and queryBook hand a query or a BookWriteCallable to CoroutinesRoom to run against that
 * database. Built with no arguments, the same fields hold groups of drawable resource ids, which
 * getTintList scans with arrayContains. Each path casts the fields to the type its own constructor
 * stored, so one instance can serve only one of the two roles.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import app.invalidation.SqlQuery;

import cn.rendanix.app.data.entity.Book;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.q3_2;
import androidx.appcompat.widget.s1_2;
import app.work.DatabaseHolder;
import androidx.core.graphics.ColorUtils;
import app.invalidation.e0_2;
import z.d_2;

public class BookDao implements BookAccess {

    public final Object database;
    public final Object bookInsertAdapter;
    public final Object bookDeleteAdapter;
    public final Object bookUpdateAdapter;
    public final Object deleteBookStatement;
    public final Object deleteAllBooksStatement;
    // The names the call classes (DaoCall, CountCall, BookCall, RelationCall) read the database and adapters by.
    public Object __db;
    public Object __countAdapter;
    public Object __bookStatement;

    // Holds drawable resource id groups used for tint lookup instead of database objects.
    public BookDao() {
        this.database = new int[]{2131230836, 2131230834, 2131230760};
        this.bookInsertAdapter = new int[]{2131230784, 2131230819, 2131230791, 2131230786, 2131230787, 2131230790, 2131230789};
        this.bookDeleteAdapter = new int[]{2131230833, 2131230835, 2131230777, 2131230829, 2131230830, 2131230831, 2131230832};
        this.bookUpdateAdapter = new int[]{2131230809, 2131230775, 2131230808};
        this.deleteBookStatement = new int[]{2131230827, 2131230837};
        this.deleteAllBooksStatement = new int[]{2131230763, 2131230769, 2131230764, 2131230770};
    }

    /**
     * BookWriteAdapter mode 0 binds only the id for a delete, and mode 1 binds the whole row for
     * an update. BookDeleteStatement mode 0 deletes one row by id, and mode 1 deletes every row.
     * BookWriteCallable later reads bookInsertAdapter and bookUpdateAdapter from this object.
     */
    public BookDao(e0_2 database) {
        this.database = database;
        this.bookInsertAdapter = new DatabaseHolder(this, database, 7);
        this.bookDeleteAdapter = new BookWriteAdapter(database, 0);
        this.bookUpdateAdapter = new BookWriteAdapter(database, 1);
        this.deleteBookStatement = new BookDeleteStatement(database, 0);
        this.deleteAllBooksStatement = new BookDeleteStatement(database, 1);
        this.__db = database;
        // The aliases point at the same objects as bookUpdateAdapter and deleteBookStatement, so a
        // write through either name uses one shared instance.
        this.__countAdapter = this.bookUpdateAdapter;
        this.__bookStatement = this.deleteBookStatement;
    }

    /**
     * Linear scan that stops at the first equal element. An empty array gives false, and
     * duplicates change nothing. For example, ids {5, 9} with id 9 returns true on the second
     * step.
     */
    public static boolean arrayContains(int[] ids, int id) {
        for (int candidate : ids) {
            if (candidate == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList uses the first state set that matches, so the order matters. The second and
     * third states get the same ColorUtils.compositeColors result, and the last state takes color unchanged.
     */
    public static ColorStateList buttonTintList(Context context, int color) {
        int themeColor = q3_2.c(context, 2130968836);
        int fallbackColor = q3_2.b(context, 2130968833);
        int[][] states = new int[4][];
        states[0] = q3_2.b;
        states[1] = q3_2.d;
        states[2] = q3_2.c;
        states[3] = q3_2.f;
        int[] colors = {fallbackColor, ColorUtils.compositeColors(themeColor, color), ColorUtils.compositeColors(themeColor, color), color};
        return new ColorStateList(states, colors);
    }

    public static void applyColorFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
        int[] states = s1_2.a;
        if (mode == null) {
            mode = androidx.appcompat.widget.w_2.b;
        }
        // mutate() gives the drawable its own state, so the color filter set next does not spread
        // to other drawables loaded from the same resource.
        Drawable mutated = drawable.mutate();
        mutated.setColorFilter(androidx.appcompat.widget.w_2.c(color, mode));
    }

    /**
     * Checks single ids one by one, then membership in three id groups, and returns the first
     * match. An id that matches nothing gives null. The group checks cast fields to int[], so they
     * work only on an instance built by the no-argument constructor.
     */
    public final ColorStateList getTintList(Context context, int resId) {
        if (resId == 2131230780) {
            return d_2.b(context, 2131099669);
        }
        if (resId == 2131230826) {
            return d_2.b(context, 2131099672);
        }
        if (resId == 2131230825) {
            ColorStateList stateColors = q3_2.d(context, 2130968869);
            // A stateful themed list supplies its own colors for the first and last states.
            // Otherwise, including when the lookup gives null, plain attribute colors fill the
            // same three states.
            if (stateColors != null && stateColors.isStateful()) {
                return new ColorStateList(new int[][]{q3_2.b, q3_2.e_3, q3_2.f}, new int[]{stateColors.getColorForState(q3_2.b, 0), q3_2.c(context, 2130968835), stateColors.getDefaultColor()});
            }
            return new ColorStateList(new int[][]{q3_2.b, q3_2.e_3, q3_2.f}, new int[]{q3_2.b(context, 2130968869), q3_2.c(context, 2130968835), q3_2.c(context, 2130968869)});
        }
        if (resId == 2131230768) {
            return buttonTintList(context, q3_2.c(context, 2130968833));
        }
        if (resId == 2131230762) {
            return buttonTintList(context, 0);
        }
        if (resId == 2131230767) {
            return buttonTintList(context, q3_2.c(context, 2130968831));
        }
        // The two ids named here skip the group checks and reach the final return below. Any other
        // id goes on to the group scans.
        if (resId != 2131230821 && resId != 2131230822) {
            if (arrayContains((int[]) this.bookInsertAdapter, resId)) {
                return q3_2.d(context, 2130968837);
            }
            if (arrayContains((int[]) this.deleteBookStatement, resId)) {
                return d_2.b(context, 2131099668);
            }
            if (arrayContains((int[]) this.deleteAllBooksStatement, resId)) {
                return d_2.b(context, 2131099667);
            }
            if (resId == 2131230818) {
                return d_2.b(context, 2131099670);
            }
            return null;
        }
        return d_2.b(context, 2131099671);
    }

    /**
     * The flow re-runs the query each time the books table is invalidated and emits every row,
     * highest id first. The query has no placeholders, hence the count 0 passed to acquire.
     */
    @Override
    public final Flow observeBooks() {
        SqlQuery query = SqlQuery.acquire("SELECT * FROM books ORDER BY id DESC", 0);
        return CoroutinesRoom.createFlow((e0_2) this.database, false, new String[]{"books"}, new BookCall(this, query, 0));
    }

    /**
     * CoroutinesRoom runs BookWriteCallable in mode 0 inside a transaction and resumes the
     * continuation with its result, which is the row id as a Long.
     */
    @Override
    public final Object insertBook(Book book, Continuation continuation) {
        return CoroutinesRoom.execute((e0_2) this.database, true, new BookWriteCallable(this, book, 0), continuation);
    }

    /**
     * rowId is bound at index 1, matching the single placeholder counted in acquire. The
     * CancellationSignal lets the query stop when the calling coroutine is cancelled.
     */
    @Override
    public final Object queryBook(long rowId, Continuation continuation) {
        SqlQuery query = SqlQuery.acquire("SELECT * FROM books WHERE id = ?", 1);
        query.bindLong(1, rowId);
        return CoroutinesRoom.execute((e0_2) this.database, false, new CancellationSignal(), new BookCall(this, query, 2), continuation);
    }
}
