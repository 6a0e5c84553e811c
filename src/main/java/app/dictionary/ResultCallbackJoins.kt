package app.dictionary

import androidx.recyclerview.widget.RecyclerView
import app.clean.ui.CleanResultFragment
import cn.rendanix.app.data.entity.Memory
import cn.rendanix.app.ui.main.memory.MemoryMainFragment

// The screens' members under the names the shared callback calls them by.

/** RecyclerView.scrollToPosition under its shrunk name. */
internal fun RecyclerView.e0(position: Int) = scrollToPosition(position)

internal fun CleanResultFragment.updateCheckCount() = CleanResultFragment.updateCheckCount(this)

/** The memory whose card the study screen shows. */
internal var MemoryMainFragment.currentMemory: Memory?
    get() = memory
    set(value) { memory = value }

/** Shows the card page of the memory's type for the card id. */
internal fun MemoryMainFragment.loadCards(type: String, id: Int) = showCategoryFragment(type, id)

/** Pages the given list (the node browser's cards). */
@Suppress("UNCHECKED_CAST")
internal fun app.cards.CardPagerAdapter.setItems(list: List<*>) {
    items = ArrayList<Any?>(list) as MutableList<Any>
}
