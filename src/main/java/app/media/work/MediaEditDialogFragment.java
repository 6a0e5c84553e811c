package app.media.work;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;

import base.BaseFragment;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Media;

import com.google.android.material.datepicker.d_2;

import java.io.Serializable;

import viewmodel.ViewModelProvider;

public final class MediaEditDialogFragment extends BaseFragment {
    public static final int INIT;
    /**
     * Null until onCreate finds a MEDIA argument. The save button validates and inserts this
     * object.
     */
    public Media media;
    public TextView tvCancel;
    public TextView tvComplete;
    public TextView tvCharCount;
    public EditText etMediaContent;
    public TextView tvClear;
    /**
     * Obtained in onCreate from a ViewModelProvider built on this fragment. The save path uses its
     * scope to launch the insert.
     */
    public MediaEditViewModel mediaEditViewModel;

    static {
        INIT = 0;
    }

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        EditText editText = this.etMediaContent;
        if (editText != null) {
            // With no MEDIA argument, media is null and this method stops at throw null before any
            // listener is attached.
            Media currentMedia = this.media;
            if (currentMedia != null) {
                editText.setText(currentMedia.getDescription());
                EditText contentEdit = this.etMediaContent;
                if (contentEdit != null) {
                    // The watcher is added after setText, so filling in the stored description
                    // does not reach it. It receives this fragment.
                    contentEdit.addTextChangedListener(new x2_2(20, this));
                    TextView completeView = this.tvComplete;
                    if (completeView != null) {
                        completeView.setOnClickListener(new MediaEditClickListener(this, 0));
                        TextView cancelView = this.tvCancel;
                        if (cancelView != null) {
                            cancelView.setOnClickListener(new MediaEditClickListener(this, 1));
                            TextView clearView = this.tvClear;
                            if (clearView != null) {
                                clearView.setOnClickListener(new MediaEditClickListener(this, 2));
                                return;
                            } else {
                                d_2.f0("tvClear");
                                throw null;
                            }
                        } else {
                            d_2.f0("tvCancel");
                            throw null;
                        }
                    } else {
                        d_2.f0("tvComplete");
                        throw null;
                    }
                } else {
                    d_2.f0("etMediaContent");
                    throw null;
                }
            } else {
                d_2.f0("media");
                throw null;
            }
        } else {
            d_2.f0("etMediaContent");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        X(2132017904);
        this.mediaEditViewModel = (MediaEditViewModel) new ViewModelProvider(this).get(MediaEditViewModel.class);
        Bundle arguments = this.m;
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable("MEDIA");
            if (serializable != null) {
                this.media = (Media) serializable;
            }
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492940, viewGroup, false);
        View cancelView = inflate.findViewById(R.id.tv_cancel);
        d_2.n(cancelView, "findViewById(R.id.tv_cancel)");
        this.tvCancel = (TextView) cancelView;
        View completeView = inflate.findViewById(R.id.tv_complete);
        d_2.n(completeView, "findViewById(R.id.tv_complete)");
        this.tvComplete = (TextView) completeView;
        View charCountView = inflate.findViewById(R.id.tv_char_count);
        d_2.n(charCountView, "findViewById(R.id.tv_char_count)");
        this.tvCharCount = (TextView) charCountView;
        View contentView = inflate.findViewById(R.id.et_media_content);
        d_2.n(contentView, "findViewById(R.id.et_media_content)");
        this.etMediaContent = (EditText) contentView;
        View clearView = inflate.findViewById(R.id.tv_clear);
        d_2.n(clearView, "findViewById(R.id.tv_clear)");
        this.tvClear = (TextView) clearView;
        return inflate;
    }
}
