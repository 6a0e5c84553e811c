package app.image.transform;

import android.graphics.Bitmap;

import t5.f_2;

import z7.e_2;

public interface ImageTransformation {

    /** A key representing this transformation. */
    String key();

    /**
     * Transform {@code input} and return the result.
     */
    Object transform(Bitmap input, f_2 size, e_2 continuation);
}
