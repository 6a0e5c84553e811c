/*
 * Hosts a ViewPager2 of MainPagerAdapter pages that opens on page 1 instead of 0, with overscroll
 * turned off on the pager's inner RecyclerView reached through reflection. The page-change
 * callback is registered only after setCurrentItem, so it is not attached when that first move is
 * requested.
 */
package cn.rendanix.app.view.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.rendanix.app.R
import cn.rendanix.app.view.main.adapter.MainPagerAdapter

class MainFragment : Fragment() {
    private lateinit var viewPager2: ViewPager2
    private lateinit var adapter: MainPagerAdapter

    /**
     * Pages count from 0, so the value 1 opens on the second page.
     */
    private var startItem = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewPager2 = view.findViewById(R.id.viewpager2)

        // Disable ViewPager2 over scroll
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("n")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(viewPager2) as RecyclerView
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        adapter = MainPagerAdapter(requireActivity())
        viewPager2.adapter = adapter
        viewPager2.setCurrentItem(startItem)
        viewPager2.registerOnPageChangeCallback(MainPageChangeListener(this))
    }
}
