/*
 * Wraps a single l_2 callback so it can be passed where an n0_2 and an f_2 are expected. b(obj)
 * forwards each value to callback.i(obj), a() hands the callback back, and equals and hashCode
 * identify the wrapper by that callback. The kind field is stored and switched on in every method,
 * yet each branch of each switch runs the same statement, so two instances with different kinds
 * but the same callback behave identically. CardDetailFragment builds one with kind 0 around a
 * BindingCallback and passes it to memories.d. No state exists beyond the two final fields, so
 * after construction the methods can be called in any order.
 */
package app.quiz;

import androidx.lifecycle.n0_2;
import h8.l_2;
import i8.f_2;
import com.google.android.material.datepicker.d_2;

/**
 * Both fields are final and public, and no method writes to them. Implementing both n0_2 and f_2
 * matters for equals, which only accepts objects that implement the two interfaces together.
 */
public final class CallbackObserver implements n0_2, f_2 {
    /**
     * Every switch below reads this value, and any int is accepted. A value with no matching case,
     * such as 0 in the constructor or 29 and above in the other methods, takes the default branch,
     * which does the same as the others.
     */
    public final int kind;
    /**
     * Receives every value passed to b and is the only input to hashCode and equals. It is not
     * checked for null here, so a null callback makes hashCode and b throw NullPointerException.
     */
    public final l_2 callback;

    /**
     * Because callback is final, every path through the switch must assign it exactly once before
     * returning, and each case and the default do so.
     */
    public CallbackObserver(int kind, l_2 callback) {
        // kind is assigned before the switch, so it is set on every path, including the default.
        this.kind = kind;
        // The cases start at 1, so kind 0, as passed by CardDetailFragment, reaches the default
        // branch; the stored callback is the same either way.
        switch (kind) {
            case 1:
                this.callback = callback;
                return;
            case 2:
                this.callback = callback;
                return;
            case 3:
                this.callback = callback;
                return;
            case 4:
                this.callback = callback;
                return;
            case 5:
                this.callback = callback;
                return;
            case 6:
                this.callback = callback;
                return;
            case 7:
                this.callback = callback;
                return;
            case 8:
                this.callback = callback;
                return;
            case 9:
                this.callback = callback;
                return;
            case 10:
                this.callback = callback;
                return;
            case 11:
                this.callback = callback;
                return;
            case 12:
                this.callback = callback;
                return;
            case 13:
                this.callback = callback;
                return;
            case 14:
                this.callback = callback;
                return;
            case 15:
                this.callback = callback;
                return;
            case 16:
                this.callback = callback;
                return;
            case 17:
                this.callback = callback;
                return;
            case 18:
                this.callback = callback;
                return;
            case 19:
                this.callback = callback;
                return;
            case 20:
                this.callback = callback;
                return;
            case 21:
                this.callback = callback;
                return;
            case 22:
                this.callback = callback;
                return;
            case 23:
                this.callback = callback;
                return;
            case 24:
                this.callback = callback;
                return;
            case 25:
                this.callback = callback;
                return;
            case 26:
                this.callback = callback;
                return;
            case 27:
                this.callback = callback;
                return;
            case 28:
                this.callback = callback;
                return;
            case 29:
                this.callback = callback;
                return;
            // Catches 0, negative values and anything above 29, for example kind 0 or kind 42, and
            // stores the callback exactly as the numbered cases do.
            default:
                this.callback = callback;
                return;
        }
    }

    /**
     * Returns the wrapped callback unchanged. equals calls a() on the other object to compare
     * callbacks, so this getter and the stored field must stay in step.
     */
    @Override
    public final l_2 a() {
        // Every case returns the same field, so the result depends only on the callback passed to
        // the constructor and never on kind.
        switch (this.kind) {
            case 0:
                // Case 0 exists here although the constructor has no case 0; it returns the same
                // field as the rest.
                return this.callback;
            case 1:
                return this.callback;
            case 2:
                return this.callback;
            case 3:
                return this.callback;
            case 4:
                return this.callback;
            case 5:
                return this.callback;
            case 6:
                return this.callback;
            case 7:
                return this.callback;
            case 8:
                return this.callback;
            case 9:
                return this.callback;
            case 10:
                return this.callback;
            case 11:
                return this.callback;
            case 12:
                return this.callback;
            case 13:
                return this.callback;
            case 14:
                return this.callback;
            case 15:
                return this.callback;
            case 16:
                return this.callback;
            case 17:
                return this.callback;
            case 18:
                return this.callback;
            case 19:
                return this.callback;
            case 20:
                return this.callback;
            case 21:
                return this.callback;
            case 22:
                return this.callback;
            case 23:
                return this.callback;
            case 24:
                return this.callback;
            case 25:
                return this.callback;
            case 26:
                return this.callback;
            case 27:
                return this.callback;
            case 28:
                return this.callback;
            default:
                return this.callback;
        }
    }

