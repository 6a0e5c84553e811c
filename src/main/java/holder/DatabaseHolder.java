/*
 * Lets a screen open the system folder picker through the activity result API, handing both steps
 * to OpenDocumentTree.
 */
package holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** The backup screen's folder picker (kind 2): the document tree the user chooses. */
public final class DatabaseHolder extends ActivityResultContract<Uri, Uri> {
    /**
     * Stored for callers; the methods here do not read it.
     */
    public final int kind;
    private final ActivityResultContracts.OpenDocumentTree tree = new ActivityResultContracts.OpenDocumentTree();

    public DatabaseHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Uri input) {
        return tree.createIntent(context, input);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // Gives the chosen tree Uri, or null when the user backs out.
        return tree.parseResult(resultCode, intent);
    }
}
