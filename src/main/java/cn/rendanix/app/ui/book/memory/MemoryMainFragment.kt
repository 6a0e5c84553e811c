/*
 * Drives a memory screen for a book. onCreate builds the MemoryMainViewModel and gesture detector
 * and stores any passed Book. onViewCreated binds the views and wires the toolbar and the four
 * answer rows to MemoryMainClickListener instances, which differ only by an index. It also
 * subscribes MemoryMainCallback instances to the view model's memories, records and cards, so
 * loads launched in the view model's scope report back through those observers. openCardFragment
 * swaps the host container for a card screen chosen by the card's type label. onCreate must run
 * before onViewCreated, because onViewCreated reads the lateinit viewModel.
 */
package cn.rendanix.app.ui.book.memory

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cn.rendanix.app.R
import cn.rendanix.app.data.entity.Book
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Memory
import cn.rendanix.app.data.entity.Record
import cn.rendanix.app.widget.Toolbar
import app.book.ui.FlingGestureListener
import app.book.ui.GestureTouchListener
import kotlinx.coroutines.launch
import app.memory2.loadMemories
import app.memory2.loadRecords
import app.memory2.MemoryMainCallback
import app.memory2.MemoryMainClickListener
import app.memory2.MemoryMainViewModel
import app.ui.recite.EnglishCardFragment
import app.ui.recite.EssayCardFragment
import app.ui.recite.GlossaryCardFragment
import app.ui.recite.KnowledgeCardFragment
import app.ui.recite.ReciteFragment2 as MultipleChoiceFragment
import app.ui.recite.PictureCardFragment
import app.ui.recite.QuizFragment
import app.ui.recite.ReciteFragment
import widget.setupToolbar

class MemoryMainFragment : androidx.fragment.app.y_2() {

    @JvmField var card: Card? = null
    @JvmField var record: Record? = null
    @JvmField var memory: Memory? = null

    lateinit var toolbar: Toolbar

    lateinit var llSimple: LinearLayout
    lateinit var llGeneral: LinearLayout
    lateinit var llDifficult: LinearLayout
    lateinit var llAgain: LinearLayout

    lateinit var simpleText: TextView
    lateinit var generalText: TextView
    lateinit var difficultText: TextView
    lateinit var againText: TextView

    lateinit var viewModel: MemoryMainViewModel

    // 手势识别
    lateinit var gestureDetector: GestureDetector
    lateinit var gestureListener: FlingGestureListener

