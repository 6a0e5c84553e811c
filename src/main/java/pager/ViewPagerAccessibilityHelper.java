/*
 * Accessibility support for a ViewPager2. It exposes page-left/right or page-up/down actions on
 * the pager, reports the pager as a collection, and turns scroll-forward and scroll-backward
 * requests into page changes. attachToRecyclerView must run first, since it creates the observer
 * that attachAdapter and detachAdapter register and unregister on the adapter.
 * updateAccessibilityActions rebuilds the action list from the current page, item count,
 * orientation and layout direction, and attachAdapter runs it once when an adapter is attached.
 */
package pager;

import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import accessibility.AccessibilityActionCompat;
import app.data.dao.TaggedWrapper;
import command.PageAction;
import delegate.AccessibilityDelegate;
import recycler.BaseAdapter;
import views.ViewAccessibilityCompat;
import views.ViewCompat;

import java.util.WeakHashMap;

public final class ViewPagerAccessibilityHelper extends AccessibilityDelegate
{
	public final ViewPager2 viewPager;
	/**
	 * The handlers updateAccessibilityActions binds to the backward and forward page actions; both
	 * are built with this helper.
	 */
	public final TaggedWrapper previousPageAction = new TaggedWrapper(18, this);
	public final PageAction nextPageAction = new PageAction(14, this);
	/**
	 * Null until attachToRecyclerView runs; attachAdapter and detachAdapter pass it on as it is.
	 */
	public PagerDataObserver observer;

	public ViewPagerAccessibilityHelper(ViewPager2 viewPager2)
	{
		super(viewPager2);
		this.viewPager = viewPager2;
	}