    /**
     * Uses only callback.hashCode(), so kind plays no part, matching equals, which also looks only
     * at the callback.
     */
    @Override
    public final int hashCode() {
        // Each branch dereferences the field, so a null callback throws NullPointerException
        // whichever branch is taken.
        switch (this.kind) {
            case 0:
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            case 3:
                return this.callback.hashCode();
            case 4:
                return this.callback.hashCode();
            case 5:
                return this.callback.hashCode();
            case 6:
                return this.callback.hashCode();
            case 7:
                return this.callback.hashCode();
            case 8:
                return this.callback.hashCode();
            case 9:
                return this.callback.hashCode();
            case 10:
                return this.callback.hashCode();
            case 11:
                return this.callback.hashCode();
            case 12:
                return this.callback.hashCode();
            case 13:
                return this.callback.hashCode();
            case 14:
                return this.callback.hashCode();
            case 15:
                return this.callback.hashCode();
            case 16:
                return this.callback.hashCode();
            case 17:
                return this.callback.hashCode();
            case 18:
                return this.callback.hashCode();
            case 19:
                return this.callback.hashCode();
            case 20:
                return this.callback.hashCode();
            case 21:
                return this.callback.hashCode();
            case 22:
                return this.callback.hashCode();
            case 23:
                return this.callback.hashCode();
            case 24:
                return this.callback.hashCode();
            case 25:
                return this.callback.hashCode();
            case 26:
                return this.callback.hashCode();
            case 27:
                return this.callback.hashCode();
            case 28:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    /**
     * Each value given to b goes straight to callback.i, with no filtering, so null is forwarded
     * as is. An l_2 such as QuizStateUpdater, whose i skips null input, copes with that.
     */
    @Override
    public final void b(Object obj) {
        // The branch taken has no effect on delivery: kind 5 and kind 99 both call callback.i(obj)
        // once and return.
        switch (this.kind) {
            case 0:
                // The value returned by i, which is Unit for an l_2 like QuizStateUpdater, is
                // dropped.
                this.callback.i(obj);
                return;
            case 1:
                this.callback.i(obj);
                return;
            case 2:
                this.callback.i(obj);
                return;
            case 3:
                this.callback.i(obj);
                return;
            case 4:
                this.callback.i(obj);
                return;
            case 5:
                this.callback.i(obj);
                return;
            case 6:
                this.callback.i(obj);
                return;
            case 7:
                this.callback.i(obj);
                return;
            case 8:
                this.callback.i(obj);
                return;
            case 9:
                this.callback.i(obj);
                return;
            case 10:
                this.callback.i(obj);
                return;
            case 11:
                this.callback.i(obj);
                return;
            case 12:
                this.callback.i(obj);
                return;
            case 13:
                this.callback.i(obj);
                return;
            case 14:
                this.callback.i(obj);
                return;
            case 15:
                this.callback.i(obj);
                return;
            case 16:
                this.callback.i(obj);
                return;
            case 17:
                this.callback.i(obj);
                return;
            case 18:
                this.callback.i(obj);
                return;
            case 19:
                this.callback.i(obj);
                return;
            case 20:
                this.callback.i(obj);
                return;
            case 21:
                this.callback.i(obj);
                return;
            case 22:
                this.callback.i(obj);
                return;
            case 23:
                this.callback.i(obj);
                return;
            case 24:
                this.callback.i(obj);
                return;
            case 25:
                this.callback.i(obj);
                return;
            case 26:
                this.callback.i(obj);
                return;
            case 27:
                this.callback.i(obj);
                return;
            case 28:
                this.callback.i(obj);
                return;
            default:
                this.callback.i(obj);
                return;
        }
    }

    /**
     * Equality holds only when the other object implements both n0_2 and f_2 and d_2.d matches
     * this callback against the one its a() returns; kind is never compared. Because the other
     * side is read through the f_2 interface, an object of a different class that implements both
     * interfaces can be equal to this one.
     */
    @Override
    public final boolean equals(Object obj) {
        // A null obj fails the instanceof tests on every branch, so equals(null) returns false
        // without touching the callback.
        switch (this.kind) {
            case 0:
                // The cast to f_2 is reached only after both instanceof checks pass, so it cannot
                // throw ClassCastException.
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 1:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 2:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 3:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 4:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 5:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 6:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 7:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 8:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 9:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 10:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 11:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 12:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 13:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 14:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 15:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 16:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 17:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 18:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 19:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 20:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 21:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 22:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 23:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 24:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 25:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 26:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 27:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            case 28:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
            // Example: this wrapper has kind 0 and the other has kind 3 with the same callback.
            // The default branch here and case 3 there both reduce to the same d_2.d call on the
            // two callbacks, so the kinds do not affect the result.
            default:
                return ((obj instanceof n0_2) && (obj instanceof f_2)) ? d_2.d(this.callback, ((f_2) obj).a()) : false;
        }
    }
}
