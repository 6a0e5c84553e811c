package image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.List;

import coil.Coil;
import coil.request.ImageRequest;
import coil.target.Target;
import coil.transform.Transformation;

/**
 * One picture to show in an image view (or another coil target), loaded by coil: its data is a
 * file, a path, a content/file/http address, a bitmap or a drawable resource id.
 */
public class PictureRequest {
    public final Context context;
    public final Object data;
    /** An ImageView or a coil Target. */
    public final Object target;
    public final List<Transformation> transforms;
    /** Shown while the picture loads (placeholder wins over placeholderResId; 0 for none). */
    public int placeholderResId;
    public Drawable placeholder;
    /** Shown when the load fails (error wins over errorResId; 0 for none). */
    public int errorResId;
    public Drawable error;

    public PictureRequest(Context context, Object data, Object target, List<Transformation> transforms) {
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
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(data);
        if (target instanceof ImageView) {
            builder.target((ImageView) target);
        } else {
            builder.target((Target) target);
        }
        if (placeholder != null) {
            builder.placeholder(placeholder);
        } else if (placeholderResId != 0) {
            builder.placeholder(placeholderResId);
        }
        if (error != null) {
            builder.error(error);
        } else if (errorResId != 0) {
            builder.error(errorResId);
        }
        if (!transforms.isEmpty()) {
            builder.transformations(transforms);
        }
        Coil.imageLoader(context).enqueue(builder.build());
    }
}
