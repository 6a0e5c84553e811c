/*
 * Shows the details of one book. onCreate obtains BookBrowseViewModel and reads the Book from the
 * "BOOK" argument. I() then binds every view and gives each clickable view and toolbar button a
 * BookDetailsClickListener with its own integer code. It also subscribes BookDetailsObserver
 * instances to five view-model LiveData values and launches six loaders for the book's id. I()
 * needs onCreate to have run first, since it reads viewModel and book. bindData draws the name and
 * cover from book, and the counts, progress and memory buttons from four integer fields; it shows
 * tvMemoryPlus instead of tvMemory only when reviewCount is 0 and remainingCount is above 0. The
 * companion's static bindData forwards to the instance method.
 */
package cn.rendanix.app.ui.book.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import app.book.ui.BookBrowseViewModel
import app.book.ui.BookDetailsClickListener
import app.book.ui.BookDetailsObserver
import app.book.ui.CountBookCardsCoroutine
import app.book.ui.CountDueCardsCoroutine
import app.book.ui.CountMemoryCardsCoroutine
import app.book.ui.ObserveBookCardsCoroutine
import app.book.ui.ObserveBookCoroutine
import app.book.ui.ObserveBookCoroutine2
import cn.rendanix.app.R
import cn.rendanix.app.data.entity.Book
import cn.rendanix.app.widget.Toolbar
import cover.DefaultCycles
import imaging.Images
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import loader.PictureLoader
import app.ui.flow.ObserverWrapper
import model.ModelProvider
import request.PictureRequestBuilder
import transform.RoundCornerTransform

class BookDetailsFragment : androidx.fragment.app.y_2() {

    /**
     * 导航栏
     */
    lateinit var toolbar: Toolbar

    /**
     * 封面图片
     */
    lateinit var ivCover: ImageView

    /**
     * 添加卡片
     */
    lateinit var ivAdd: ImageView

    /**
     * 书本名称
     */
    lateinit var tvBookName: TextView

    /**
     * 进度文本
     */
    lateinit var tvProgress: TextView

    /**
     * 进度条
     */
    lateinit var progressBar: ProgressBar

    /**
     * 卡片数量
     */
    lateinit var tvBookContentCount: TextView

    /**
     * bookContent
     */
    lateinit var bookContent: LinearLayout

    /**
     * 记忆卡片
     */
    lateinit var bookMemory: LinearLayout

    /**
     * 习题卡片
     */
    lateinit var bookExercise: LinearLayout

    /**
     * 标签列表
     */
    lateinit var bookTags: LinearLayout

    /**
     * 分类列表
     */
    lateinit var bookCategory: LinearLayout

    /**
     * 错题卡片
     */
    lateinit var bookWrong: LinearLayout

    /**
     * 笔记卡片
     */
    lateinit var bookNote: LinearLayout

    /**
     * 随机复习
     */
    lateinit var bookRandom: LinearLayout

    /**
     * 复习数量
     */
    lateinit var tvReview: TextView

    /**
     * 记忆
     */
    lateinit var tvMemory: TextView

    /**
     * 补充记忆
     */
    lateinit var tvMemoryPlus: TextView

    /**
     * viewModel
     */
    lateinit var viewModel: BookBrowseViewModel

    /**
     * book
     */
    lateinit var book: Book

    /**
     * 卡片数量
     */
    @JvmField var contentCount: Int =
        DEFAULT_FLAG

    /**
     * 总数
     */
    @JvmField var totalCount: Int =
        DEFAULT_FLAG

    /**
     * 剩余数量
     */
    @JvmField var remainingCount: Int =
        DEFAULT_FLAG

    /**
     * 复习数量
     */
    @JvmField var reviewCount: Int =
        DEFAULT_FLAG