    /**
     * The lint suppression covers setting a raw touch listener on the root view, which lint flags
     * when performClick is not called from it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar = view.findViewById(R.id.toolbar)
        llAgain = view.findViewById(R.id.ll_again)
        llDifficult = view.findViewById(R.id.ll_difficult)
        llGeneral = view.findViewById(R.id.ll_general)
        llSimple = view.findViewById(R.id.ll_simple)
        againText = view.findViewById(R.id.tv_again)
        difficultText = view.findViewById(R.id.tv_difficult)
        generalText = view.findViewById(R.id.tv_general)
        simpleText = view.findViewById(R.id.tv_simple)

        val actionBarOne: LinearLayout = view.findViewById(R.id.action_bar_one)
        val actionBarTwo: LinearLayout = view.findViewById(R.id.action_bar_two)

        // 手势分发事件处理
        view.setOnTouchListener(GestureTouchListener(1, this@MemoryMainFragment))

        toolbar.setupToolbar()
        // Each listener carries this fragment plus an index: 0 and 1 go to the back and more
        // buttons, and 2 to 5 go to the four rows below, so the index alone selects the action.
        toolbar.setBackButtonOnClickListener(MemoryMainClickListener(this@MemoryMainFragment, 0))
        toolbar.setMoreButtonOnClickListener(MemoryMainClickListener(this@MemoryMainFragment, 1))

        // 遗忘按钮
        llAgain.setOnClickListener(MemoryMainClickListener(this@MemoryMainFragment, 2))
        // 比较费力
        llDifficult.setOnClickListener(MemoryMainClickListener(this@MemoryMainFragment, 3))
        // 有些困难
        llGeneral.setOnClickListener(MemoryMainClickListener(this@MemoryMainFragment, 4))
        // 已经记住了
        llSimple.setOnClickListener(MemoryMainClickListener(this@MemoryMainFragment, 5))

        // Observers bind to viewLifecycleOwner, so they are removed when the view is destroyed and
        // do not pile up when onViewCreated runs again. Callback indexes 0, 1 and 2 pair with
        // memories, records and cards.
        viewModel.memories.observe(viewLifecycleOwner, MemoryMainCallback(this@MemoryMainFragment, 0)::invoke)
        viewModel.records.observe(viewLifecycleOwner, MemoryMainCallback(this@MemoryMainFragment, 1)::invoke)
        viewModel.cards.observe(viewLifecycleOwner, MemoryMainCallback(this@MemoryMainFragment, 2)::invoke)

        // Memories load only when onCreate received a Book, while records load every time the view
        // is created.
        if (viewModel.book != null) {
            // Launched in viewModelScope, so the load keeps running until the ViewModel is
            // cleared, not just while this view exists.
            viewModel.viewModelScope.launch { viewModel.loadMemories() }
        }

        viewModel.viewModelScope.launch { viewModel.loadRecords() }
    }

    /**
     * Maps a card type label to its screen and passes cardId under CARD_ID; for example, "单选题"
     * with 42 opens QuizFragment with CARD_ID = 42. Unknown labels return early, leaving the begun
     * transaction uncommitted, so nothing changes.
     */
    fun openCardFragment(cardType: String, cardId: Int) {
        val fragmentManager = parentFragmentManager.beginTransaction()
        val fragment: Fragment
        val args = Bundle()
        when (cardType) {
            "英文" -> {
                fragment = EnglishCardFragment()
                args.putInt("CARD_ID", cardId)
            }
            "多选题" -> {
                fragment = MultipleChoiceFragment()
                args.putInt("CARD_ID", cardId)
            }
            "单选题" -> {
                fragment = QuizFragment()
                args.putInt("CARD_ID", cardId)
            }
            "判断题" -> {
                fragment = ReciteFragment()
                args.putInt("CARD_ID", cardId)
            }
            "图集" -> {
                fragment = PictureCardFragment()
                args.putInt("CARD_ID", cardId)
            }
            "知识点" -> {
                fragment = KnowledgeCardFragment()
                args.putInt("CARD_ID", cardId)
            }
            "问答题" -> {
                fragment = EssayCardFragment()
                args.putInt("CARD_ID", cardId)
            }
            "名词解释" -> {
                fragment = GlossaryCardFragment()
                args.putInt("CARD_ID", cardId)
            }
            else -> {
                return
            }
        }
        fragment.arguments = args
        // replace removes whatever fragment currently sits in navHostFragment, including this one,
        // and commit schedules the swap instead of running it at once.
        fragmentManager.replace(R.id.navHostFragment, fragment)
        fragmentManager.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the instance survives configuration changes and is cleared
        // only when the fragment is finally destroyed.
        viewModel = ViewModelProvider(this).get(MemoryMainViewModel::class.java)
        // When arguments exist, they must hold a Book under BOOK, because a missing entry makes
        // the non-null cast throw. Without arguments, book stays unset and onViewCreated skips
        // loadMemories.
        if (arguments != null) {
            viewModel.book = arguments?.getSerializable("BOOK") as Book
        }

        // The listener gets the same index 1 that is given to GestureTouchListener on the root
        // view.
        gestureListener = FlingGestureListener(1, this)
        gestureDetector = GestureDetector(requireContext(), gestureListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_memory_main, container, false)
    }

    companion object {
        /** The class's stability flag, read by the gesture listener. */
        const val initialState = 0
    }
}
