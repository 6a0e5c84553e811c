/*
 * Wraps CreateDocument so that the created document carries a chosen MIME type. createIntent
 * builds the create-document intent from the suggested name, and parseResult returns the created
 * document's Uri, or null when nothing was created.
 */
package contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Creates a document of the given MIME type; the input is its suggested file name. */
public final class RouteContract extends ActivityResultContract<String, Uri> {
    private final ActivityResultContracts.CreateDocument createDocument = new ActivityResultContracts.CreateDocument();
    private final String mimeType;

    public RouteContract(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public Intent createIntent(Context context, String input) {
        // setType runs after the intent is built, so it replaces the type that CreateDocument put
        // on it.
        return createDocument.createIntent(context, input).setType(mimeType);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return createDocument.parseResult(resultCode, intent);
    }
}
