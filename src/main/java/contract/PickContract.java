package contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Picks one item through the system: kind 0 a content of the given mime type (String input), 2 a
 * directory tree (Uri input, the starting folder).
 */
public final class PickContract extends ActivityResultContract<Object, Uri> {
    private final ActivityResultContract contract;

    public PickContract(int kind) {
        contract = kind == 2 ? new ActivityResultContracts.OpenDocumentTree() : new ActivityResultContracts.GetContent();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return (Uri) contract.parseResult(resultCode, intent);
    }
}
