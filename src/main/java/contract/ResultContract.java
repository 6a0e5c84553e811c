package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Picks content of a MIME type (the input, e.g. "image/*"): kind 0 one item (a Uri), otherwise
 * several (a List of Uri).
 */
public final class ResultContract extends ActivityResultContract<String, Object> {
    private final ActivityResultContract<String, ?> contract;

    public ResultContract(int kind) {
        this.contract = kind == 0 ? new ActivityResultContracts.GetContent() : new ActivityResultContracts.GetMultipleContents();
    }

    public ResultContract() {
        this(1);
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
