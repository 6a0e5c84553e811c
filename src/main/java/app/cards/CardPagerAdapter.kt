/*
 * Supplies a ViewPager2 with one fragment per item: a card fragment chosen by the card's type
 * string in modes 0 and 1, and a web page in mode 2. The mode is fixed at construction and decides
 * how items, item ids and selection are read. Modes 0 and 1 keep a HashSet of ids that
 * createFragment fills. Mode 2 keeps the keyword string. Replacing items notifies the pager, which
 * then uses getItemId and containsItem to match the pages it already has against the new list
 * before calling createFragment for the rest.
 */
package app.cards

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.remote.WebFragment
import app.ui.recite.EssayCardFragment as EassayCardFragment
import app.ui.recite.EnglishCardFragment
import app.ui.recite.GlossaryCardFragment
import app.ui.recite.KnowledgeCardFragment
import app.ui.recite.PictureCardFragment
import app.ui.recite.QuizFragment
import app.ui.recite.ReciteFragment
import app.ui.recite.ReciteFragment2
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Node
import cn.rendanix.app.data.entity.Search
import java.io.Serializable

/**
 * Pages of cards (mode 0), of tree nodes holding cards (mode 1)
 * or of search pages for the keywords (mode 2).
 */
class CardPagerAdapter : FragmentStateAdapter {
    /**
     * Mode 0 reads every item as Card, mode 1 as Node and any other value as Search, so items must
     * hold only that type or the casts below throw ClassCastException.
     */
    val mode: Int
    var items: MutableList<Any> = ArrayList()
        set(value) {
            // Mode 1 refills the existing list object in place. Other modes store a fresh mutable
            // copy, so later changes to the caller's list do not reach the adapter.
            when (mode) {
                1 -> {
                    // The snapshot is taken first: if value is the very list held in field,
                    // clearing field would empty value too, and addAll would then add nothing.
                    val copy = value.toList()
                    field.clear()
                    field.addAll(copy)
                }
                else -> field = value.toMutableList()
            }
            // This runs on every assignment, so the pager re-checks every page through getItemId
            // and containsItem.
            notifyDataSetChanged()
        }

    // Ids of the cards already paged in, or the search keywords in mode 2
    val selection: Serializable

    /**
     * Used for modes 0 and 1; selection starts as an empty id set that createFragment fills.
     */
    constructor(fm: FragmentActivity, itemType: Int) : super(fm) {
        this.mode = itemType
        this.selection = HashSet<Long>()
    }

    /**
     * Search mode: the keywords stay in selection and are appended to each Search url when its
     * page is built.
     */
    constructor(fm: FragmentActivity, keywords: String) : super(fm) {
        this.mode = 2
        this.selection = keywords
    }

    /**
     * All three branches return the same size, so every item becomes one page.
     */
    override fun getItemCount(): Int {
        when (mode) {
            0 -> return items.size
            1 -> return items.size
            else -> return items.size
        }
    }

    /**
     * In modes 0 and 1 the id comes from the entity, so a page keeps its id when the list is
     * reordered. In mode 2 the id is the position, so the Search at index 2 has id 2.
     */
    override fun getItemId(position: Int): Long {
        when (mode) {
            0 -> return (items.get(position) as Card).id.toLong()
            1 -> return (items.get(position) as Node).id.toLong()
            else -> return position.toLong()
        }
    }

    /**
     * In modes 0 and 1 an id counts as present only after createFragment has added it to
     * selection. Nothing here removes ids, so an id stays present after its item leaves items.
     * Mode 2 mirrors getItemId: with 3 items, ids 0 to 2 are present and 3 is not.
     */
    override fun containsItem(itemId: Long): Boolean {
        when (mode) {
            0 -> return (selection as HashSet<Long>).contains(itemId)
            1 -> return (selection as HashSet<Long>).contains(itemId)
            else -> return itemId >= 0 && itemId < itemCount
        }
    }

