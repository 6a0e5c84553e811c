/*
 * Lists cards with multi-select rows, a keyword field and a row of buttons, all handled by one
 * click listener type keyed by index. The chapter arrives as JSON under ARG_CHAPTER. onViewCreated
 * starts a load by the chapter's bookId on the view model scope, and ViewModelObserver receives
 * the resulting cards. markChapterCards preselects the rows whose card ids already appear in the
 * chapter's content.
 */
package cn.rendanix.app.view.book.main

import adapter.ChapterCardListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bookview.ChapterImportClickListener
import bookview.ChapterImportSelectionListener
import bookview.ChapterImportViewModel
import bookview.KeywordWatcher
import bookview.LoadChapterCardsForImportTask
import cn.rendanix.app.R
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Chapter
import decoration.ListDivider
import json.JsonMapper
import kotlinx.coroutines.launch
import observer.ViewModelObserver
import ui.KeywordFocusListener
import util.JsonUtil

class ChapterImportFragment: Fragment() {
    lateinit var viewModel: ChapterImportViewModel
    lateinit var chapter: Chapter
    var cards: List<Card> = ArrayList()
    lateinit var adapter: ChapterCardListAdapter
    var chapterCardCount: Int = 0

    lateinit var tvExercise: TextView
    lateinit var tvCheckInterval: TextView
    lateinit var tvCheckAll: TextView
    lateinit var tvCheckInverse: TextView
    lateinit var etKeyword: EditText
    lateinit var ivPattern: ImageView
    lateinit var rvList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ChapterImportViewModel::class.java]
        arguments?.let {
            // chapter stays uninitialized without ARG_CHAPTER, and onViewCreated then throws when
            // it reads chapter.bookId.
            it.getString("ARG_CHAPTER")?.let { json ->
                chapter = JsonUtil.fromJson(json, Chapter::class.java)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The views are looked up here rather than in onViewCreated, so they already exist when
        // onViewCreated wires them up.
        val view = inflater.inflate(R.layout.fragment_chapter_import, container, false)
        val container = view.findViewById<FrameLayout>(R.id.toolbar)
        etKeyword = view.findViewById(R.id.et_keyword)
        ivPattern = view.findViewById(R.id.iv_pattern)
        rvList = view.findViewById(R.id.rv_list)
        val bottomBar = view.findViewById<LinearLayout>(R.id.action_bar)
        tvCheckInverse = view.findViewById(R.id.tv_check_inverse)
        tvCheckAll = view.findViewById(R.id.tv_check_all)
        tvCheckInterval = view.findViewById(R.id.tv_check_interval)
        tvExercise = view.findViewById(R.id.tv_exercise)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = ChapterCardListAdapter()
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(ListDivider(context))
        rvList.adapter = adapter
        // Multi-select is on before any cards load, so the selectItem calls from markChapterCards
        // can mark several rows.
        adapter.multiSelect = true
        adapter.onSelectionListener = ChapterImportSelectionListener(this)
        etKeyword.onFocusChangeListener = KeywordFocusListener(this)
        etKeyword.addTextChangedListener(KeywordWatcher(this))
        ivPattern.setOnClickListener(ChapterImportClickListener(this, 0))
        tvCheckAll.setOnClickListener(ChapterImportClickListener(this, 1))
        tvCheckInterval.setOnClickListener(ChapterImportClickListener(this, 2))
        tvCheckInverse.setOnClickListener(ChapterImportClickListener(this, 3))
        tvExercise.setOnClickListener(ChapterImportClickListener(this, 4))

        viewModel.cards.observe(viewLifecycleOwner, ViewModelObserver(this))
        // The task gets only the chapter's bookId, not its card ids; in this file only
        // markChapterCards reads those ids.
        viewModel.viewModelScope.launch(block = LoadChapterCardsForImportTask(chapter.bookId, viewModel))
    }

    /**
     * Selection goes by position, so indexes in the given list must match adapter positions. For
     * example, content [3,7] with cards of ids 7, 5, 3 selects positions 0 and 2. Ids with no
     * matching card are ignored, and each contains check scans the whole id list.
     */
    fun markChapterCards(cards: List<Card>){
        // Empty content is skipped before parsing, so the JSON mapper is never given empty text.
        if (chapter.content == "") return
        val type = CardIndexListType().type
        val gson = JsonMapper()
        val selectedIds = gson.fromJson(chapter.content, type) as List<Int>
        cards.forEachIndexed { index, card ->
            if (selectedIds.contains(card.id)){
                adapter.selectItem(index)
            }
        }
    }
    companion object{
        const val DEFAULT_INDEX = 0
    }
}
