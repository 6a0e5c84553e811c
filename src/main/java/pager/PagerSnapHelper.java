/*
 * A snap helper that reports no snap target while the layout manager at viewPager.u.j says a fake
 * drag is running, so no snap happens during one; viewPager.u.j must be a PagerLayoutManager or
 * the cast throws.
 */
package pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import recycler.LayoutManager;
import recycler.SnapHelper;

public final class PagerSnapHelper extends SnapHelper
{
	public final ViewPager2 viewPager;

	public PagerSnapHelper(ViewPager2 viewPager2)
	{
		this.viewPager = viewPager2;
	}

	@Override
	public final View findSnapView(LayoutManager layoutManager)
	{
		if(((PagerLayoutManager)this.viewPager.u.j).fakeDragging)
		{
			return null;
		}
		return super.findSnapView(layoutManager);
	}
}
