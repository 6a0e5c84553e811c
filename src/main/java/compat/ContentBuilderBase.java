package compat;

import android.content.ClipData;

/**
 * Builds received content (a clip and where it came from) before API 31.
 */
public class ContentBuilderBase {
    public final ClipData clip;
    public final int source;

    public ContentBuilderBase(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
