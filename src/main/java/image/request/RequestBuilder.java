package image.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import app.image.transform.ImageTransformation;
import coil.size.Dimension;
import coil.size.Size;
import coil.transform.Transformation;
import image.PictureRequest;
import kotlin.coroutines.Continuation;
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

    /**
     * Adds transformations. A coil Transformation is used as it is; an ImageTransformation (coil's under its
     * shrunk names) is handed coil's size under those names; anything else is drawn as RoundCornerTransform.
     */
    public RequestBuilder transformations(Object... list) {
        for (Object item : list) {
            if (item instanceof ImageTransformation) {
                ImageTransformation transformation = (ImageTransformation) item;
                transforms.add(new Transformation() {
                    @Override
                    public String getCacheKey() {
                        return transformation.key();
                    }

                    @Override
                    public Object transform(Bitmap input, Size size, Continuation<? super Bitmap> continuation) {
                        return transformation.transform(input, t5.f_2.of(pixels(size.getWidth()), pixels(size.getHeight())),
                                z7.e_2.of(continuation));
                    }
                });
            } else {
                transforms.add(item instanceof Transformation ? (Transformation) item : new RoundCornerTransform());
            }
        }
        return this;
    }

    private static int pixels(Dimension dimension) {
        return dimension instanceof Dimension.Pixels ? ((Dimension.Pixels) dimension).px : 0;
    }

    public PictureRequest build() {
        return new PictureRequest(context, data, target, new ArrayList<>(transforms));
    }
}
