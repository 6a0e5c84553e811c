/*
 * RemoteCallbackList that cleans up after a registered callback whose process has died. The
 * platform passes in the callback and the cookie given at registration, and that cookie, taken as
 * an Integer, is removed from the service's i.
 */
package app.invalidation;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

import com.google.android.material.datepicker.d_2;

public final class CallbackRegistry extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public CallbackRegistry(MultiInstanceInvalidationService service) {
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        d_2.o((MultiInstanceCallback)callback, "callback");
        d_2.o(cookie, "cookie");
        this.service.i.remove((Integer)cookie);
    }
}
