/*
 * Shows a loading screen for a memory session, with an animated image and a progress bar running
 * from 0 to 100, while cards are prepared. Observers built from this fragment watch the view
 * model's ready and progress data. Preparation starts in one of two ways: a positive
 * ARG_MEMORY_PLUS launches prepareMemory, and otherwise a timer task runs every 10 ms.
 */
package cn.rendanix.app.view.main.memory

import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cn.rendanix.app.App
import cn.rendanix.app.R
import kotlinx.coroutines.launch
import java.util.Timer

class MemoryStartFragment : Fragment() {
    companion object {
        const val initialIndex = 0
    }

    private lateinit var ivPrepare: ImageView
    private lateinit var progressBar: ProgressBar
    /**
     * Lazy and scoped to this fragment, so it is created on first use in onViewCreated and is not
     * shared with the activity.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(MemoryViewModel::class.java) }
    private var memoryPlus = 0

    private val timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            memoryPlus = it.getInt("ARG_MEMORY_PLUS")
        }

        // Runs on every creation of this fragment, before any view exists.
        App.getInstance().prepare()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_memory_start, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ivPrepare = view.findViewById(R.id.iv_prepare)
        progressBar = view.findViewById(R.id.progress_bar)
        progressBar.max = 100

        // ImageDecoder and AnimatedImageDrawable need API 28; on older devices the image view
        // keeps what the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val unicornSource = ImageDecoder.createSource(resources, R.drawable.unicorn)
            val unicornDrawable =
                ImageDecoder.decodeDrawable(unicornSource) as AnimatedImageDrawable

            ivPrepare.setImageDrawable(unicornDrawable)
            unicornDrawable.start()
        }

        viewModel.cardsReady.observe(viewLifecycleOwner, MemoryReadyObserver(this))
        viewModel.progress.observe(viewLifecycleOwner, MemoryProgressObserver(this))

        if (memoryPlus > 0) {
            viewModel.viewModelScope.launch {
                viewModel.prepareMemory(extra = memoryPlus)
            }
        } else {
            // Zero delay means the first run is immediate, and later runs come every 10 ms on the
            // Timer's own thread.
            timer.schedule(MemoryTimerTask(this), 0, 10)
        }
    }
}
