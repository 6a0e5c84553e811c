package input;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content an input method commits: where it is, what it is, and its permission.
 */
public interface ContentInfoImpl {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getContentInfo();

    void requestPermission();
}
