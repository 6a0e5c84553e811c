/*
 * Shows one mode's cards in a swipeable ViewPager2 and wires the toolbar around it. onCreate reads
 * the mode and the start position from the arguments, falling back to a position saved in MMKV
 * under the mode name, and builds the fling detector. onViewCreated binds the views, attaches the
 * adapter and the page callback, sets the title and starts the loader that fills the view model's
 * card LiveData. The observer, page callback, click listeners and touch listener are all given
 * this fragment, and vertical flings read the card at currentPosition.
 */
package cn.rendanix.app.view.main.main

import adapter.BrowseAdapter
import android.annotation.SuppressLint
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
import cn.rendanix.app.R
import cn.rendanix.app.data.entity.Card
import com.tencent.mmkv.MMKV
import dialog.CardTextDialogFragment
import kotlinx.coroutines.launch
import touch.BrowseTouchListener
import ui.BrowseClickListener
import ui.BrowsePageCallback
import ui.BrowseViewModel
import ui.CardsObserver
import ui.loadAll
import ui.loadMemory
import ui.loadNew
import ui.loadWrong
import kotlin.math.abs

class BrowseFragment : Fragment() {

    private var cards = mutableListOf<Card>()
    var total = 0
    /**
     * Page the pager starts on and the index getCurrentCard reads; set from the arguments or from
     * MMKV in onCreate.
     */
    private var currentPosition = INITIAL_VALUE
    private lateinit var viewModel: BrowseViewModel
    private lateinit var viewPager: ViewPager2

    private lateinit var adapter: BrowseAdapter
    private lateinit var gestureDetector: GestureDetector
    private lateinit var gestureListener: SwipeGestureListener

    private lateinit var titleView: TextView
    private lateinit var indicatorView: TextView
    private lateinit var listButton: ImageView
    private lateinit var moreButton: ImageView
    private lateinit var searchButton: ImageView
    private lateinit var noteButton: ImageView
    private lateinit var commentView: TextView
    /**
     * Nullable MMKV handle keyed by mode string, so every read goes through a safe call.
     */
    private val store: MMKV? = MMKV.defaultMMKV()
    private var mode = "MODE_ALL"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[BrowseViewModel::class.java]

        arguments?.let {
            mode = it.getString("ARG_MODE", "MODE_ALL")
            currentPosition = it.getInt("ARG_POSITION")
            // An argument of 0, which is also what getInt returns when the key is absent, falls
            // back to the stored value: mode MODE_WRONG with 12 stored under MODE_WRONG starts on
            // 12, while an argument of 5 is used as is.
            if (currentPosition == 0)
                store?.getInt(mode, 0)?.let { position -> currentPosition = position }
        }

        gestureListener = SwipeGestureListener()
        gestureDetector = GestureDetector(context, gestureListener)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<FrameLayout>(R.id.toolbar)
        titleView = view.findViewById(R.id.tv_title)
        indicatorView = view.findViewById(R.id.tv_indicator)
        listButton = view.findViewById(R.id.iv_list)
        moreButton = view.findViewById(R.id.iv_more)
        searchButton = view.findViewById(R.id.iv_search)
        noteButton = view.findViewById(R.id.iv_note)
        commentView = view.findViewById(R.id.tv_comment)
        viewPager = view.findViewById(R.id.viewpager2)

        view.setOnTouchListener(BrowseTouchListener(this))
        // Reads ViewPager2's declared field "o" by reflection and casts it to RecyclerView to
        // switch off its over-scroll effect; getDeclaredField throws if no such field exists.
        val recyclerView = ViewPager2::class.java.getDeclaredField("o").apply {
            isAccessible = true
        }.get(viewPager) as RecyclerView
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        // All five controls share one listener class, told apart only by the index 0 through 4.
        moreButton.setOnClickListener(BrowseClickListener(this, 0))
        searchButton.setOnClickListener(BrowseClickListener(this, 1))
        listButton.setOnClickListener(BrowseClickListener(this, 2))
        noteButton.setOnClickListener(BrowseClickListener(this, 3))
        commentView.setOnClickListener(BrowseClickListener(this, 4))

        adapter = BrowseAdapter(requireActivity())
        viewPager.currentItem = currentPosition
        viewPager.adapter = adapter
        viewPager.registerOnPageChangeCallback(
            BrowsePageCallback(
                fragment = this
            )
        )

        // 设置标题
        when (mode) {
            "MODE_NEW" -> titleView.text = "最新"
            "MODE_ALL" -> titleView.text = "全部"
            "MODE_WRONG" -> titleView.text = "错题"
            "MODE_MEMORY" -> titleView.text = "记忆"
        }

        // Delivery is tied to viewLifecycleOwner, so it stops when the view is destroyed, while
        // the loaders below run in viewModelScope and last until the view model is cleared; a mode
        // outside the four known strings sets no title and starts no loader.
        viewModel.cards.observe(viewLifecycleOwner, CardsObserver(this, 0))
        when (mode) {
            "MODE_NEW" -> viewModel.viewModelScope.launch { loadNew(viewModel) }
            "MODE_ALL" -> viewModel.viewModelScope.launch { loadAll(viewModel) }
            "MODE_WRONG" -> viewModel.viewModelScope.launch { loadWrong(viewModel) }
            "MODE_MEMORY" -> viewModel.viewModelScope.launch { loadMemory(viewModel) }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ra_fragment_browse, container, false)
    }

    private inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
        private val swipeThreshold = 30

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            if (e1 != null && e2 != null) {
                // Positive when the finger moved up, since y grows downward: down at 500 and up at
                // 440 gives 60, past the 30 threshold, while down at 400 and up at 480 gives -80
                // and opens the dialog. Both branches also need a nonzero horizontal velocity.
                val deltaY = e1.y - e2.y
                // 检查是否向上滑动，并且 velocityX 不为 0
                if (deltaY > swipeThreshold && abs(velocityX) > 0) {
                    Toast.makeText(context, "向上手势", Toast.LENGTH_SHORT).show()
                }
                // 检查是否向下滑动，并且 velocityX 不为 0
                else if (deltaY < -swipeThreshold && abs(velocityX) > 0) {
                    // The text travels in the dialog's argument Bundle under ARG_TEXT, so it is
                    // kept if the dialog is recreated.
                    getCurrentCard()?.let {
                        val dialog = CardTextDialogFragment().apply {
                            arguments = Bundle().apply {
                                putString("ARG_TEXT", it.text)
                            }
                        }
                        dialog.show(parentFragmentManager, "朗读")
                    }
                }
            }
            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    /**
     * Null only for an empty list; otherwise currentPosition must lie within the bounds of cards.
     */
    private fun getCurrentCard(): Card? {
        return if (cards.isNotEmpty()) {
            cards[currentPosition]
        } else {
            null
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }

}
