/*
 * Builds a browsing screen with a toolbar of three icons and a title above a ViewPager2 of
 * BrowsePagerAdapter pages. onCreate stores the mode and position from the arguments on an
 * activity-scoped BrowseViewModel. onViewCreated reads them back, so onCreate must run first. Page
 * changes, list clicks and card updates go to helper objects that each receive this fragment.
 */
package cn.rendanix.app.view.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.rendanix.app.R
import cn.rendanix.app.view.main.adapter.BrowsePagerAdapter

class BrowseFragment : Fragment() {
    companion object {
        const val initialIndex = 0
    }

    private lateinit var viewModel: BrowseViewModel

    private var index = 0

    private lateinit var toolbar: FrameLayout
    private lateinit var ivList: ImageView
    private lateinit var ivMore: ImageView
    private lateinit var ivNote: ImageView

    private lateinit var tvTitle: TextView

    private lateinit var viewPager2: ViewPager2

    private lateinit var adapter: BrowsePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so the mode and position written below are
        // shared with anything else in that activity that asks for BrowseViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(BrowseViewModel::class.java)

        arguments?.let {
            // A missing mode falls back to "MODE_ALL" and a missing position to 0, the getInt
            // default. With no arguments at all, the view model keeps its earlier values.
            viewModel.mode = it.getString("ARG_MODE", "MODE_ALL")
            viewModel.position = it.getInt("ARG_POSITION")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_browse, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar = view.findViewById(R.id.toolbar)
        tvTitle = view.findViewById(R.id.tv_title)

        ivList = view.findViewById(R.id.iv_list)
        ivNote = view.findViewById(R.id.iv_note)
        ivMore = view.findViewById(R.id.iv_more)

        viewPager2 = view.findViewById(R.id.viewpager2)

        // Disable ViewPager2 over scroll
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("n")
        recyclerViewField.isAccessible = true
        // Reads ViewPager2's declared field "n" by reflection; the cast throws if that field does
        // not hold a RecyclerView.
        val recyclerView = recyclerViewField.get(viewPager2) as RecyclerView
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        // Push the toolbar content below the status bar
        context?.let {
            // The platform dimen is looked up by name, and its pixel size replaces only the top
            // padding while the other three sides keep their layout values.
            val statusHeight = it.resources.getDimensionPixelSize(
                it.resources.getIdentifier("status_bar_height", "dimen", "android")
            )
            toolbar.setPadding(
                toolbar.paddingLeft, statusHeight,
                toolbar.paddingRight, toolbar.paddingBottom
            )
        }

        ivMore.setOnClickListener { v ->
            Toast.makeText(v.context, "More", Toast.LENGTH_SHORT).show()
        }

        ivList.setOnClickListener(ListClickListener(this))

        ivNote.setOnClickListener { v ->
            Toast.makeText(v.context, "Note", Toast.LENGTH_SHORT).show()
        }

        adapter = BrowsePagerAdapter(requireActivity())
        viewPager2.adapter = adapter
        viewPager2.registerOnPageChangeCallback(PageChangeListener(this))

        // Only these four modes set a title; any other mode leaves the text from the layout.
        when (viewModel.mode) {
            "MODE_MEMORY" -> tvTitle.text = "记忆"
            "MODE_WRONG" -> tvTitle.text = "错题"
            "MODE_ALL" -> tvTitle.text = "全部"
            "MODE_NEW" -> tvTitle.text = "最新"
        }

        // Tying the observer to viewLifecycleOwner stops delivery once this view is destroyed.
        viewModel.cards.observe(viewLifecycleOwner, BrowseObserver(this))
        // Re-emit the current value so observers reload
        viewModel.reloadSignal.value = viewModel.reloadSignal.value
    }
}