	public final void updateAccessibilityActions()
	{
		ViewPager2 viewPager2 = this.viewPager;
		// All four page actions are cleared first, so no action from an earlier page or
		// orientation survives. The live region is reset after each removal.
		ViewAccessibilityCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageLeft);
		ViewAccessibilityCompat.setAccessibilityLiveRegion(viewPager2, 0);
		ViewAccessibilityCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageRight);
		ViewAccessibilityCompat.setAccessibilityLiveRegion(viewPager2, 0);
		ViewAccessibilityCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageUp);
		ViewAccessibilityCompat.setAccessibilityLiveRegion(viewPager2, 0);
		ViewAccessibilityCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageDown);
		ViewAccessibilityCompat.setAccessibilityLiveRegion(viewPager2, 0);
		// With no adapter, no items or user input turned off, the pager is left with no page
		// actions at all.
		if(viewPager2.getAdapter() == null)
		{
			return;
		}
		int itemCount = viewPager2.getAdapter().getItemCount();
		if(itemCount == 0)
		{
			return;
		}
		if(!viewPager2.isUserInputEnabled())
		{
			return;
		}
		if(viewPager2.getOrientation() == 0)
		{
			// Left and right swap meaning when the layout runs right to left.
			boolean isRtl = true;
			if(viewPager2.getLayoutDirection() != 1)
			{
				isRtl = false;
			}
			// In a right-to-left layout later pages lie to the left, so next maps to page-left and
			// previous to page-right.
			int nextActionId = isRtl ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
			int previousActionId = isRtl ? android.R.id.accessibilityActionPageRight : android.R.id.accessibilityActionPageLeft;
			// Example: with 5 items, page 0 gets only next, page 4 gets only previous, and pages 1
			// to 3 get both.
			if(viewPager2.getCurrentItem() < itemCount - 1)
			{
				ViewAccessibilityCompat.replaceAccessibilityAction(viewPager2, new AccessibilityActionCompat(nextActionId), this.nextPageAction);
			}
			if(viewPager2.getCurrentItem() > 0)
			{
				ViewAccessibilityCompat.replaceAccessibilityAction(viewPager2, new AccessibilityActionCompat(previousActionId), this.previousPageAction);
				return;
			}
			return;
		}
		// Vertical pagers use page-down for next and page-up for previous, whatever the layout
		// direction.
		if(viewPager2.getCurrentItem() < itemCount - 1)
		{
			ViewAccessibilityCompat.replaceAccessibilityAction(viewPager2, new AccessibilityActionCompat(android.R.id.accessibilityActionPageDown), this.nextPageAction);
		}
		if(viewPager2.getCurrentItem() > 0)
		{
			ViewAccessibilityCompat.replaceAccessibilityAction(viewPager2, new AccessibilityActionCompat(android.R.id.accessibilityActionPageUp), this.previousPageAction);
		}
	}

	public final void attachAdapter(BaseAdapter adapter)
	{
        updateAccessibilityActions();
        if(adapter != null)
        {
            PagerDataObserver observer2 = this.observer;
            adapter.observable.registerObserver(observer2);
        }
    }

	public final void detachAdapter(BaseAdapter adapter)
	{
        if(adapter != null)
        {
            PagerDataObserver observer2 = this.observer;
            adapter.observable.unregisterObserver(observer2);
        }
    }

	public final void attachToRecyclerView(RecyclerView recyclerView)
	{
		// Reading the field makes sure the class is initialised.
		WeakHashMap weakHashMap = ViewAccessibilityCompat.tagMap;
		// 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so the inner list is hidden and the pager itself
		// becomes the accessible node.
		ViewCompat.setImportantForAccessibility(recyclerView, 2);
		this.observer = new PagerDataObserver(1, this);
		ViewPager2 viewPager2 = this.viewPager;
		// 0 is the automatic setting; only then is the pager set to 1 (yes), so an explicit choice
		// made elsewhere is kept.
		if(ViewCompat.getImportantForAccessibility(viewPager2) == 0)
		{
			ViewCompat.setImportantForAccessibility(viewPager2, 1);
		}
	}

	public final void populateNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo)
	{
		ViewPager2 viewPager2 = this.viewPager;
		int rowCount;
		int columnCount;
		// The item count goes into rows for a vertical pager (orientation 1) and into columns
		// otherwise; with no adapter the collection is 0 by 0.
		if(viewPager2.getAdapter() == null)
		{
			columnCount = 0;
			rowCount = 0;
		}
		else if(viewPager2.getOrientation() == 1)
		{
			rowCount = viewPager2.getAdapter().getItemCount();
			columnCount = 0;
		}
		else
		{
			columnCount = viewPager2.getAdapter().getItemCount();
			rowCount = 0;
		}
		accessibilityNodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, 0));
		BaseAdapter adapter = (BaseAdapter) viewPager2.getAdapter();
		if(adapter != null)
		{
			int itemCount = adapter.getItemCount();
			if(itemCount != 0 && viewPager2.isUserInputEnabled())
			{
				if(viewPager2.getCurrentItem() > 0)
				{
					// 8192 is ACTION_SCROLL_BACKWARD and 4096 is ACTION_SCROLL_FORWARD, and each
					// is offered only when a page exists in that direction.
					accessibilityNodeInfo.addAction(8192);
				}
				if(viewPager2.getCurrentItem() < itemCount - 1)
				{
					accessibilityNodeInfo.addAction(4096);
				}
				accessibilityNodeInfo.setScrollable(true);
			}
		}
	}

	public final void performPageAction(int orientation, Bundle bundle)
	{
		int itemCount;
		// Only the two scroll actions are handled; any other id throws IllegalStateException.
		boolean isPageAction = orientation == 8192 || orientation == 4096;
		if(!isPageAction)
		{
			throw new IllegalStateException();
		}
		ViewPager2 viewPager2 = this.viewPager;
		// Despite its name, itemCount holds the target page here: one before or one after the
		// current page.
		if(orientation == 8192)
		{
			itemCount = viewPager2.getCurrentItem() - 1;
		}
		else
		{
			itemCount = viewPager2.getCurrentItem() + 1;
		}
		// With user input off the request is dropped without error; otherwise setCurrentItem's
		// true flag asks for a smooth scroll.
		if(viewPager2.isUserInputEnabled())
		{
			viewPager2.setCurrentItem(itemCount, true);
		}
	}

	public final void populateEvent(AccessibilityEvent accessibilityEvent)
	{
		// The event is made to come from the pager under the ViewPager class name, not from the
		// inner list.
		accessibilityEvent.setSource(this.viewPager);
		accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
	}
}
