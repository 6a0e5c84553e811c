/*
 * Hosts the bookshelf, home and record pages in a ViewPager2 with a bar of three buttons below it.
 * onCreateView binds the views. onViewCreated disables prefetch, attaches the adapter, opens page
 * 1 without animation and registers PageChangeCallback. Each button gets a NavClickListener with
 * the same index as its page in createFragment.
 */
package cn.rendanix.app.view.main.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.rendanix.app.R
import ui.BookshelfFragment
import ui.HomeFragment
import ui.NavClickListener
import ui.PageChangeCallback
import ui.RecordFragment

class MainFragment : Fragment() {
    private lateinit var viewPager: ViewPager2
    private lateinit var navigationBar: LinearLayout
    private lateinit var bookshelfButton: ImageView
    private lateinit var homeButton: ImageView
    private lateinit var recordButton: ImageView

    /**
     * Page shown first; position 1 is HomeFragment in MainPagerAdapter.
     */
    private var startPage: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.ra_fragment_main, container, false)
        viewPager = view.findViewById(R.id.viewpager2)
        navigationBar = view.findViewById(R.id.navigation)
        bookshelfButton = view.findViewById(R.id.iv_bookshelf)
        homeButton = view.findViewById(R.id.iv_home)
        recordButton = view.findViewById(R.id.iv_record)

        // ViewPager2's first child is its internal RecyclerView, reached here to turn off the
        // over-scroll effect.
        val recyclerView = viewPager.getChildAt(0) as RecyclerView
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 关闭 ViewPager2 内部 RecyclerView 的预取
        val recyclerView = (viewPager.getChildAt(0) as RecyclerView)
        val layoutManager = recyclerView.layoutManager!!
        layoutManager.isItemPrefetchEnabled = false


        viewPager.adapter = MainPagerAdapter(requireActivity())
        // Passing false jumps to the page without a scroll animation; it is called after the
        // adapter is set so the pager has items to move to.
        viewPager.setCurrentItem(startPage, false)
        viewPager.registerOnPageChangeCallback(
            PageChangeCallback(
                this
            )
        )
        bookshelfButton.setOnClickListener(NavClickListener(this, 0))
        homeButton.setOnClickListener(NavClickListener(this, 1))
        recordButton.setOnClickListener(NavClickListener(this, 2))
    }

    /**
     * Built from the activity, so the page fragments use the activity's FragmentManager and
     * lifecycle.
     */
    class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = 3

        /**
         * createFragment returns a new page instance on every call.
         */
        override fun createFragment(position: Int): Fragment {
            // A position outside 0..2 reaches null and the !! throws NullPointerException;
            // getItemCount of 3 keeps the pager's requests within that range.
            return when (position) {
                0 -> BookshelfFragment()
                1 -> HomeFragment()
                2 -> RecordFragment()
                else -> null
            }!!
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }

}
