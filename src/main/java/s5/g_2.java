package s5;

import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import image.PictureRequest;
import coil.transform.Transformation;
import transform.RoundCornerTransform;

/** An image request builder (coil's ImageRequest.Builder): c the data, b the target, c(t) a transformation, a builds. */
public final class g_2 {
    public final Context context;
    public Object c;
    public ImageView d;
    private final List<Transformation> transforms = new ArrayList<>();

    public g_2(Context context) {
        this.context = context;
    }

    public g_2 b(ImageView target) {
        this.d = target;
        return this;
    }

    public g_2 c(Object transformation) {
        transforms.add(transformation instanceof Transformation ? (Transformation) transformation : new RoundCornerTransform());
        return this;
    }

    public PictureRequest a() {
        return new PictureRequest(context, c, d, new ArrayList<>(transforms));
    }
}
