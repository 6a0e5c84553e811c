/*
 * Extends CreateDocument so that callers choose the created document's MIME type. createIntent
 * builds the library intent from the suggested name, then replaces its type.
 */
package d;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

/** ActivityResultContracts.CreateDocument, with the MIME type of the document to create. */
public class a_2 extends ActivityResultContracts.CreateDocument {

    private final String mimeType;

    public a_2() {
        // With no type given, the document may be of any MIME type.
        this("*/*");
    }

    public a_2(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return super.createIntent(context, input).setType(this.mimeType);
    }
}
