package image;

import android.graphics.Bitmap;

/** Changes a loaded picture before it is shown (rounded corners, for instance). */
public interface Transform {
    Bitmap apply(Bitmap input);
}
