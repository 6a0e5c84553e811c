package banner;

import android.view.View;

/** Supplies the view of a banner page: reuses the given view or builds one for the position. */
public interface BannerAdapter {
    View displayImage(View view, int position);
}
