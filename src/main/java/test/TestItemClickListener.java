/*
 * Click handler for one row of the test menu. Each row gets its own listener holding the fragment
 * and a fixed index, and onClick switches on that index to open a market page or navigate to
 * another screen.
 */
package test;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.support.q_2;

import cn.rendanix.app.R;
import cn.rendanix.app.ui.test.TestListFragment;

/**
 * The rows of the "more functions" test menu, told apart by index: 0 the app's store page, 1 the
 * privacy text, 2 the agreement, 3 the about screen (version and update), 4 text segmentation, 5 the
 * dictionary, 6 the media library, 7 batch writing of cards.
 */
public final class TestItemClickListener implements View.OnClickListener {
    public final TestListFragment fragment;
    public final int index;

    public TestItemClickListener(TestListFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                // Builds a market: link for this app's own package name, so a store app can show
                // its page.
                Context context = fragment.N();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                // resolveActivity returns null when no installed app handles the link, and
                // starting it then would throw ActivityNotFoundException, so a toast is shown
                // instead.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "没有安装应用市场", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1:
            case 2: {
                Bundle args = new Bundle();
                // Cases 1 and 2 share this block: index 1 selects the privacy page and index 2 the
                // agreement.
                args.putString("URL", index == 1 ? "file:///android_asset/html/privacy.html"
                        : "file:///android_asset/html/agreement.html");
                q_2.t(fragment).navigate(R.id.navigation_web, args);
                return;
            }
            case 3:
                q_2.t(fragment).navigate(R.id.about_fragment);
                return;
            case 4:
                q_2.t(fragment).navigate(R.id.translate_fragment);
                return;
            case 5:
                q_2.t(fragment).navigate(R.id.dict_list_fragment);
                return;
            case 6:
                q_2.t(fragment).navigate(R.id.media_list_fragment);
                return;
            // Index 7, and any index above 6 or below 0, lands here and opens the import screen.
            default:
                q_2.t(fragment).navigate(R.id.importFragment);
        }
    }
}
