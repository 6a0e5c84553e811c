package contracts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import androidx.activity.result.k_2;

/** The photo picker for one image or video; the request's media type is a PickVisualMedia type (images by default). */
public final class PickMediaContract extends ActivityResultContract<k_2, Uri> {
    private final PickVisualMedia contract = new PickVisualMedia();

    @Override
    public Intent createIntent(Context context, k_2 input) {
        PickVisualMedia.VisualMediaType type = input.a instanceof PickVisualMedia.VisualMediaType
                ? (PickVisualMedia.VisualMediaType) input.a : PickVisualMedia.ImageOnly.INSTANCE;
        return contract.createIntent(context, new PickVisualMediaRequest.Builder().setMediaType(type).build());
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
