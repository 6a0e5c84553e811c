/*
 * Forwards each step to RequestMultiplePermissions. getSynchronousResult lets the launcher skip
 * the system dialog when the answer is already known. Otherwise createIntent builds the request
 * and parseResult turns its answer into the permission map.
 */
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

/** Requests several runtime permissions; the result maps each permission to whether it is granted. */
public final class PermissionContract extends ActivityResultContract<String[], Map<String, Boolean>> {
    private final ActivityResultContracts.RequestMultiplePermissions contract =
            new ActivityResultContracts.RequestMultiplePermissions();

    @Override
    public Intent createIntent(Context context, String[] input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        // An empty input answers at once with an empty map, and already granted permissions answer
        // at once too. A null return means the dialog must run.
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
