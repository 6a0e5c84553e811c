package image;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.Transformation;

/**
 * One picture to show in an image view, loaded by coil: its data is a file, a path, a content/file/http
 * address, a bitmap or a drawable resource id.
 */
public final class PictureRequest {
    public final Context context;
    public final Object data;
    public final ImageView target;
    public final List<Transformation> transforms;

    public PictureRequest(Context context, Object data, ImageView target, List<Transformation> transforms) {
        this.context = context;
        this.data = data;
        this.target = target;
        this.transforms = transforms;
    }

    /** Hands the request to the app's coil image loader, which shows the picture once decoded. */
    public void run() {
        if (target == null || data == null) {
            return;
        }
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(data).target(target);
        if (!transforms.isEmpty()) {
            builder.transformations(transforms);
        }
        Coil.imageLoader(context).enqueue(builder.build());
    }
}