    /**
     * 布局
     */
    override fun y(

        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {

        // view
        return inflater.inflate(

            R.layout.fr_book_details,
            container,
            false
        )
    }

    /**
     * viewCreated
     */
    override fun I(

        view: View,
    ) {

        // 导航栏
        toolbar =
            view.findViewById(R.id.toolbar)

        // 封面
        ivCover =
            view.findViewById(R.id.iv_cover)

        // 书本名称
        tvBookName =
            view.findViewById(R.id.tv_book_name)

        // 卡片数量
        tvBookContentCount =
            view.findViewById(R.id.tv_book_content_count)

        // 进度
        tvProgress =
            view.findViewById(R.id.tv_progress)

        // 进度条
        progressBar =
            view.findViewById(R.id.progressBar)

        // book content
        bookContent =
            view.findViewById(R.id.book_content)

        // 记忆卡片
        bookMemory =
            view.findViewById(R.id.book_memory)

        // 习题卡片
        bookExercise =
            view.findViewById(R.id.book_exercise)

        // 标签列表
        bookTags =
            view.findViewById(R.id.book_tags)

        // 分类列表
        bookCategory =
            view.findViewById(R.id.book_categories)

        // 笔记卡片
        bookNote =
            view.findViewById(R.id.book_note)

        // 错题卡片
        bookWrong =
            view.findViewById(R.id.book_wrong)

        // 随机复习
        bookRandom =
            view.findViewById(R.id.book_random)

        // 复习
        tvReview =
            view.findViewById(R.id.tv_review)

        // 记忆
        tvMemory =
            view.findViewById(R.id.tv_memory)

        // 补充记忆
        tvMemoryPlus =
            view.findViewById(R.id.tv_memory_plus)

        // 添加卡片
        ivAdd =
            view.findViewById(R.id.iv_add)

        // 监听器
        with(this.toolbar) {

            // 更多
            this.setMoreButtonOnClickListener(
                BookDetailsClickListener(
                    this@BookDetailsFragment,
                    0
                )
            )

            // 返回
            this.setBackButtonOnClickListener(
                BookDetailsClickListener(
                    this@BookDetailsFragment,
                    4
                )
            )
        }

        // 内容
        bookContent.setOnClickListener(
            BookDetailsClickListener(
                this,
                5
            )
        )

        // 分类
        bookCategory.setOnClickListener(
            BookDetailsClickListener(
                this,
                6
            )
        )

        // 笔记
        bookNote.setOnClickListener(
            BookDetailsClickListener(
                this,
                7
            )
        )

        // 记忆卡片
        bookMemory.setOnClickListener(
            BookDetailsClickListener(
                this,
                8
            )
        )

        // 错题卡片
        bookWrong.setOnClickListener(
            BookDetailsClickListener(
                this,
                9
            )
        )

        // 习题卡片
        bookExercise.setOnClickListener(
            BookDetailsClickListener(
                this,
                10
            )
        )

        // 标签列表
        bookTags.setOnClickListener(
            BookDetailsClickListener(
                this,
                11
            )
        )

        // 随机复习
        bookRandom.setOnClickListener(
            BookDetailsClickListener(
                this,
                12
            )
        )

        // 记忆
        tvMemory.setOnClickListener(
            BookDetailsClickListener(
                this,
                1
            )
        )

        // 补充记忆
        tvMemoryPlus.setOnClickListener(
            BookDetailsClickListener(
                this,
                2
            )
        )

        // 添加卡片按钮
        ivAdd.setOnClickListener(
            BookDetailsClickListener(
                this,
                3
            )
        )

        // 订阅 pageCount
        viewModel.pageCount.observe(

            viewLifecycleOwner,
            ObserverWrapper(
                22,
                BookDetailsObserver(
                    this,
                    0
                )
            )
        )

        // 订阅 cardList
        viewModel.cardList.observe(

            viewLifecycleOwner,
            ObserverWrapper(
                22,
                BookDetailsObserver(
                    this,
                    1
                )
            )
        )

        // 订阅 pageIndexes
        viewModel.pageIndexes.observe(

            viewLifecycleOwner,
            ObserverWrapper(
                22,
                BookDetailsObserver(
                    this,
                    2
                )
            )
        )

        // 订阅 memoryList
        viewModel.memoryList.observe(

            viewLifecycleOwner,
            ObserverWrapper(
                22,
                BookDetailsObserver(
                    this,
                    3
                )
            )
        )

        // 订阅 dayCount
        viewModel.dayCount.observe(

            viewLifecycleOwner,
            ObserverWrapper(
                22,
                BookDetailsObserver(
                    this,
                    4
                )
            )
        )

        // book
        val bookId =
            book.id

        // 启动加载
        val viewJob = Job(viewModel.viewModelScope.coroutineContext[Job])
        // viewJob is a child of the view model's scope Job, so it ends either when that scope is
        // cleared or when this view reaches ON_DESTROY; the view model can outlive the view, and
        // without this job the loads would keep running after the view is gone.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) viewJob.cancel()
        })
        // Passing viewJob as the context makes it the new coroutine's parent in place of the
        // scope's own Job; bookId is read once above, so every loader gets the same id along with
        // the view model.
        viewModel.viewModelScope.launch(viewJob,
            block = ObserveBookCoroutine2(
                bookId,
                viewModel
            )
        )

