/*
 * Handles the two buttons of the custom cycle editor: action 0 saves the edited cycle, and any
 * other action appends a row. Saving copies the adapter's numbers into the fragment's cycle. It
 * then replaces the entry at the fragment's position in a copy of the global cycle list and stores
 * the whole list as JSON under "cycle_list". Adding a row only changes the adapter's item list
 * before the adapter call that follows.
 */
package app.settings.handler;

import android.view.View;

import cn.rendanix.app.data.entity.Cycle;
import cn.rendanix.app.ui.setting.CycleCustomFragment;

import java.util.ArrayList;
import java.util.List;

import app.support.AppHelpersKt;
import app.support.q_2;
import cache.AppGlobals;
import com.google.android.material.datepicker.d_2;
import json.GsonHelper;
import util.lazy.Pair;
import collections.CollectionOpsKt;
import app.support.KeyValueStore;

public final class CycleCustomClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 saves, and every other value adds a row.
     */
    public final int action;
    public final CycleCustomFragment fragment;

    public CycleCustomClickListener(CycleCustomFragment cycleCustomFragment, int action) {
        this.action = action;
        this.fragment = cycleCustomFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CycleCustomFragment cycleCustomFragment = this.fragment;
        switch (action) {
            case 0: {
                int initialValue = CycleCustomFragment.INITIAL_VALUE;
                d_2.o(cycleCustomFragment, "this$0");
                // A fragment whose cycle is unset never saves; this branch ends with an exception.
                if (cycleCustomFragment.cycle == null) {
                    d_2.f0("cycle");
                    throw null;
                } else if (cycleCustomFragment.cycle.getId() == 0) {
                    // the default cycle cannot be edited
                    AppHelpersKt.showToast(cycleCustomFragment.N(), "默认周期不可修改");
                    return;
                } else {
                    Cycle cycle = cycleCustomFragment.cycle;
                    if (cycle != null) {
                        // The cycle takes the rows' current values before it is written back, so
                        // the edits made in the rows are what gets stored.
                        cycle.setData(cycleCustomFragment.adapter.numberItems());
                        // A mutable copy of the global list is edited, and position must be a
                        // valid index into it or set fails; for example, position 2 replaces the
                        // third cycle.
                        ArrayList mutableList = CollectionOpsKt.toMutableList(AppGlobals.getCycles());
                        int position = cycleCustomFragment.position;
                        Cycle editedCycle = cycleCustomFragment.cycle;
                        if (editedCycle != null) {
                            mutableList.set(position, editedCycle);
                            KeyValueStore keyValueStore = AppGlobals.kv;
                            if (keyValueStore != null) {
                                // The whole list is serialized, not just the edited cycle, so the
                                // stored value stays the complete cycle list.
                                keyValueStore.putString("cycle_list", new GsonHelper().toJson(mutableList));
                                q_2.t(cycleCustomFragment).m();
                                return;
                            }
                            d_2.f0("kv");
                            throw null;
                        }
                        d_2.f0("cycle");
                        throw null;
                    }
                    d_2.f0("cycle");
                    throw null;
                }
            }
            default: {
                int initialValue = CycleCustomFragment.INITIAL_VALUE;
                d_2.o(cycleCustomFragment, "this$0");
                List list = cycleCustomFragment.adapter.items;
                // The new row's key is the old size, so with 3 items the new pair is (3, 0), and
                // its millisecond value starts at 0.
                list.add(new Pair(Integer.valueOf(list.size()), Long.valueOf(0L)));
                cycleCustomFragment.adapter.f();
                return;
            }
        }
    }
}
