package compat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Builds received content with the platform's builder (API 31).
 */
public final class ContentBuilderApi31 {
    public final ContentInfo.Builder builder;

    public ContentBuilderApi31(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }
}
