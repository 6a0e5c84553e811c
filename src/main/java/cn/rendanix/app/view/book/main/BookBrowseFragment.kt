/*
 * Shows one book's cards as swipeable pages and picks which cards to show from a mode string. The
 * mode comes in the arguments together with the book id, the start position and an optional
 * chapter as JSON. onCreate reads the arguments and builds the gesture detector. onViewCreated
 * binds the toolbar, sets the title from the mode and launches the matching load task on the view
 * model's scope; a lifecycle-bound observer receives the loaded card list. The pager callback and
 * the click and touch listeners all get this fragment and work through public fields such as cards
 * and position. Vertical flings show a toast or open a dialog with the current card's text.
 */
package cn.rendanix.app.view.book.main

import adapter.CardPagerAdapter
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bookview.BookBrowseViewModel
import bookview.BrowseChapterObserver
import bookview.BrowseClickListener
import bookview.BrowsePageCallback
import bookview.BrowseTouchListener
import bookview.CardIdListTypeToken
import bookview.LoadAllCardsTask
import bookview.LoadChapterCardsTask
import bookview.LoadMemoryCardsTask
import bookview.LoadNewCardsTask
import bookview.LoadWrongCardsTask
import cn.rendanix.app.R
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Chapter
import com.tencent.mmkv.MMKV
import dialog.CardTextDialogFragment
import json.JsonMapper
import kotlinx.coroutines.launch
import util.JsonUtil

