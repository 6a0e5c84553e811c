/*
 * The RecyclerView that ViewPager2 uses to hold its pages, letting the pager take control of it.
 * Touch input is handled only while viewPager.y is true. Accessibility events report viewPager.k
 * as the one item shown, and viewPager.A fills in the rest of each event.
 */
package pager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView
{
	public final ViewPager2 viewPager;

	public PagerRecyclerView(ViewPager2 viewPager2, Context context)
	{
		super(context, null);
		this.viewPager = viewPager2;
	}

	@Override
	public final CharSequence getAccessibilityClassName()
	{
		this.viewPager.A.getClass();
		return super.getAccessibilityClassName();
	}

	@Override
	public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent)
	{
		super.onInitializeAccessibilityEvent(accessibilityEvent);
		// From-index and to-index are both viewPager.k, so each event covers exactly one page.
		accessibilityEvent.setFromIndex(this.viewPager.k);
		accessibilityEvent.setToIndex(this.viewPager.k);
		this.viewPager.A.populateEvent(accessibilityEvent);
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent motionEvent)
	{
		// When viewPager.y is false the short-circuit skips the base call, so the list neither
		// intercepts nor consumes touches.
		return this.viewPager.y && super.onInterceptTouchEvent(motionEvent);
	}

	@Override
	public final boolean onTouchEvent(MotionEvent motionEvent)
	{
		return this.viewPager.y && super.onTouchEvent(motionEvent);
	}
}
