/*
 * Binder-side callback through which the invalidation service reports changed tables to this
 * process. Each report is passed to the owner's executor as an InvalidationRunnable.
 */
package app.invalidation;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.material.datepicker.d_2;
import f.InvalidationRunnable;

public final class MultiInstanceCallbackStub extends Binder implements MultiInstanceCallback {
    public static final int FIRST_CODE_OFFSET = 0;
    public final InvalidationTracker owner;

    public MultiInstanceCallbackStub(InvalidationTracker owner) {
        this.owner = owner;
        // Attaching itself under the descriptor lets queryLocalInterface return this object
        // directly to callers in the same process.
        this.attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onInvalidated(String[] tables) {
        d_2.o(tables, "tables");
        InvalidationTracker owner = this.owner;
        // Handling goes to owner.executor together with the owner and the table names.
        owner.executor.execute(new InvalidationRunnable(owner, 4, tables));
    }

    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 1 to 16777215 is IBinder's FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION range. Only
        // those codes must carry the interface token, and a mismatch makes enforceInterface throw
        // SecurityException.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
        }

        // 1598968902 is IBinder.INTERFACE_TRANSACTION and is answered with the descriptor. Code 1
        // is the invalidation call, and any other code goes to Binder.onTransact.
        if (code != 1598968902) {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }

            this.onInvalidated(data.createStringArray());
            return true;
        }

        reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
        return true;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return this.dispatchTransaction(code, data, reply, flags);
    }
}
