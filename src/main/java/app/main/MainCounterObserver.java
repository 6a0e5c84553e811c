/*
 * Receives an Integer count, stores it in one of five counter fields of a HomeFragment, then has
 * the fragment refresh its counts. The action number given at construction picks the field: 0 sets
 * memoryPlanCount, 1 learnCount, 2 reviewCount, 3 allContentCount, and any other value
 * newContentCount.
 */
package app.main;

import com.google.android.material.datepicker.d_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainCounterObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;
    public final int action;

    public MainCounterObserver(HomeFragment fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * The field is stored before refreshCounts, so the refresh reads the new value, while the
     * other four fields keep what earlier calls stored.
     */
    public final void update(Integer integer) {
        int action = this.action;
        HomeFragment fragment = this.fragment;
        switch (action) {
            case 0:
                d_2.n(integer, "it");
                fragment.memoryPlanCount = integer;
                HomeFragment.refreshCounts(fragment);
                return;
            case 1:
                d_2.n(integer, "it");
                fragment.learnCount = integer;
                HomeFragment.refreshCounts(fragment);
                return;
            case 2:
                d_2.n(integer, "it");
                fragment.reviewCount = integer;
                HomeFragment.refreshCounts(fragment);
                return;
            case 3:
                d_2.n(integer, "it");
                fragment.allContentCount = integer;
                HomeFragment.refreshCounts(fragment);
                return;
            // Action 4 and any value outside 0 to 3 land here; for example, action 7 also updates
            // newContentCount.
            default:
                d_2.n(integer, "it");
                fragment.newContentCount = integer;
                HomeFragment.refreshCounts(fragment);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                update((Integer) obj);
                return unit;
            case 1:
                update((Integer) obj);
                return unit;
            case 2:
                update((Integer) obj);
                return unit;
            case 3:
                update((Integer) obj);
                return unit;
            default:
                update((Integer) obj);
                return unit;
        }
    }
}
