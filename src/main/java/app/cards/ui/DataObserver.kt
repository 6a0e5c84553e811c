/*
 * Feeds a BookListFragment2 adapter, choosing its behavior by a tag fixed at construction.
 */
package app.cards.ui

import android.widget.Toast
import androidx.lifecycle.Observer
import cn.rendanix.app.data.entity.Book
import cn.rendanix.app.data.entity.Card

class DataObserver(self: BookListFragment2, t: Int) : Observer<Any?> {
    private val _tag = t
    private val _owner = self

    override fun onChanged(value: Any?) {
        when (_tag) {
            // Tag 0 replaces the adapter items with the emitted book list.
            0 -> {
                val list = value as MutableList<Book>
                _owner.adapter.setItems(list)
            }
            else -> {
                // Needs a non-null Card; any other value throws here, before the refresh and
                // toast.
                value as Card
                _owner.adapter.refresh()

                Toast.makeText(_owner.k(), "已保存", Toast.LENGTH_LONG).show()
            }
        }
    }
}
