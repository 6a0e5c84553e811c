/*
 * Moves cards between the two lists of a NodeImportFragment. It edits the fragment's selectedIds
 * collection of card ids, then calls refreshLists after each change so both lists match that
 * collection again.
 */
package h4;

import android.view.View;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.node.NodeImportFragment;

import app.cards.CardAdapter;

import app.listener.OnItemClickListener;

// Mode 0 adds the clicked card of adapter A, any other mode removes the clicked card of adapter B
public final class NodeImportItemClickListener implements OnItemClickListener {
    public final int mode;
    public final NodeImportFragment fragment;

    public NodeImportItemClickListener(NodeImportFragment nodeImportFragment, int i) {
        this.mode = i;
        this.fragment = nodeImportFragment;
    }

    @Override // app.listener.OnItemClickListener
    public final void onItemClick(View view, int i) {
        switch (this.mode) {
            case 0: {
                CardAdapter adapterA = this.fragment.adapterA;
                // An adapter that is not yet set goes to d_2.f0 with the name "adapterA", and
                // throw null stops the click there.
                if (adapterA == null) {
                    com.google.android.material.datepicker.d_2.f0("adapterA");
                    throw null;
                }
                // The clicked position maps to its card through the adapter, and the card's id,
                // not the position, is what gets stored.
                Card card = adapterA.getCard(i);
                this.fragment.selectedIds.add(Integer.valueOf(card.getId()));
                NodeImportFragment.refreshLists(this.fragment);
                return;
            }
            default: {
                CardAdapter adapterB = this.fragment.adapterB;
                if (adapterB == null) {
                    com.google.android.material.datepicker.d_2.f0("adapterB");
                    throw null;
                }
                Card card = adapterB.getCard(i);
                // The id is boxed before removal. If selectedIds is a List, remove(int) would
                // delete by index, so passing Integer.valueOf removes by value instead.
                this.fragment.selectedIds.remove(Integer.valueOf(card.getId()));
                NodeImportFragment.refreshLists(this.fragment);
                return;
            }
        }
    }
}
