/*
 * Parcelable base that carries a parent state, using emptyState in place of a missing one. The
 * Parcel constructor turns a null parent into emptyState, and the Parcelable constructor turns
 * emptyState back into null. writeToParcel writes the parent first, so subclasses must call it
 * before writing their own fields to match the read order.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.k3_2;

public abstract class SavedState implements Parcelable {

    // Placeholder for a missing super state
    public static final EmptyState emptyState = new EmptyState();

    public static final Creator<SavedState> CREATOR = new k3_2(3);

    public final Parcelable superState;

    public SavedState() {
        superState = null;
    }

    public SavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        this.superState = superState != null ? superState : SavedState.emptyState;
    }

    public SavedState(Parcelable superState) {
        // Null is rejected here; pass emptyState to mean "no parent state".
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != emptyState ? superState : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @CallSuper
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
