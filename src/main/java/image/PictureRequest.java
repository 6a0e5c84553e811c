package image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One picture to show in an image view: its data is a file, a path, a content/file/http address,
 * or an int that names a drawable resource or else is a plain colour.
 */
public final class PictureRequest {
    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor();

    public final Context context;
    public final Object data;
    public final ImageView target;
    public final List<Transform> transforms;

    public PictureRequest(Context context, Object data, ImageView target, List<Transform> transforms) {
        this.context = context;
        this.data = data;
        this.target = target;
        this.transforms = transforms;
    }

    /** Shows the picture: colours and resources at once, files and addresses once decoded. */
    public void run() {
        if (target == null || data == null) {
            return;
        }
        if (data instanceof Integer) {
            int value = (Integer) data;
            try {
                target.setImageDrawable(context.getResources().getDrawable(value, context.getTheme()));
            } catch (Resources.NotFoundException e) {
                target.setImageDrawable(new ColorDrawable(value));
            }
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        DECODER.execute(() -> {
            Bitmap bitmap = decode();
            if (bitmap == null) {
                return;
            }
            for (Transform transform : transforms) {
                bitmap = transform.apply(bitmap);
            }
            Bitmap shown = bitmap;
            main.post(() -> target.setImageBitmap(shown));
        });
    }

    private Bitmap decode() {
        try {
            if (data instanceof File) {
                return BitmapFactory.decodeFile(((File) data).getAbsolutePath());
            }
            if (data instanceof Bitmap) {
                return (Bitmap) data;
            }
            String text = data.toString();
            if (text.startsWith("http://") || text.startsWith("https://")) {
                try (InputStream in = new URL(text).openStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            if (data instanceof Uri || text.startsWith("content:") || text.startsWith("file:") || text.startsWith("android.resource:")) {
                try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(text))) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            return BitmapFactory.decodeFile(text);
        } catch (Exception e) {
            return null;
        }
    }
}