        // All six loads run in viewModelScope under a job tied to this view, and run concurrently,
        // with no ordering between their results. They are cancelled when this view is destroyed,
        // and the next view launches its own six.
        viewModel.viewModelScope.launch(viewJob,

            block = CountBookCardsCoroutine(
                bookId,
                viewModel
            )
        )

        viewModel.viewModelScope.launch(viewJob,

            block = CountMemoryCardsCoroutine(
                bookId,
                viewModel
            )
        )

        viewModel.viewModelScope.launch(viewJob,

            block = ObserveBookCardsCoroutine(
                bookId,
                viewModel
            )
        )

        viewModel.viewModelScope.launch(viewJob,

            block = ObserveBookCoroutine(
                bookId,
                viewModel
            )
        )

        // viewJob is a plain Job, not a supervisor, so an uncaught exception in any of these loads
        // cancels viewJob and with it the other loads still running.
        viewModel.viewModelScope.launch(viewJob,

            block = CountDueCardsCoroutine(
                bookId,
                viewModel
            )
        )
    }

    /**
     * create
     */
    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {

        // create
        super.onCreate(
            savedInstanceState
        )

        // viewModelProvider
        viewModel = ModelProvider(this).get(

            BookBrowseViewModel::class.java
        )

        // The arguments must carry a Book under "BOOK": a missing or differently typed value makes
        // the cast throw. With no arguments at all, book stays unset, and I() reading book.id
        // depends on it being set.
        arguments?.let {

            // 参数
            book = it.getSerializable("BOOK") as Book
        }
    }

    /**
     * 绑定数据
     */
    fun bindData() {

        // Without a book, the name and cover are left untouched but the counts below are still
        // rendered, so bindData can run before the book is available.
        if (this::book.isInitialized) {

            // 书本名称
            tvBookName

.text =
                book.name

            // 封面图片
            val image = book.cover

            // Both are declared without values and assigned exactly once in whichever branch runs,
            // as the compiler checks, then used together at the single enqueue below.
            val imageLoader: PictureLoader
            val request: PictureRequestBuilder

            // A cover that is empty or only whitespace gets a default; any other string becomes
            // the request data as is. Both branches target ivCover with the rounded-corner
            // transform.
            if (image.trim().toString() != "") {

                // 封面
                imageLoader = Images.loader(ivCover.context)
                request = PictureRequestBuilder(ivCover.context)
                request.data = image
                request.target(ivCover)

                // 变换
                request.transformations(

                    RoundCornerTransform()
                )
            } else {

                // 默认封面
                val covers = DefaultCycles.covers
                // The id picks the default deterministically, so a book always gets the same
                // cover: with 5 covers, id 12 gives 12 % 5 = 2, the third cover. The list must not
                // be empty, since size 0 makes the modulo throw.
                val defaultCover = covers[book.id % covers.size]
                imageLoader = Images.loader(ivCover.context)
                request = PictureRequestBuilder(ivCover.context)
                request.data = defaultCover
                request.target(ivCover)

                // 变换
                request.transformations(

                    RoundCornerTransform()
                )
            }
            // One enqueue serves both branches; because the request targets ivCover, the loaded
            // image is drawn there when it arrives.
            imageLoader.enqueue(request.build())
        }

        // 显示记忆
        if (reviewCount == DEFAULT_FLAG && remainingCount > DEFAULT_FLAG) {

            // 隐藏记忆
            tvMemory.visibility = View.GONE

            // 显示记忆 +
            tvMemoryPlus.visibility = View.VISIBLE
        } else {

            // 显示记忆
            tvMemory.visibility = View.VISIBLE

            // 隐藏记忆 +
            tvMemoryPlus.visibility = View.GONE
        }

        // 卡片数量
        tvBookContentCount.text =
            contentCount.toString()

        // 复习
        tvReview.text =
            reviewCount.toString()

        // 进度条
        progressBar.max =
            totalCount
        // Done items are totalCount minus remainingCount: total 50 with 20 remaining gives max 50,
        // progress 30 and the text "30/50". While all counts are still DEFAULT_FLAG, the text
        // reads "0/0".
        progressBar.progress =
            totalCount - remainingCount

        // 进度
        tvProgress.text =

            (totalCount - remainingCount).toString() + "/" + totalCount.toString()
    }

    /**
     * 对象
     */
    companion object {

        /**
         * 缺省
         */
        const val DEFAULT_FLAG =
            0b0

        /** bindData as the observers call it, with the fragment passed. */
        @JvmStatic
        fun bindData(fragment: BookDetailsFragment) = fragment.bindData()
    }


}
