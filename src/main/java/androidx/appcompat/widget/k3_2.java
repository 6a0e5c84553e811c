package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import pager.PagerSavedState;
import state.SavedState;

/**
 * Merged Parcelable creators, told apart by kind: 3 reads a state.SavedState (which must have no
 * super state, so it is the shared empty one), 6 a pager's PagerSavedState.
 */
public final class k3_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public k3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 3:
                if (source.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return SavedState.emptyState;
            default:
                return new PagerSavedState(source, loader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new SavedState[size];
            default:
                return new PagerSavedState[size];
        }
    }
}
