/*
 * Dispatches the buttons of the media list screen by action code. Code 0 calls m() on the
 * fragment's nav controller. Code 1 launches the fragment's pickerLauncher with an image-only
 * request. Any other code shows a new NoteEditDialogFragment tagged NoteNew in the child fragment
 * manager.
 */
package app.media.work;

import android.view.View;

import androidx.activity.result.k_2;

import cn.rendanix.app.ui.media.MediaListFragment;

import com.google.android.material.datepicker.d_2;

import media.ImageOnly;

import app.support.AppHelpersKt;

import app.data.dao.TaggedWrapper;

public final class MediaListClickListener implements View.OnClickListener {
    public final int action;
    public final MediaListFragment fragment;

    public MediaListClickListener(MediaListFragment mediaListFragment, int i) {
        this.action = i;
        this.fragment = mediaListFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MediaListFragment mediaListFragment = this.fragment;
        switch (i) {
            case 0: {
                int init = MediaListFragment.INIT;
                d_2.o(mediaListFragment, "this$0");
                AppHelpersKt.findNavController(mediaListFragment).m();
                return;
            }
            case 1: {
                int init = MediaListFragment.INIT;
                d_2.o(mediaListFragment, "this$0");
                ImageOnly mediaType = ImageOnly.INSTANCE;
                // The TaggedWrapper is given the same ImageOnly type as the request below.
                TaggedWrapper taggedWrapper = new TaggedWrapper(1);
                taggedWrapper.value = mediaType;
                // The picker request carries ImageOnly.INSTANCE as its type and goes to the
                // fragment's pickerLauncher.
                k_2 request = new k_2();
                request.a = mediaType;
                mediaListFragment.pickerLauncher.launch(request);
                return;
            }
            default: {
                int init = MediaListFragment.INIT;
                d_2.o(mediaListFragment, "this$0");
                // The note dialog is created with no arguments, so its x finds no CARD and leaves
                // the view model's card as it was.
                new NoteEditDialogFragment().show(mediaListFragment.getChildFragmentManager(), "NoteNew");
                return;
            }
        }
    }
}
