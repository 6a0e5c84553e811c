/*
 * Receives a list of nodes for a NodeImportFragment, and i() casts its argument to List before
 * passing it to handleNodes. Mode 0 replaces the fragment's allCards contents with the list and
 * does not call refreshLists. Any other mode rebuilds selectedIds from the list and then refreshes
 * both lists. In that mode, nodes (CARD, pointer 5), (other, 7) and (CARD, 9) leave selectedIds
 * holding 5 and 9.
 */
package h4;

import cn.rendanix.app.data.entity.Node;
import cn.rendanix.app.ui.node.NodeImportFragment;

import h8.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class NodeImportListCallback extends i8.i_2 implements l_2 {
    @Override
    public final Object i(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                handleNodes((List) obj);
                return unit;
            default:
                handleNodes((List) obj);
                return unit;
        }
    }

    public NodeImportListCallback(NodeImportFragment nodeImportFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = nodeImportFragment;
    }

    public final int mode;
    public final NodeImportFragment fragment;

    public final void handleNodes(List list) {
        switch (this.mode) {
            case 0:
                // Clear then addAll replaces the contents in place, so holders of allCards keep
                // seeing the same collection.
                this.fragment.allCards.clear();
                this.fragment.allCards.addAll(list);
                break;
            default:
                // Clearing first means ids from an earlier selection that are absent from this
                // list do not survive.
                this.fragment.selectedIds.clear();
                ArrayList arrayList = new ArrayList();
                for (Object obj : list) {
                    // Only nodes whose type d_2.d matches with "CARD" are kept.
                    if (com.google.android.material.datepicker.d_2.d(((Node) obj).getType(), "CARD")) {
                        arrayList.add(obj);
                    }
                }
                // Since arrayList is a Collection, its size is used to presize the result, so the
                // default of 10 does not apply.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // The stored value is the node's pointer rather than its own id, so
                    // selectedIds holds the ids the pointers carry.
                    arrayList2.add(Integer.valueOf(((Node) it.next()).getPointer()));
                }
                this.fragment.selectedIds.addAll(arrayList2);
                NodeImportFragment.refreshLists(this.fragment);
                break;
        }
    }
}
