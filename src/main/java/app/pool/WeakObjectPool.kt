/*
 * Each constructor sets items, limit and head differently: a 256-slot array, five weak-reference
 * slots with head -1, no array, or an EditTextWatcher with limit Int.MAX_VALUE.
 */
package app.pool

import android.widget.EditText
import java.lang.ref.WeakReference

class WeakObjectPool {

    val items: Any?
    var limit: Int
    var head: Int

    constructor() {
        items = arrayOfNulls<WeakObjectPool>(256)
        limit = 0
        head = 0
    }

    constructor(capacity: Int) {
        limit = 5
        head = -1
        items = arrayOfNulls<WeakReference<Any>>(5)
    }

    constructor(capacity: Int, pool: Int) {
        items = null
        limit = capacity
        // 取低三位，为 0 时按 8 处理
        var idx = pool and 7
        // Head thus always falls in 1..8; for example, pool 13 gives 5 and pool 16 gives 8.
        head = if (idx == 0) 8 else idx
    }

    constructor(editText: EditText?) {
        if (editText == null) {
            throw NullPointerException("editText cannot be null")
        }
        items = EditTextWatcher(editText)
        head = 0
        limit = Int.MAX_VALUE
    }
}