class BookBrowseFragment : Fragment() {
    lateinit var viewModel: BookBrowseViewModel
    lateinit var adapter: CardPagerAdapter
    lateinit var gestureDetector: GestureDetector
    lateinit var gestureListener: GestureListener
    lateinit var viewPager: ViewPager2
    lateinit var titleView: TextView
    lateinit var indicatorView: TextView
    lateinit var moreButton: ImageView
    lateinit var searchButton: ImageView
    lateinit var listButton: ImageView
    lateinit var noteButton: ImageView
    lateinit var chapter: Chapter
    /**
     * A missing ARG_MODE also falls back to this value; any string not handled in onViewCreated
     * leaves the title unset and starts no load.
     */
    var mode: String = "MODE_ALL"
    var bookId: Int = 0
    /**
     * Index of the shown card; currentCard reads cards at this index, so it must stay below
     * cards.size once cards is filled.
     */
    var position: Int = 0
    var cards: List<Card> = ArrayList()
    var kv: MMKV = MMKV.defaultMMKV()
    var pendingIndex = DEFAULT_INDEX

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[BookBrowseViewModel::class.java]
        arguments?.let {
            mode = it.getString("ARG_MODE", "MODE_ALL")
            bookId = it.getInt("ARG_BOOK_ID")
            position = it.getInt("ARG_POSITION")
            // chapter stays uninitialized when ARG_CHAPTER is absent, so MODE_CHAPTER without it
            // throws UninitializedPropertyAccessException when onViewCreated reads chapter.
            it.getString("ARG_CHAPTER")?.let { json ->
                chapter = JsonUtil.fromJson(json, Chapter::class.java)
            }
        }
        gestureListener = GestureListener()
        // The detector forwards to gestureListener, and it only sees events from code that passes
        // them to gestureDetector.onTouchEvent.
        gestureDetector = GestureDetector(context, gestureListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val container = view.findViewById<FrameLayout>(R.id.toolbar)
        titleView = view.findViewById(R.id.tv_title)
        indicatorView = view.findViewById(R.id.tv_indicator)
        moreButton = view.findViewById(R.id.iv_more)
        searchButton = view.findViewById(R.id.iv_search)
        listButton = view.findViewById(R.id.iv_list)
        noteButton = view.findViewById(R.id.iv_note)
        viewPager = view.findViewById(R.id.viewpager2)
        view.setOnTouchListener(BrowseTouchListener(this))

        // ViewPager2 keeps its inner RecyclerView in a private field
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("o")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(viewPager) as RecyclerView
        // Turns off the edge overscroll effect on the pager's list, which is reached through the
        // reflected field above.
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        // All four buttons share one listener type, and only the integer argument tells them
        // apart.
        moreButton.setOnClickListener(BrowseClickListener(this, 0))
        searchButton.setOnClickListener(BrowseClickListener(this, 1))
        listButton.setOnClickListener(BrowseClickListener(this, 2))
        noteButton.setOnClickListener(BrowseClickListener(this, 3))

        adapter = CardPagerAdapter(requireActivity())
        viewPager.currentItem = position
        viewPager.adapter = adapter
        viewPager.registerOnPageChangeCallback(BrowsePageCallback(this))
        when(mode) {
            "MODE_CHAPTER" -> titleView.text = chapter.name
            "MODE_NEW" -> titleView.text = "最新"
            "MODE_MEMORY" -> titleView.text = "记忆"
            "MODE_WRONG" -> titleView.text = "错题"
            "MODE_ALL" -> titleView.text = "全部"
        }

        // Observing with viewLifecycleOwner stops card updates once the view is destroyed, while
        // the view model and its running load survive configuration changes.
        viewModel.cards.observe(viewLifecycleOwner, BrowseChapterObserver(this, 0))
        when(mode){
            "MODE_ALL" -> viewModel.viewModelScope.launch(block = LoadAllCardsTask(bookId, viewModel))
            "MODE_NEW" -> viewModel.viewModelScope.launch(block = LoadNewCardsTask(bookId, viewModel))
            "MODE_WRONG" -> viewModel.viewModelScope.launch(block = LoadWrongCardsTask(bookId, viewModel))
            "MODE_MEMORY" -> viewModel.viewModelScope.launch(block = LoadMemoryCardsTask(bookId, viewModel))
            "MODE_CHAPTER"-> {
                // In MODE_CHAPTER the chapter's content is a JSON array of card ids, e.g. [4,9],
                // parsed into List<Int> and handed to the chapter load task.
                val type = CardIdListTypeToken().type
                val gson = JsonMapper()
                val cardIds = gson.fromJson(chapter.content, type) as List<Int>
                viewModel.viewModelScope.launch(block = LoadChapterCardsTask(cardIds, viewModel))
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_browse, container, false)
    }
    /**
     * Null while cards is empty; otherwise the card at position.
     */
    val currentCard
        get() = if (cards.isNotEmpty()) cards[position] else null

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Minimum vertical travel in pixels between the down and up events before a fling counts
         * as upward or downward.
         */
        val swipeThreshold = 30

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // The framework can pass null events, and without both no direction can be measured.
            if (e1 == null || e2 == null) return super.onFling(e1, e2, velocityX, velocityY)
            // Upward fling: e1.y=500 and e2.y=450 give 50 > 30. Both branches also need a nonzero
            // horizontal velocity, so a fling with velocityX of exactly 0 does nothing.
            if (e1.y - e2.y > swipeThreshold && Math.abs(velocityX) > 0) {
                Toast.makeText(context, "向上手势", Toast.LENGTH_SHORT).show()
            } else if (e2.y - e1.y > swipeThreshold && Math.abs(velocityX) > 0) {
                // Downward fling, e.g. e1.y=100 and e2.y=140 (40 > 30). With no cards loaded it
                // returns without a dialog; otherwise it shows CardTextDialogFragment on the
                // parent fragment manager, with the card text under ARG_TEXT.
                val card = currentCard ?: return super.onFling(e1, e2, velocityX, velocityY)
                CardTextDialogFragment().apply {
                    arguments = Bundle().apply { putString("ARG_TEXT", card.text) }
                    show(this@BookBrowseFragment.parentFragmentManager, "朗读")
                }
            }
            // Either way the result is SimpleOnGestureListener's default of false, so the fling is
            // never reported as consumed.
            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
