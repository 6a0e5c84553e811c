/*
 * A suspending lookup of one row of the groups table by id, mapped into a Group, or null when no
 * row has that id.
 */
package app.data.dao

import android.os.CancellationSignal
import app.coroutines.executeQuery
import app.invalidation.SqlQuery
import app.support.getColumnIndexOrThrow
import app.support.rawQuery
import cn.rendanix.app.data.entity.Group
import java.util.concurrent.Callable

/** The group with this id, or null. */
suspend fun GroupDao.queryGroup(id: Int): Group? {
    val query = SqlQuery.acquire("SELECT * FROM groups WHERE id = ? Limit 1", 1)
    // Placeholders are numbered from 1, matching the single argument slot acquired above.
    query.bindLong(1, id.toLong())
    return executeQuery(database, CancellationSignal(), Callable {
        val cursor = rawQuery(database, query)
        try {
            // When no row matches, the cursor is empty and the lambda returns null.
            if (!cursor.moveToFirst()) return@Callable null
            // The name goes into the constructor, and the other columns are looked up by name and
            // set inside apply.
            Group(cursor.getString(getColumnIndexOrThrow(cursor, "name"))).apply {
                this.id = cursor.getInt(getColumnIndexOrThrow(cursor, "id"))
                count = cursor.getInt(getColumnIndexOrThrow(cursor, "count"))
                timestamp = cursor.getLong(getColumnIndexOrThrow(cursor, "timestamp"))
                content = cursor.getString(getColumnIndexOrThrow(cursor, "content"))
                extra = cursor.getString(getColumnIndexOrThrow(cursor, "extra"))
            }
        } finally {
            // The cursor is closed and the query released even when mapping a row throws.
            cursor.close()
            query.release()
        }
    })
}
