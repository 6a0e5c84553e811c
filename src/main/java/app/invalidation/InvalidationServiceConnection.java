/*
 * Connects the invalidation tracker to the multi-instance invalidation service. On connect it
 * stores a service handle in the owner and queues registration; on disconnect it queues
 * unregistration and clears the handle.
 */
package app.invalidation;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.material.datepicker.d_2;

public final class InvalidationServiceConnection implements ServiceConnection {
    public final InvalidationTracker owner;

    public InvalidationServiceConnection(InvalidationTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        d_2.o(name, "name");
        d_2.o(service, "service");
        int serviceConstant = ServiceConstants.INIT_MARKER;
        // queryLocalInterface returns the service object itself when it lives in this process.
        // Otherwise the binder is wrapped in MultiInstanceServiceProxy so that calls cross
        // processes.
        IInterface iInterface = service.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService");
        MultiInstanceService multiInstanceService;
        if (iInterface != null && iInterface instanceof MultiInstanceService) {
            multiInstanceService = (MultiInstanceService) iInterface;
        } else {
            multiInstanceService = new MultiInstanceServiceProxy(service);
        }

        InvalidationTracker owner = this.owner;
        // service is assigned before registerRunnable is queued, so the queued task sees the new
        // handle when it runs.
        owner.service = multiInstanceService;
        owner.executor.execute(owner.registerRunnable);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        d_2.o(name, "name");
        InvalidationTracker owner = this.owner;
        owner.executor.execute(owner.unregisterRunnable);
        owner.service = null;
    }
}
