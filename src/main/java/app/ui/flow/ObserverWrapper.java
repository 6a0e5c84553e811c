/*
 * Wraps one function object so it can be used where an n0_2 is required: b passes every value
 * straight to the function's i method. A kind number is stored, but every branch of the
 * constructor, equals, hashCode and b does the same work, so wrappers differ only in the function
 * they hold. equals and hashCode depend only on that function. A wrapper is compared with any
 * object that implements both n0_2 and i8.f_2 by passing both functions to d_2.d.
 */
package app.ui.flow;

import androidx.lifecycle.n0_2;

import com.google.android.material.datepicker.d_2;

import h8.l_2;

public final class ObserverWrapper implements n0_2, i8.f_2 {
    /**
     * Selects a switch branch in every method but never changes the behavior. Any int is accepted,
     * including 0, negative values and values above 29.
     */
    public final int kind;
    /**
     * This is the only state that a, equals, hashCode and b read. It is final and set once in the
     * constructor.
     */
    public final l_2 function;

    public ObserverWrapper(int i10, l_2 function1) {
        this.kind = i10;
        // Java requires a final field to be assigned on every path before the constructor ends,
        // which is why each case repeats the assignment before returning.
        switch (i10) {
            // Cases 1 to 29 all store function1 unchanged, so kind has no effect on what is
            // stored.
            case 1:
                this.function = function1;
                return;
            case 2:
                this.function = function1;
                return;
            case 3:
                this.function = function1;
                return;
            case 4:
                this.function = function1;
                return;
            case 5:
                this.function = function1;
                return;
            case 6:
                this.function = function1;
                return;
            case 7:
                this.function = function1;
                return;
            case 8:
                this.function = function1;
                return;
            case 9:
                this.function = function1;
                return;
            case 10:
                this.function = function1;
                return;
            case 11:
                this.function = function1;
                return;
            case 12:
                this.function = function1;
                return;
            case 13:
                this.function = function1;
                return;
            case 14:
                this.function = function1;
                return;
            case 15:
                this.function = function1;
                return;
            case 16:
                this.function = function1;
                return;
            case 17:
                this.function = function1;
                return;
            case 18:
                this.function = function1;
                return;
            case 19:
                this.function = function1;
                return;
            case 20:
                this.function = function1;
                return;
            case 21:
                this.function = function1;
                return;
            case 22:
                this.function = function1;
                return;
            case 23:
                this.function = function1;
                return;
            case 24:
                this.function = function1;
                return;
            case 25:
                this.function = function1;
                return;
            case 26:
                this.function = function1;
                return;
            case 27:
                this.function = function1;
                return;
            case 28:
                this.function = function1;
                return;
            case 29:
                this.function = function1;
                return;
            // Kind 0 has no case here and falls through to this default, as do negative values and
            // anything above 29; the stored function is the same.
            default:
                this.function = function1;
                return;
        }
    }

    /**
     * Returns the same instance given to the constructor. equals reads this from the other side
     * when that side is also an ObserverWrapper.
     */
    @Override // i8.f_2
    public final l_2 a() {
        return this.function;
    }

    /**
     * equals and hashCode are overridden together, and both depend only on function.
     */
    @Override
    public final boolean equals(Object other) {
        // Example: for a kind 3 wrapper and a kind 17 wrapper built around the same function, kind
        // 3's branch checks that the other object implements both interfaces, reads its a() and
        // passes both functions to d_2.d. The two kinds themselves are never compared.
        switch (this.kind) {
            case 0:
                // Both interface checks must pass. An object that implements only one of them, or
                // null, returns false here without a() being called.
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                // The other object's a() is called only after the checks show the cast to i8.f_2
                // is valid.
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 1:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 2:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 3:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 4:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 5:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 6:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 7:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 8:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 9:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 10:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 11:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 12:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 13:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 14:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 15:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 16:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 17:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 18:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 19:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 20:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 21:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 22:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 23:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 24:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 25:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 26:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 27:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            case 28:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
            // Kind 29, negative values and anything larger take this branch, which runs the same
            // comparison as the numbered cases.
            default:
                if (!(other instanceof n0_2) || !(other instanceof i8.f_2)) {
                    return false;
                }
                return d_2.d(this.function, ((i8.f_2) other).a());
        }
    }

    @Override
    public final int hashCode() {
        // Every branch returns the function's own hash, so wrappers around the same function
        // instance hash the same whatever their kinds.
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            case 10:
                return this.function.hashCode();
            case 11:
                return this.function.hashCode();
            case 12:
                return this.function.hashCode();
            case 13:
                return this.function.hashCode();
            case 14:
                return this.function.hashCode();
            case 15:
                return this.function.hashCode();
            case 16:
                return this.function.hashCode();
            case 17:
                return this.function.hashCode();
            case 18:
                return this.function.hashCode();
            case 19:
                return this.function.hashCode();
            case 20:
                return this.function.hashCode();
            case 21:
                return this.function.hashCode();
            case 22:
                return this.function.hashCode();
            case 23:
                return this.function.hashCode();
            case 24:
                return this.function.hashCode();
            case 25:
                return this.function.hashCode();
            case 26:
                return this.function.hashCode();
            case 27:
                return this.function.hashCode();
            case 28:
                return this.function.hashCode();
            // Covers kind 29 and every value outside 0 to 28.
            default:
                return this.function.hashCode();
        }
    }

    @Override // androidx.lifecycle.n0_2
    public final void b(Object obj) {
        // Every value given to b is passed unchanged to function.i, and whatever it returns is
        // dropped. Any effect comes from the wrapped function alone.
        switch (this.kind) {
            case 0:
                // Each branch returns right after the call, so no branch falls through to the
                // next.
                this.function.i(obj);
                return;
            case 1:
                this.function.i(obj);
                return;
            case 2:
                this.function.i(obj);
                return;
            case 3:
                this.function.i(obj);
                return;
            case 4:
                this.function.i(obj);
                return;
            case 5:
                this.function.i(obj);
                return;
            case 6:
                this.function.i(obj);
                return;
            case 7:
                this.function.i(obj);
                return;
            case 8:
                this.function.i(obj);
                return;
            case 9:
                this.function.i(obj);
                return;
            case 10:
                this.function.i(obj);
                return;
            case 11:
                this.function.i(obj);
                return;
            case 12:
                this.function.i(obj);
                return;
            case 13:
                this.function.i(obj);
                return;
            case 14:
                this.function.i(obj);
                return;
            case 15:
                this.function.i(obj);
                return;
            case 16:
                this.function.i(obj);
                return;
            case 17:
                this.function.i(obj);
                return;
            case 18:
                this.function.i(obj);
                return;
            case 19:
                this.function.i(obj);
                return;
            case 20:
                this.function.i(obj);
                return;
            case 21:
                this.function.i(obj);
                return;
            case 22:
                this.function.i(obj);
                return;
            case 23:
                this.function.i(obj);
                return;
            case 24:
                this.function.i(obj);
                return;
            case 25:
                this.function.i(obj);
                return;
            case 26:
                this.function.i(obj);
                return;
            case 27:
                this.function.i(obj);
                return;
            case 28:
                this.function.i(obj);
                return;
            // The default covers kind 29 and every other kind without a case.
            default:
                this.function.i(obj);
                return;
        }
    }
}
