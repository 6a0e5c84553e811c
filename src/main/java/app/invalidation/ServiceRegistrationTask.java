/*
 * Registers or unregisters an InvalidationTracker with the multi-instance service, as picked by
 * kind: 0 registers and any other value unregisters.
 */
package app.invalidation;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.material.datepicker.d_2;

public final class ServiceRegistrationTask implements Runnable {
    public final int kind;
    public final InvalidationTracker owner;

    public ServiceRegistrationTask(InvalidationTracker owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        InvalidationTracker owner = this.owner;
        switch (kind) {
            case 0:
                d_2.o(owner, "this$0");
                try {
                    MultiInstanceService service = owner.service;
                    // Registration happens only while a service handle is set; with none, neither
                    // clientId nor the observer registry changes.
                    if (service != null) {
                        owner.clientId = service.registerCallback(owner.serviceName, owner.tableNames);
                        ObserverRegistry observerRegistry = owner.observerRegistry;
                        InvalidationObserver observer = owner.observer;
                        if (observer == null) {
                            d_2.f0("observer");
                            throw null;
                        }
                        // The observer is added only after registerCallback returns. A
                        // RemoteException therefore leaves clientId and the registry as they were
                        // and is only logged.
                        observerRegistry.addObserver(observer);
                    }
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                return;
            default:
                d_2.o(owner, "this$0");
                InvalidationObserver observer = owner.observer;
                if (observer == null) {
                    d_2.f0("observer");
                    throw null;
                }
                // Unregistering only removes the observer; it does not call the service or reset
                // clientId.
                owner.observerRegistry.removeObserver(observer);

        }
    }
}
