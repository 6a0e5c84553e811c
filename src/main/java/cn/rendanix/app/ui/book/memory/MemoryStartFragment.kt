/*
 * Shows a progress screen for a book. onCreate reads the book and the MEMORY_PLUS count from
 * arguments. onViewCreated publishes the book's resolved cycle to AppState and subscribes
 * MemoryStartCallback instances to the view model's memories and progress. A positive count
 * launches a coroutine that loads start progress for the book; otherwise a Timer task drives the
 * screen instead.
 */
package cn.rendanix.app.ui.book.memory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cn.rendanix.app.R
import cn.rendanix.app.data.entity.Book
import cache.AppGlobals
import kotlinx.coroutines.launch
import app.memory2.loadMemoryStartProgress
import app.memory2.MemoryStartCallback
import app.memory2.MemoryStartViewModel
import app.memory2.ProgressTimerTask
import app.state.AppState
import java.util.Timer

class MemoryStartFragment : Fragment() {

    lateinit var book: Book
    @JvmField var memoryPlus = 0

    lateinit var progressBar: ProgressBar

    /**
     * Lazy, so the ViewModel is first requested in onViewCreated, when the observers are attached.
     */
    val viewModel: MemoryStartViewModel by lazy {
        ViewModelProvider(this).get(MemoryStartViewModel::class.java)
    }

    /**
     * There is one Timer per fragment; it is cancelled in onDestroy, and a cancelled Timer cannot
     * schedule again.
     */
    @JvmField val timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, book stays uninitialised and onViewCreated throws on book.cycle, so
        // callers must pass BOOK.
        if (arguments != null) {
            memoryPlus = requireArguments().getInt("MEMORY_PLUS")
            book = requireArguments().getSerializable("BOOK") as Book
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 记忆周期
        AppState.currentCycle = AppGlobals.resolveCycle(book.cycle)
        // 动画
        val lottieView = view.findViewById<View>(R.id.lottie_view)
        // 进度条
        progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.max = 100

        viewModel.memories.observe(viewLifecycleOwner, MemoryStartCallback(this@MemoryStartFragment, 0)::invoke)
        viewModel.progress.observe(viewLifecycleOwner, MemoryStartCallback(this@MemoryStartFragment, 1)::invoke)

        if (memoryPlus > 0) {
            // The id is read on the main thread before launching, so the coroutine receives a
            // plain value.
            val id = book.id
            viewModel.viewModelScope.launch { viewModel.loadMemoryStartProgress(id) }
        } else {
            // Task index 1 first runs immediately and then every 10 ms on the Timer's own
            // background thread.
            timer.schedule(ProgressTimerTask(this@MemoryStartFragment, 1), 0, 10)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_memory_start, container, false)
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}
