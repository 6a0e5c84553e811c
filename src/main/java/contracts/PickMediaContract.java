package contracts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.k_2;

import media.ImageOnly;

/**
 * The picker for one picture (the request's type is ImageOnly) or else one picture or video. activity 1.2.4 has
 * no photo picker, so this opens the document picker for that media type, as the photo picker does where it
 * is missing.
 */
public final class PickMediaContract extends ActivityResultContract<k_2, Uri> {

    @Override
    public Intent createIntent(Context context, k_2 input) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (input.a instanceof ImageOnly) {
            return intent.setType("image/*");
        }
        return intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == android.app.Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
