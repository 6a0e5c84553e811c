package s5;

import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import coil.transform.Transformation;
import transform.RoundCornerTransform;

/** An image request builder (coil's ImageRequest.Builder): c the data, b the target, c(t) a transformation, a builds. */
public final class g_2 {
    public final Context context;
    public Object c;
    /** The target: an ImageView or a coil Target. */
    public Object d;
    /** placeholderResId and placeholder. */
    public int z;
    public android.graphics.drawable.Drawable A;
    /** The resolved lifecycle, size resolver and scale, which setting a target resets. */
    public Object H;
    public Object I;
    public int O;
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

    public i_2 a() {
        i_2 request = new i_2(context, c, d, new ArrayList<>(transforms));
        request.placeholderResId = z;
        request.placeholder = A;
        return request;
    }
}
