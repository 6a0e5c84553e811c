/*
 * Sends touch events to a gesture detector owned by one of seven fragment classes, or handles taps
 * for a ToggleController, and kind picks which. Kinds 0 to 6 cast target to their fragment, pass
 * the event to its gestureDetector and return true. Any other kind casts target to
 * ToggleController, acts only on the up action and returns false. target must be the class its
 * kind expects, or the cast throws ClassCastException.
 */
package app.book.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import cn.rendanix.app.ui.book.main.BookBrowseFragment;
import cn.rendanix.app.ui.book.memory.MemoryMainFragment;
import cn.rendanix.app.ui.card.main.BrowseFragment;
import cn.rendanix.app.ui.card.main.RelatedCardsFragment;
import cn.rendanix.app.ui.node.NodeBrowseFragment;

import app.widget.ToggleController;

import com.google.android.material.datepicker.d_2;

public final class GestureTouchListener implements View.OnTouchListener {
	public final int kind;
	/**
	 * Typed as Object so one listener class can serve both the fragments and the ToggleController.
	 */
	public final Object target;
	
	public GestureTouchListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (this.kind) {
			case 0:
				int defaultValue = BookBrowseFragment.defaultValue;
				BookBrowseFragment bookBrowseFragment = (BookBrowseFragment) this.target;
				d_2.o(bookBrowseFragment, "this$0");
				GestureDetector gestureDetector = bookBrowseFragment.gestureDetector;
				// The detector must already be set on the fragment; a null gestureDetector ends in
				// an exception rather than being skipped.
				if (gestureDetector == null) {
					d_2.f0("gestureDetector");
					throw null;
				}
				gestureDetector.onTouchEvent(event);
				// Returning true consumes every event, including the first down event. That keeps
				// the detector receiving the rest of the gesture it needs to spot a fling.
				return true;
			case 1:
				int initialState = MemoryMainFragment.initialState;
				MemoryMainFragment memoryMainFragment = (MemoryMainFragment) this.target;
				d_2.o(memoryMainFragment, "this$0");
				gestureDetector = memoryMainFragment.gestureDetector;
				if (gestureDetector == null) {
					d_2.f0("gestureDetector");
					throw null;
				}
				gestureDetector.onTouchEvent(event);
				return true;
			case 2:
				int NO_VALUE = BrowseFragment.NO_VALUE;
				BrowseFragment browseFragment = (BrowseFragment) this.target;
				d_2.o(browseFragment, "this$0");
				gestureDetector = browseFragment.gestureDetector;
				if (gestureDetector == null) {
					d_2.f0("gestureDetector");
					throw null;
				}
				gestureDetector.onTouchEvent(event);
				return true;
			case 3:
				defaultValue = RelatedCardsFragment.defaultValue;
				RelatedCardsFragment relatedCardsFragment = (RelatedCardsFragment) this.target;
				d_2.o(relatedCardsFragment, "this$0");
				gestureDetector = relatedCardsFragment.gestureDetector;
				if (gestureDetector == null) {
					d_2.f0("gestureDetector");
					throw null;
				}
				gestureDetector.onTouchEvent(event);
				return true;
			case 4:
				int DEFAULT_FLAG = cn.rendanix.app.ui.main.main.BrowseFragment.DEFAULT_FLAG;
				cn.rendanix.app.ui.main.main.BrowseFragment browseFragment1 = (cn.rendanix.app.ui.main.main.BrowseFragment) this.target;
				d_2.o(browseFragment1, "this$0");
				gestureDetector = browseFragment1.gestureDetector;
				if (gestureDetector == null) {
					d_2.f0("gestureDetector");
					throw null;
				}
				gestureDetector.onTouchEvent(event);
				return true;
			case 5:
				int emptyIndex = cn.rendanix.app.ui.main.memory.MemoryMainFragment.emptyIndex;
				cn.rendanix.app.ui.main.memory.MemoryMainFragment memoryMainFragment1 = (cn.rendanix.app.ui.main.memory.MemoryMainFragment) this.target;
				d_2.o(memoryMainFragment1, "this$0");
				gestureDetector = memoryMainFragment1.gestureDetector;
				if (gestureDetector == null) {
					d_2.f0("gestureDetector");
					throw null;
				}
				gestureDetector.onTouchEvent(event);
				return true;
			case 6:
				int DEFAULT_PAGE = NodeBrowseFragment.DEFAULT_PAGE;
				NodeBrowseFragment nodeBrowseFragment = (NodeBrowseFragment) this.target;
				d_2.o(nodeBrowseFragment, "this$0");
				gestureDetector = nodeBrowseFragment.gestureDetector;
				if (gestureDetector == null) {
					d_2.f0("gestureDetector");
					throw null;
				}
				gestureDetector.onTouchEvent(event);
				return true;
			default:
				ToggleController toggleController = (ToggleController) this.target;
				toggleController.getClass();
				// Action 1 is MotionEvent.ACTION_UP, so only a finger lift counts as a tap; down
				// and move events pass through untouched.
				if (event.getAction() == 1) {
					// For example, with the previous tap at 1000 ms, a tap at 1250 gives 250,
					// which keeps the flag; a tap at 1400 gives 400, which clears it first. A
					// negative delta, from the clock moving back, also clears it.
					long deltaTime = System.currentTimeMillis() - toggleController.lastTapTime;
					// a tap more than 300 ms after the previous one clears the flag first
					if (!(0L <= deltaTime && 300L >= deltaTime)) {
						toggleController.flag = false;
					}
					// handleTap sees the flag before it is set; afterwards the flag is set true
					// and the time recorded, so the next tap compares against this one.
					toggleController.handleTap();
					toggleController.flag = true;
					toggleController.lastTapTime = System.currentTimeMillis();
				}
				// Returning false lets the view go on with its own handling of the event.
				return false;
		}
	}
}
