package image.request;

import android.content.Context;
import android.widget.ImageView;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import app.image.transform.ImageTransformation;
import image.PictureRequest;
import image.Transform;
import transform.RoundCornerTransform;

/** Builds a picture request: set data, pick the target view, add transformations, build. */
public class RequestBuilder {
    public final Context context;
    public Object data;
    public ImageView target;
    /** How the picture is fitted; the card image rows set 1. */
    public int mode;
    public final List<Transform> transforms = new ArrayList<>();

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder target(ImageView view) {
        this.target = view;
        return this;
    }

    /**
     * Adds transformations. An ImageTransformation draws at the target view's laid-out size (its own
     * size before layout); any other non-Transform is drawn as RoundCornerTransform.
     */
    public RequestBuilder transformations(Object... list) {
        for (Object item : list) {
            if (item instanceof ImageTransformation) {
                ImageTransformation transformation = (ImageTransformation) item;
                transforms.add(input -> (Bitmap) transformation.transform(input,
                        t5.f_2.of(target == null ? 0 : target.getWidth(), target == null ? 0 : target.getHeight()), null));
            } else {
                transforms.add(item instanceof Transform ? (Transform) item : new RoundCornerTransform());
            }
        }
        return this;
    }

    public PictureRequest build() {
        return new PictureRequest(context, data, target, new ArrayList<>(transforms));
    }
}
