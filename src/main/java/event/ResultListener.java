package event;

import android.os.Bundle;

/** Takes a result that another screen set under a request key (a fragment result). */
public interface ResultListener {
    void b(Bundle bundle, String requestKey);
}
