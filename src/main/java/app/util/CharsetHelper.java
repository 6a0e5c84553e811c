package app.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;

/**
 * The charset a media type names, UTF-8 when it names none.
 */
public final class CharsetHelper {
    private CharsetHelper() {
    }

    public static Charset resolve(MediaType mediaType) {
        return mediaType == null ? StandardCharsets.UTF_8 : mediaType.charset(StandardCharsets.UTF_8);
    }
}
