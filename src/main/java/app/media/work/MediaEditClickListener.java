/*
 * Runs the three buttons of the media description editor, picked by the action code. Code 0
 * validates and saves, code 1 dismisses, and any other code clears the text field. Saving checks
 * the description stored on the fragment's media object, not the EditText. It then launches an
 * InsertMediasCoroutine through the view model's scope, shows a toast and closes the dialog.
 */
package app.media.work;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.rendanix.app.data.entity.Media;

import com.google.android.material.datepicker.d_2;

import strings.StringUtils;

import app.support.AppHelpersKt;

public final class MediaEditClickListener implements View.OnClickListener {
    public final int action;
    public final MediaEditDialogFragment fragment;

    public MediaEditClickListener(MediaEditDialogFragment mediaEditDialogFragment, int i) {
        this.action = i;
        this.fragment = mediaEditDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        String str;
        int i = this.action;
        MediaEditDialogFragment mediaEditDialogFragment = this.fragment;
        switch (i) {
            case 0: {
                int init = MediaEditDialogFragment.INIT;
                d_2.o(mediaEditDialogFragment, "this$0");
                Media media = mediaEditDialogFragment.media;
                // A null media means the dialog had no MEDIA argument, and the tap ends at throw
                // null instead of validating.
                if (media == null) {
                    d_2.f0("media");
                    throw null;
                } else if (StringUtils.trim(media.getDescription()).toString().length() == 0) {
                    context = mediaEditDialogFragment.getContext();
                    str = "不能为空";
                } else {
                    Media checkedMedia = mediaEditDialogFragment.media;
                    if (checkedMedia == null) {
                        d_2.f0("media");
                        throw null;
                    } else if (StringUtils.trim(checkedMedia.getDescription()).toString().length() >= 2) {
                        MediaEditViewModel mediaEditViewModel = mediaEditDialogFragment.mediaEditViewModel;
                        if (mediaEditViewModel != null) {
                            // The media goes into a one-element array because
                            // InsertMediasCoroutine takes an array. The toast and dismiss follow
                            // in the same call, right after the coroutine is passed to d_2.M.
                            Media[] mediaArr = new Media[1];
                            Media savedMedia = mediaEditDialogFragment.media;
                            if (savedMedia != null) {
                                mediaArr[0] = savedMedia;
                                d_2.M(AppHelpersKt.getViewModelScope(mediaEditViewModel), null, 0,
                                        new InsertMediasCoroutine(mediaArr, null), 3);
                                Toast.makeText(mediaEditDialogFragment.getContext(), "保存", Toast.LENGTH_LONG).show();
                                mediaEditDialogFragment.dismiss();
                                return;
                            }
                            d_2.f0("media");
                            throw null;
                        }
                        d_2.f0("viewModel");
                        throw null;
                    } else {
                        context = mediaEditDialogFragment.getContext();
                        str = "内容过短";
                    }
                }
                // Shared exit for both rejection cases. context and str were set by whichever
                // check failed.
                Toast.makeText(context, str, Toast.LENGTH_LONG).show();
                return;
            }
            case 1: {
                int init = MediaEditDialogFragment.INIT;
                d_2.o(mediaEditDialogFragment, "this$0");
                mediaEditDialogFragment.dismiss();
                return;
            }
            // Any code other than 0 and 1 clears the text field; the fragment uses code 2 for its
            // clear button.
            default: {
                int init = MediaEditDialogFragment.INIT;
                d_2.o(mediaEditDialogFragment, "this$0");
                TextView textView = mediaEditDialogFragment.etMediaContent;
                if (textView != null) {
                    textView.setText("");
                    return;
                } else {
                    d_2.f0("etMediaContent");
                    throw null;
                }
            }
        }
    }
}
