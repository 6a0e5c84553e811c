/*
 * Holds a goal row as a list of items kept ascending by key, each carrying nine weights compared
 * from index 8 down to 0. pickPivot finds, among unused items, the smallest weight vector whose
 * leading non-zero weight is negative. updateFromRow folds another row into this one through
 * addToGoal and removeFromGoal, which keep each item's inGoal flag in step with membership.
 * pickPivot, updateFromRow and toString all reuse the cursor's owner as a scratch pointer, so
 * after any of them it holds the last item visited.
 */
package app.layout;

import app.work.SheetReader;
import app.work.WorkHelper;

import java.util.Arrays;

public final class PriorityGoalRow extends PriorityRowBase {
    /**
     * Slots 0 to size-1 of items hold the goal's members; sortBuffer is scratch space that
     * addToGoal sorts in.
     */
    public PriorityItem[] items = new PriorityItem[128];
    public PriorityItem[] sortBuffer = new PriorityItem[128];
    public int size = 0;
    public final WorkHelper cursor = new WorkHelper(this, this);

    public PriorityGoalRow(SheetReader holder) {
        super(holder);
    }

    @Override
    public final PriorityItem pickPivot(boolean[] used) {
        int best = -1;
        for (int i = 0; i < this.size; i++) {
            PriorityItem[] arr = this.items;
            // Items whose key is marked in used are skipped; because used is indexed by key, it
            // must be longer than the largest key.
            if (!used[arr[i].key]) {
                this.cursor.owner = arr[i];
                if (best == -1) {
                    // the first candidate qualifies when its highest non-zero weight is negative
                    for (int k = 8; k >= 0; k--) {
                        if (!(((PriorityItem) this.cursor.owner).weights[k] > 0.0f)
                                && !(((PriorityItem) this.cursor.owner).weights[k] < 0.0f)) {
                            continue;
                        } else {
                            // Zero weights are passed over; a positive leading weight or an
                            // all-zero vector leaves best at -1, so the next unused item is tried
                            // as a first candidate again.
                            if (((PriorityItem) this.cursor.owner).weights[k] < 0.0f) {
                                best = i;
                            }
                            break;
                        }
                    }
                } else {
                    // later candidates win when their weights compare smaller, starting at the highest index
                    PriorityItem cur = arr[best];
                    for (int k2 = 8; k2 >= 0; k2--) {
                        // The highest index where the two vectors differ decides, and equal
                        // vectors keep the earlier item; with both zero at w8, a best at w7 = -2
                        // loses to a candidate at w7 = -5.
                        if (((PriorityItem) this.cursor.owner).weights[k2] != cur.weights[k2]) {
                            if (((PriorityItem) this.cursor.owner).weights[k2] < cur.weights[k2]) {
                                best = i;
                            }
                            break;
                        }
                    }
                }
            }
        }
        // null means no unused item has a negative leading weight.
        if (best == -1) return null;
        return this.items[best];
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final void updateFromRow(ImportViewModel d, PriorityRowBase curRow, boolean isCur) {
        PriorityItem top = curRow.item;
        if (top == null) return;
        DatabaseHolder totalDatabase = curRow.holder;
        // Each entry of the source row's holder contributes top's weights scaled by that entry's
        // weight.
        for (int conR = 0, conRn = totalDatabase.size(); conR < conRn; conR++) {
            PriorityItem conItem = totalDatabase.get(conR);
            float fixedWeight = totalDatabase.weight(conR);

            boolean willBeInGoal;
            cursor.owner = conItem;
            // An item already in the goal accumulates the scaled weights, and any result within
            // 1.0E-4 of zero snaps to 0, e.g. -1 + 2 × 0.49998 = -0.00004 becomes 0; if all nine
            // weights end at zero, the item is removed through the cursor's target.
            if (conItem.inGoal) {
                boolean isEmpty = true;
                for (int i = 0; i < 9; i++) {
                    PriorityItem ownerItem = (PriorityItem) cursor.owner;
                    ownerItem.weights[i] += top.weights[i] * fixedWeight;
                    if (Math.abs(ownerItem.weights[i]) < 1.0E-4f) {
                        ((PriorityItem) cursor.owner).weights[i] = 0.0f;
                    } else {
                        isEmpty = false;
                    }
                }
                if (isEmpty) {
                    ((PriorityGoalRow) cursor.target).removeFromGoal((PriorityItem) cursor.owner);
                }
                willBeInGoal = false;
            } else {
                // An item not yet in the goal has its weights overwritten rather than added to,
                // with the same snapping, and is then added.
                for (int i2 = 0; i2 < 9; i2++) {
                    if (top.weights[i2] != 0.0f) {
                        float w = top.weights[i2] * fixedWeight;
                        ((PriorityItem) cursor.owner).weights[i2] = Math.abs(w) < 1.0E-4f ? 0.0f : w;
                    } else {
                        ((PriorityItem) cursor.owner).weights[i2] = 0.0f;
                    }
                }
                willBeInGoal = true;
            }
            if (willBeInGoal) {
                addToGoal(conItem);
            }

            // The goal's value grows by the source row's value times the entry weight, once for
            // every entry.
            this.value += curRow.value * fixedWeight;
        }
        // top is removed only after its weights have been spread over the other items, and only if
        // it is a member.
        removeFromGoal(top);
    }

    public final void addToGoal(PriorityItem item) {
        if (this.size + 1 > this.items.length) {
            this.items = Arrays.copyOf(this.items, this.items.length * 2);
            this.sortBuffer = Arrays.copyOf(this.items, this.items.length * 2);
        }
        this.items[this.size] = item;
        this.size++;
        if (this.size > 1) {
            PriorityItem[] arr = this.items;
            // Sorting runs only when the new key is below the previous last key, so appending in
            // ascending key order skips it; otherwise the whole list is sorted by key in
            // sortBuffer and copied back.
            if (arr[this.size - 2].key > item.key) {
                for (int i = 0; i < this.size; i++) {
                    this.sortBuffer[i] = this.items[i];
                }
                Arrays.sort(this.sortBuffer, 0, this.size, new SortComparator(0, this));
                for (int i2 = 0; i2 < this.size; i2++) {
                    this.items[i2] = this.sortBuffer[i2];
                }
            }
        }

        item.inGoal = true;
        item.attach(this);
    }

    /**
     * The item is found by identity, and later entries shift left to keep key order; an item that
     * is not present leaves both the list and its inGoal flag unchanged.
     */
    public final void removeFromGoal(PriorityItem item) {
        int i2 = 0;
        while (true) {
            if (i2 >= this.size) {
                break;
            } else if (this.items[i2] == item) {
                for (int j = i2; j < this.size - 1; j++) {
                    this.items[j] = this.items[j + 1];
                }
                this.size--;
                item.inGoal = false;
                break;
            } else {
                i2++;
            }
        }
    }

    @Override
    public final String toString() {
        String line = " goal -> (" + this.value + ") : ";
        for (int i = 0; i < this.size; i++) {
            PriorityItem item = this.items[i];
            this.cursor.owner = item;
            line = line + this.cursor + " ";
        }
        return line;
    }
}
