/*
 * Browses a book's content as swipeable pages. onCreate copies the launch arguments into a view
 * model shared with the activity: the mode, book id and position, and for a chapter its JSON list
 * of content ids. onViewCreated pads the toolbar below the status bar and attaches the click
 * listeners, adapter and page callback. It then titles the screen by mode, leaving the layout's
 * text for unknown modes. Finally it observes items and re-emits loadTrigger to start loading.
 */
package cn.rendanix.app.view.book.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.rendanix.app.R
import cn.rendanix.app.data.entity.Chapter
import cn.rendanix.app.view.book.adapter.BookBrowseAdapter

import com.google.gson.Gson

import java.lang.reflect.Type

import BookBrowseClickListener

/**
 * 浏览典籍，包括此处所有的模式
 */
class BookBrowseFragment : Fragment() {
    private lateinit var viewModel: BookBrowseViewModel
    private lateinit var adapter: BookBrowseAdapter
    private lateinit var chapter: Chapter

    private lateinit var toolbar: FrameLayout
    private lateinit var tvTitle: TextView
    private lateinit var ivMore: ImageView
    private lateinit var ivList: ImageView
    private lateinit var ivNote: ImageView
    private lateinit var viewPager2: ViewPager2

    companion object {
        /**
         * Index given to the "more" button's listener; the note button passes 1 instead.
         */
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity see the same mode,
        // bookId and contentIds.
        viewModel = ViewModelProvider(requireActivity()).get(BookBrowseViewModel::class.java)
        arguments?.run {
            // Missing arguments fall back to "MODE_ALL", bookId -1 and position 0.
            viewModel.mode = getString("ARG_MODE", "MODE_ALL")
            viewModel.bookId = getInt("ARG_BOOK_ID", -1)
            viewModel.position = getInt("ARG_POSITION")
            // chapter is set only here; without ARG_CHAPTER, the MODE_CHAPTER title in
            // onViewCreated would throw UninitializedPropertyAccessException.
            getString("ARG_CHAPTER")?.run {
                chapter = Gson().fromJson(this, Chapter::class.java)
                val type: Type = IntegerListTypeToken().type
                // chapter.content must be a JSON integer array, e.g. "[3,5,8]" becomes [3, 5, 8].
                val list = Gson().fromJson<Any>(chapter.content, type) as List<Int>
                // This cast succeeds only if the parsed list is mutable at runtime.
                viewModel.contentIds = list as MutableList<Int>
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar = view.findViewById(R.id.toolbar)
        tvTitle = view.findViewById(R.id.tv_title)
        ivMore = view.findViewById(R.id.iv_more)
        ivList = view.findViewById(R.id.iv_list)
        ivNote = view.findViewById(R.id.iv_note)
        viewPager2 = view.findViewById(R.id.viewpager2)

        // 去除viewPager2过滚的显示
        // The cast fails if the first child of ViewPager2 is not a RecyclerView.
        (viewPager2.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER

        // 设置状态栏高度 按Google对状态栏的命名规则,用这种方法得到
        context?.resources?.run {
            // getIdentifier returns 0 when the name is unknown, and getDimensionPixelSize then
            // throws; a null context skips the padding entirely.
            getDimensionPixelSize(getIdentifier("status_bar_height", "dimen", "android"))
        }?.run {
            // Only the top padding is replaced; for a 63px status bar the top becomes 63 while the
            // other sides keep their values.
            toolbar.setPadding(toolbar.paddingLeft, this,
                toolbar.paddingRight, toolbar.paddingBottom)
        }

        ivMore.setOnClickListener(BookBrowseClickListener(defaultIndex, this))
        ivList.setOnClickListener(BookBrowseListClickListener(this))
        ivNote.setOnClickListener(BookBrowseClickListener(1, this))

        adapter = BookBrowseAdapter(requireActivity())
        viewPager2.adapter = adapter
        viewPager2.registerOnPageChangeCallback(BookBrowsePageCallback(this))

        // 根据mode确定TextView里的内容
        when (viewModel.mode) {
            "MODE_MEMORY" -> tvTitle.text = "记忆"
            "MODE_WRONG" -> tvTitle.text = "错题"
            "MODE_CHAPTER" -> tvTitle.text = chapter.name
            "MODE_ALL" -> tvTitle.text = "全部"
            "MODE_NEW" -> tvTitle.text = "最新"
        }

        // Registered before the trigger is re-set; LiveData dispatches even an unchanged value, so
        // this observer receives the load.
        viewModel.items.observe(viewLifecycleOwner, BookBrowseObserver(this))
        // 重新设置当前值以触发加载
        viewModel.loadTrigger.value = viewModel.loadTrigger.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_book_browse, container, false)
    }
}
