/*
 * Listens to a RecyclerView adapter and, on any change, insertion, removal or move of its items,
 * asks the given helper to update its accessibility actions. Every range callback funnels into
 * onChanged.
 */
package pager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Refreshes the pager's page actions whenever its adapter's items change (kind 1).
 */
public final class PagerDataObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final ViewPagerAccessibilityHelper helper;

    public PagerDataObserver(int kind, ViewPagerAccessibilityHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void onChanged() {
        helper.updateAccessibilityActions();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // Range arguments are ignored; every range change triggers the same refresh as onChanged.
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
