/*
 * Supplies three orderings from one Comparator class, fixed at construction by kind. target is
 * read only by the button ordering, where it is the toggle group whose child indices break ties;
 * PriorityGoalRow uses kind 0 to keep its items ordered by key.
 */
package app.layout;

import java.util.Comparator;

// Kind 0 orders items by key, kind 1 orders int arrays by their first element,
// any other kind orders toggle group buttons by checked state, pressed state and position.
public final class SortComparator implements Comparator {
    public final int kind;
    public final Object target;

    public SortComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int i1, i2;
        switch (this.kind) {
            case 0: {
                PriorityItem first = (PriorityItem) o1;
                PriorityItem second = (PriorityItem) o2;
                i1 = first.key;
                i2 = second.key;
                break;
            }
            case 1: {
                int one = ((int[]) o1)[0];
                int two = ((int[]) o2)[0];
                i1 = one;
                i2 = two;
                break;
            }
            default: {
                com.google.android.material.button.MaterialButton a = (com.google.android.material.button.MaterialButton) o1;
                com.google.android.material.button.MaterialButton b = (com.google.android.material.button.MaterialButton) o2;
                // Boolean ordering puts false before true, so unchecked buttons come first, then
                // unpressed ones, then the lower child index.
                int by = Boolean.valueOf(a.isChecked()).compareTo(Boolean.valueOf(b.isChecked()));
                if (by == 0) {
                    by = Boolean.valueOf(a.isPressed()).compareTo(Boolean.valueOf(b.isPressed()));
                    if (by == 0) {
                        com.google.android.material.button.MaterialButtonToggleGroup g = (com.google.android.material.button.MaterialButtonToggleGroup) this.target;
                        by = Integer.valueOf(g.indexOfChild((android.view.View) a))
                                .compareTo(Integer.valueOf(g.indexOfChild((android.view.View) b)));
                    }
                }
                return by;
            }
        }
        // Both integer kinds return the difference, which is negative when the first value is
        // smaller; keys 3 and 7 give -4, so 3 sorts first.
        return i1 - i2;
    }
}
