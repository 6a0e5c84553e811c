package s5;

import android.content.Context;

import java.util.List;

import coil.transform.Transformation;
import image.PictureRequest;

/** An image request (coil's ImageRequest) built by g_2. */
public final class i_2 extends PictureRequest {
    public i_2(Context context, Object data, Object target, List<Transformation> transforms) {
        super(context, data, target, transforms);
    }
}
