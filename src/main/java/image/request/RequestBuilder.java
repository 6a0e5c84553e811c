package image.request;

import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import image.PictureRequest;
import coil.transform.Transformation;
import transform.RoundCornerTransform;

/** Builds a picture request: set data, pick the target view, add transformations, build. */
public class RequestBuilder {
    public final Context context;
    public Object data;
    public ImageView target;
    /** How the picture is fitted; the card image rows set 1. */
    public int mode;
    public final List<Transformation> transforms = new ArrayList<>();

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder target(ImageView view) {
        this.target = view;
        return this;
    }

    /** Adds transformations; the library's rounded-corner transformation is drawn as RoundCornerTransform. */
    public RequestBuilder transformations(Object... list) {
        for (Object item : list) {
            transforms.add(item instanceof Transformation ? (Transformation) item : new RoundCornerTransform());
        }
        return this;
    }

    public PictureRequest build() {
        return new PictureRequest(context, data, target, new ArrayList<>(transforms));
    }
}