    /**
     * Returns a new fragment carrying the card id under CARD_ID (modes 0 and 1) or the built
     * address under url (mode 2).
     */
    override fun createFragment(position: Int): Fragment {
        var args: Bundle

        when (mode) {
            // The card id goes into selection before the type is matched, so it is recorded even
            // when the type has no branch. An unmatched type yields null, and the !! then throws
            // NullPointerException.
            0 -> return when ((items.get(position) as Card).also { (selection as HashSet<Long>).add(it.id.toLong()) }.type) {
                "单选题" -> QuizFragment().also {
                    args = Bundle()
                    args.putInt("CARD_ID", (items.get(position) as Card).id)
                    it.arguments = args
                }
                "多选题" -> ReciteFragment2().also {
                    args = Bundle()
                    args.putInt("CARD_ID", (items.get(position) as Card).id)
                    it.arguments = args
                }
                "问答题" -> EassayCardFragment().also {
                    args = Bundle()
                    args.putInt("CARD_ID", (items.get(position) as Card).id)
                    it.arguments = args
                }
                "判断题" -> ReciteFragment().also {
                    args = Bundle()
                    args.putInt("CARD_ID", (items.get(position) as Card).id)
                    it.arguments = args
                }
                "名词解释" -> GlossaryCardFragment().also {
                    args = Bundle()
                    args.putInt("CARD_ID", (items.get(position) as Card).id)
                    it.arguments = args
                }
                "图集" -> PictureCardFragment().also {
                    args = Bundle()
                    args.putInt("CARD_ID", (items.get(position) as Card).id)
                    it.arguments = args
                }
                "知识点" -> KnowledgeCardFragment().also {
                    args = Bundle()
                    args.putInt("CARD_ID", (items.get(position) as Card).id)
                    it.arguments = args
                }
                "英文" -> EnglishCardFragment().also {
                    args = Bundle()
                    args.putInt("CARD_ID", (items.get(position) as Card).id)
                    it.arguments = args
                }
                else -> null
            }!!

            // Same dispatch as mode 0, using the Card held in the node's data. The id of the node
            // is what goes into selection.
            1 -> return when (((items.get(position) as Node).also { (selection as HashSet<Long>).add(it.id.toLong()) }.data as Card).type) {
                "单选题" -> QuizFragment().also {
                    args = Bundle()
                    args.putInt("CARD_ID", ((items.get(position) as Node).data as Card).id)
                    it.arguments = args
                }
                "多选题" -> ReciteFragment2().also {
                    args = Bundle()
                    args.putInt("CARD_ID", ((items.get(position) as Node).data as Card).id)
                    it.arguments = args
                }
                "问答题" -> EassayCardFragment().also {
                    args = Bundle()
                    args.putInt("CARD_ID", ((items.get(position) as Node).data as Card).id)
                    it.arguments = args
                }
                "判断题" -> ReciteFragment().also {
                    args = Bundle()
                    args.putInt("CARD_ID", ((items.get(position) as Node).data as Card).id)
                    it.arguments = args
                }
                "名词解释" -> GlossaryCardFragment().also {
                    args = Bundle()
                    args.putInt("CARD_ID", ((items.get(position) as Node).data as Card).id)
                    it.arguments = args
                }
                "图集" -> PictureCardFragment().also {
                    args = Bundle()
                    args.putInt("CARD_ID", ((items.get(position) as Node).data as Card).id)
                    it.arguments = args
                }
                "知识点" -> KnowledgeCardFragment().also {
                    args = Bundle()
                    args.putInt("CARD_ID", ((items.get(position) as Node).data as Card).id)
                    it.arguments = args
                }
                "英文" -> EnglishCardFragment().also {
                    args = Bundle()
                    args.putInt("CARD_ID", ((items.get(position) as Node).data as Card).id)
                    it.arguments = args
                }
                else -> null
            }!!

            else -> {
                // The as cast binds tighter than +, so this is the Search url followed by the
                // keywords. A url ending in q= with the keywords cell gives one ending in q=cell.
                val url = (items.get(position) as Search).url + selection as String
                return WebFragment().also {
                    args = Bundle()
                    args.putString("url", url)
                    it.arguments = args
                }
            }
        }
    }
}
