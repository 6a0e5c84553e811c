/*
 * Applies one incoming value per invoke to a MemoryMainFragment, with the branch chosen by the
 * type fixed at construction. Type 0 takes a Memory. A null memory leaves the screen. Otherwise
 * the card view may be reopened and the four rating labels are refreshed. Type 1 and every other
 * type store a Record or a Card on the fragment, where MemoryMainClickListener reads them when a
 * rating button is pressed.
 */
package app.memory2;

import android.widget.TextView;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Record;
import cn.rendanix.app.ui.book.memory.MemoryMainFragment;

import com.google.android.material.datepicker.d_2;

import functions.Function1;

import lambda.Lambda;

import kotlin.Unit;

import navigation.NavController;

import app.support.AppHelpersKt;

// Observers of the memory screen: 0 = current memory, 1 = current record, default = current card.
public final class MemoryMainCallback extends Lambda implements Function1 {
    /**
     * Fixed per instance, so each kind of value the fragment receives needs its own instance.
     */
    public final int type;
    public final MemoryMainFragment fragment;

    public MemoryMainCallback(MemoryMainFragment fragment, int type) {
        // Declares an arity of one, matching the single argument that invoke takes.
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this same Unit instance, since Function1 must produce an Object.
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        MemoryMainFragment memoryMainFragment = this.fragment;
        switch (type) {
            case 0: {
                Memory memory = (Memory) obj;
                if (memory == null) {
                    // Nothing left to memorize: leave this screen.
                    NavController navController = AppHelpersKt.findNavController(memoryMainFragment);
                    // Popping before navigating replaces this screen with the destination instead
                    // of leaving it underneath.
                    navController.popBackStack();
                    navController.navigate(2131296901, null);
                } else {
                    // The card fragment is reopened and the stored memory replaced only when d_2.d
                    // returns false for the stored and incoming memories. The labels below are
                    // refreshed either way.
                    if (!d_2.d(memoryMainFragment.memory, memory)) {
                        memoryMainFragment.openCardFragment(memory.getType(), memory.getId());
                        // Set after opening the card, because the click listener saves this stored
                        // memory when a rating is chosen.
                        memoryMainFragment.memory = memory;
                    }
                    // The labels get formatReviewInterval codes 1, 4, 3 and 2 in turn: again 1,
                    // difficult 4, general 3, simple 2. A null label field ends the call with a
                    // throw, and the later labels are left unchanged.
                    TextView textView = memoryMainFragment.againText;
                    if (textView == null) {
                        d_2.f0("tvAgain");
                        throw null;
                    }
                    textView.setText(AppHelpersKt.formatReviewInterval(memory, 1));
                    TextView textView2 = memoryMainFragment.difficultText;
                    if (textView2 == null) {
                        d_2.f0("tvDifficult");
                        throw null;
                    }
                    textView2.setText(AppHelpersKt.formatReviewInterval(memory, 4));
                    TextView textView3 = memoryMainFragment.generalText;
                    if (textView3 == null) {
                        d_2.f0("tvGeneral");
                        throw null;
                    }
                    textView3.setText(AppHelpersKt.formatReviewInterval(memory, 3));
                    TextView textView4 = memoryMainFragment.simpleText;
                    if (textView4 == null) {
                        d_2.f0("tvSimple");
                        throw null;
                    }
                    textView4.setText(AppHelpersKt.formatReviewInterval(memory, 2));
                }
                return unit;
            }
            case 1:
                // A null record is stored as is. The click listener then skips only the record
                // save.
                memoryMainFragment.record = (Record) obj;
                return unit;
            default:
                // Any value that is not a Card fails this cast with ClassCastException.
                memoryMainFragment.card = (Card) obj;
                return unit;
        }
    }
}
