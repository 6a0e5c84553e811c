/*
 * Turns vertical fling gestures into actions on the host fragment, and kind says which fragment
 * class the host is. In every kind, an upward fling of more than 30 pixels either opens the host's
 * browse list or shows a toast. A downward fling of the same size opens a ReadAloudDialogFragment
 * with the text of the host's current card; the last kind passes the current node instead. Each
 * branch then returns the superclass onFling result. The host must be the class its kind expects,
 * or the cast throws ClassCastException.
 */
package app.book.ui;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Node;
import cn.rendanix.app.ui.book.main.BookBrowseFragment;
import cn.rendanix.app.ui.book.memory.MemoryMainFragment;
import cn.rendanix.app.ui.card.main.BrowseFragment;
import cn.rendanix.app.ui.card.main.RelatedCardsFragment;
import cn.rendanix.app.ui.node.NodeBrowseFragment;

import app.ui.ReadAloudDialogFragment;

import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;

/**
 * Create one listener per host fragment, with the kind that matches that host's class.
 */
public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Fragment host;
    public final int kind;
    /**
     * Fixed at 30 in the constructor. MotionEvent Y values are in pixels, so this threshold does
     * not scale with screen density.
     */
    public final int minDistance;

    public FlingGestureListener(int kind, Fragment host) {
        super();
        this.kind = kind;
        this.host = host;
        this.minDistance = 30;
    }

    @Override
    public boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
        MotionEvent e1 = startEvent;
        MotionEvent e2 = endEvent;
        switch (this.kind) {
            case 0: {
                d_2.o(e1, "e1");
                d_2.o(e2, "e2");
                // Upward means start Y minus end Y is over 30. For example, 500 to 460 gives 40
                // and counts, while 500 to 480 gives 20 and is ignored. velocityY must also be
                // non-zero.
                if (e1.getY() - e2.getY() > this.minDistance && Math.abs(velocityY) > 0) {
                    BookBrowseFragment fragment = (BookBrowseFragment) this.host;
                    int defaultValue = BookBrowseFragment.defaultValue;
                    fragment.showBrowseList();
                } else if (e2.getY() - e1.getY() > this.minDistance && Math.abs(velocityY) > 0) {
                    BookBrowseFragment fragment = (BookBrowseFragment) this.host;
                    int defaultValue = BookBrowseFragment.defaultValue;
                    // Without a current card, no dialog is shown.
                    Card card = fragment.currentCard();
                    if (card != null) {
                        ReadAloudDialogFragment dialog = new ReadAloudDialogFragment();
                        Bundle bundle = new Bundle();
                        // The card text is copied into the bundle under "TEXT" when the fling
                        // happens, and the bundle is passed to the dialog through R.
                        bundle.putString("TEXT", card.getText());
                        dialog.R(bundle);
                        BookBrowseFragment fragment2 = (BookBrowseFragment) this.host;
                        dialog.Z(fragment2.h(), "朗读");
                    }
                }
                // Hands the event to the base class and returns its result, so the fling is not
                // reported as consumed here.
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            case 1: {
                d_2.o(e1, "e1");
                d_2.o(e2, "e2");
                if (e1.getY() - e2.getY() > this.minDistance && Math.abs(velocityY) > 0) {
                    // For this host, an upward fling only shows a short toast meaning "upward
                    // gesture"; no other state changes.
                    Toast.makeText(((MemoryMainFragment) this.host).k(), "向上手势", Toast.LENGTH_SHORT).show();
                } else if (e2.getY() - e1.getY() > this.minDistance && Math.abs(velocityY) > 0) {
                    MemoryMainFragment fragment = (MemoryMainFragment) this.host;
                    // Reads the host's card field directly; a null card skips the dialog.
                    Card card = fragment.card;
                    if (card != null) {
                        ReadAloudDialogFragment dialog = new ReadAloudDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("TEXT", card.getText());
                        dialog.R(bundle);
                        MemoryMainFragment fragment2 = (MemoryMainFragment) this.host;
                        dialog.Z(fragment2.h(), "朗读");
                    }
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            case 2: {
                d_2.o(e1, "e1");
                d_2.o(e2, "e2");
                if (e1.getY() - e2.getY() > this.minDistance && Math.abs(velocityY) > 0) {
                    BrowseFragment fragment = (BrowseFragment) this.host;
                    int NO_VALUE = BrowseFragment.NO_VALUE;
                    fragment.showBrowseList();
                } else if (e2.getY() - e1.getY() > this.minDistance && Math.abs(velocityY) > 0) {
                    BrowseFragment fragment = (BrowseFragment) this.host;
                    Card card;
                    // A null adapter ends this branch by throwing, not by treating it as empty.
                    if (fragment.adapter == null) {
                        d_2.f0("adapter");
                        throw null;
                    }
                    // An empty list yields no card. Otherwise the card at the host's position is
                    // used, so position must be inside the list; for example, 3 cards with
                    // position 3 makes get throw IndexOutOfBoundsException.
                    if (fragment.adapter.cards.isEmpty()) {
                        card = null;
                    } else {
                        BrowseFragment fragment2 = (BrowseFragment) this.host;
                        if (fragment2.adapter == null) {
                            d_2.f0("adapter");
                            throw null;
                        }
                        card = (Card) fragment2.adapter.cards.get(fragment2.position);
                    }
                    if (card != null) {
                        ReadAloudDialogFragment dialog = new ReadAloudDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("TEXT", card.getText());
                        dialog.R(bundle);
                        BrowseFragment fragment3 = (BrowseFragment) this.host;
                        dialog.Z(fragment3.h(), "朗读");
                    }
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            case 3: {
                d_2.o(e1, "e1");
                d_2.o(e2, "e2");
                if (e1.getY() - e2.getY() > this.minDistance && Math.abs(velocityY) > 0) {
                    Toast.makeText(((RelatedCardsFragment) this.host).k(), "向上手势", Toast.LENGTH_SHORT).show();
                } else if (e2.getY() - e1.getY() > this.minDistance && Math.abs(velocityY) > 0) {
                    RelatedCardsFragment fragment = (RelatedCardsFragment) this.host;
                    Card card = null;
                    if (fragment.adapter == null) {
                        d_2.f0("adapter");
                        throw null;
                    }
                    // Unlike the position-based branch, this one always takes the first card in
                    // the adapter; for example, with 5 cards the dialog gets the text of
                    // cards.get(0).
                    ArrayList cards = fragment.adapter.cards;
                    if (!cards.isEmpty()) {
                        card = (Card) cards.get(0);
                    }
                    if (card != null) {
                        ReadAloudDialogFragment dialog = new ReadAloudDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("TEXT", card.getText());
                        dialog.R(bundle);
                        RelatedCardsFragment fragment3 = (RelatedCardsFragment) this.host;
                        dialog.Z(fragment3.h(), "朗读");
                    }
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            case 4: {
                d_2.o(e1, "e1");
                d_2.o(e2, "e2");
                if (e1.getY() - e2.getY() > this.minDistance && Math.abs(velocityY) > 0) {
                    // This BrowseFragment is a different class from the one in kind 2, so the
                    // fully qualified name is needed.
                    cn.rendanix.app.ui.main.main.BrowseFragment fragment = (cn.rendanix.app.ui.main.main.BrowseFragment) this.host;
                    int DEFAULT_FLAG = cn.rendanix.app.ui.main.main.BrowseFragment.DEFAULT_FLAG;
                    fragment.showBrowseList();
                } else if (e2.getY() - e1.getY() > this.minDistance && Math.abs(velocityY) > 0) {
                    cn.rendanix.app.ui.main.main.BrowseFragment fragment = (cn.rendanix.app.ui.main.main.BrowseFragment) this.host;
                    int DEFAULT_FLAG = cn.rendanix.app.ui.main.main.BrowseFragment.DEFAULT_FLAG;
                    // Uses the host's own currentCard lookup; a null result skips the dialog.
                    Card currentCard = fragment.currentCard();
                    if (currentCard != null) {
                        ReadAloudDialogFragment dialog = new ReadAloudDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("TEXT", currentCard.getText());
                        dialog.R(bundle);
                        cn.rendanix.app.ui.main.main.BrowseFragment fragment4 = (cn.rendanix.app.ui.main.main.BrowseFragment) this.host;
                        dialog.Z(fragment4.h(), "朗读");
                    }
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            case 5: {
                d_2.o(e1, "e1");
                d_2.o(e2, "e2");
                if (e1.getY() - e2.getY() > this.minDistance && Math.abs(velocityY) > 0) {
                    // Same as kind 1, but the host is the MemoryMainFragment from the main.memory
                    // package.
                    Toast.makeText(((cn.rendanix.app.ui.main.memory.MemoryMainFragment) this.host).k(), "向上手势", Toast.LENGTH_SHORT).show();
                } else if (e2.getY() - e1.getY() > this.minDistance && Math.abs(velocityY) > 0) {
                    cn.rendanix.app.ui.main.memory.MemoryMainFragment fragment = (cn.rendanix.app.ui.main.memory.MemoryMainFragment) this.host;
                    Card card = fragment.card;
                    if (card != null) {
                        ReadAloudDialogFragment dialog = new ReadAloudDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("TEXT", card.getText());
                        dialog.R(bundle);
                        cn.rendanix.app.ui.main.memory.MemoryMainFragment fragment2 = (cn.rendanix.app.ui.main.memory.MemoryMainFragment) this.host;
                        dialog.Z(fragment2.h(), "朗读");
                    }
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            default: {
                d_2.o(e1, "e1");
                d_2.o(e2, "e2");
                if (e1.getY() - e2.getY() > this.minDistance && Math.abs(velocityY) > 0) {
                    Toast.makeText(((NodeBrowseFragment) this.host).k(), "向上手势", Toast.LENGTH_SHORT).show();
                } else if (e2.getY() - e1.getY() > this.minDistance && Math.abs(velocityY) > 0) {
                    NodeBrowseFragment fragment = (NodeBrowseFragment) this.host;
                    int DEFAULT_PAGE = NodeBrowseFragment.DEFAULT_PAGE;
                    // Here the dialog receives the whole Node as a Serializable under "NODE"
                    // instead of a string under "TEXT"; a null node skips it.
                    Node currentNode = fragment.getCurrentNode();
                    if (currentNode != null) {
                        ReadAloudDialogFragment dialog = new ReadAloudDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("NODE", currentNode);
                        dialog.R(bundle);
                        NodeBrowseFragment fragment2 = (NodeBrowseFragment) this.host;
                        dialog.Z(fragment2.h(), "朗读");
                    }
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        }
    }
}
