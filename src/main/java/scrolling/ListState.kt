package scrolling

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/** A list's state (RecyclerView.State) by the names the scroll helpers call. */
class ListState(val state: RecyclerView.State) {
    fun itemCount(): Int = state.itemCount
}

/** A list's layout manager (RecyclerView.LayoutManager) by the names the scroll helpers call. */
class ListLayout(val layoutManager: RecyclerView.LayoutManager) {
    fun childCount(): Int = layoutManager.childCount

    companion object {
        /** The adapter position of a laid-out child. */
        fun position(view: View): Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
    }
}

/** Measures of the children along the list's orientation (OrientationHelper). */
class OrientationMetrics(val helper: OrientationHelper) {
    fun decoratedStart(view: View): Int = helper.getDecoratedStart(view)
    fun decoratedEnd(view: View): Int = helper.getDecoratedEnd(view)
    fun totalSpace(): Int = helper.totalSpace
    fun startAfterPadding(): Int = helper.startAfterPadding
}
