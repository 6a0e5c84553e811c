/*
 * Turns each registered UriStreamProvider into a file under targetDir, or under the cache
 * directory when targetDir is null. launch calls onStart once per provider on the calling thread,
 * then starts one thread per provider. All providers therefore run at once, and results arrive in
 * completion order, not list order. The worker threads read the public fields while they run, so
 * those fields need to be set before launch. compress reads the whole stream into memory, chooses
 * between re-encoding and a plain copy, and deletes a partly written file before rethrowing.
 */
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import admin.CompressListener;

import image.CompressFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses picked pictures into targetDir: a picture the filter accepts and larger than
 * leastCompressSize KB is re-encoded as JPEG, any other is copied as it is; the listener gets
 * each resulting file (or the error) on the main thread.
 */
public final class ImageCompressor {
    public final Context context;
    public final List<UriStreamProvider> streamProviders = new ArrayList<>();
    /**
     * The threshold is in kilobytes: the default of 100 makes only inputs above 102400 bytes
     * candidates for re-encoding.
     */
    public int leastCompressSize = 100;
    public String targetDir;
    public CompressFilter filter;
    public CompressListener compressListener;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    public void launch() {
        // Callbacks are posted to the main looper, so onSuccess and onError run on the UI thread
        // whichever thread called launch.
        Handler main = new Handler(Looper.getMainLooper());
        for (UriStreamProvider provider : streamProviders) {
            if (compressListener != null) {
                compressListener.onStart();
            }
            new Thread(() -> {
                try {
                    File file = compress(provider);
                    main.post(() -> {
                        // The listener is read when the posted task runs, so clearing it before
                        // then drops the result.
                        if (compressListener != null) {
                            compressListener.onSuccess(file);
                        }
                    });
                } catch (Exception e) {
                    main.post(() -> {
                        if (compressListener != null) {
                            compressListener.onError(e);
                        }
                    });
                }
            }).start();
        }
    }

    private File compress(UriStreamProvider provider) throws Exception {
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        // If the directory cannot be created, the FileOutputStream below throws, and the error
        // reaches onError.
        dir.mkdirs();
        // The name is the current time in milliseconds plus a random number from 0 to 999, and it
        // ends in .jpg even for files that are only copied.
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        byte[] bytes;
        try (InputStream in = provider.open()) {
            bytes = readAll(in);
        }
        // The threshold is multiplied as a long so that a large value cannot overflow int, and a
        // null filter accepts every path.
        boolean shrink = bytes.length > leastCompressSize * 1024L && (filter == null || filter.apply(provider.getPath()));
        try (OutputStream os = new FileOutputStream(out)) {
            if (shrink) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no
                // pixels are allocated.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                options.inJustDecodeBounds = false;
                options.inSampleSize = 1;
                // Doubles the sample size while one more halving still leaves the longer side at
                // 1280 or more. For a 5000-pixel side, 5000/2 = 2500 passes and 5000/4 = 1250
                // stops, so inSampleSize ends at 2 and the decoded side is about 2500.
                while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= 1280) {
                    options.inSampleSize *= 2;
                }
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                // decodeByteArray returns null for bytes it cannot decode, and the catch below
                // then removes the empty output file.
                if (bitmap == null) {
                    throw new IllegalArgumentException("not a picture: " + provider.getPath());
                }
                // Re-encoded as JPEG at quality 60 whatever the input format was.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            } else {
                // Small or filtered-out inputs are written byte for byte and keep their original
                // format.
                os.write(bytes);
            }
        } catch (Exception e) {
            // Removes the failed output so no empty or partial file stays behind; the rethrown
            // exception then reaches onError.
            out.delete();
            throw e;
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        // read returns -1 at the end of the stream, and the whole input is buffered in memory
        // before any choice is made.
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
