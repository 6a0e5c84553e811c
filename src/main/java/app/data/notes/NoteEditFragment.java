package app.data.notes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;

import base.BaseFragment;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Note;

import com.google.android.material.datepicker.d_2;

import java.io.Serializable;

import lifecycle.ViewModelProvider;

public final class NoteEditFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    public NoteEditViewModel viewModel;
    public Note note;
    public TextView tvCancel;
    public TextView tvComplete;
    public TextView tvCharCount;
    public EditText etNoteContent;
    public TextView tvClear;

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        TextView textView = this.etNoteContent;
        if (textView != null) {
            // The field is filled before the watcher is added, so this initial text is not
            // reported to the watcher.
            textView.setText(this.note.getContent());
            TextView textView2 = this.etNoteContent;
            if (textView2 != null) {
                textView2.addTextChangedListener(new x2_2(22, this));
                View view2 = this.tvComplete;
                if (view2 != null) {
                    view2.setOnClickListener(new NoteEditClickListener(this, 0));
                    View view3 = this.tvCancel;
                    if (view3 != null) {
                        view3.setOnClickListener(new NoteEditClickListener(this, 1));
                        View view4 = this.tvClear;
                        if (view4 != null) {
                            view4.setOnClickListener(new NoteEditClickListener(this, 2));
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
                d_2.f0("etNoteContent");
                throw null;
            }
        } else {
            d_2.f0("etNoteContent");
            throw null;
        }
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(2132017904);
        // The view model is fetched before the argument check. It is later used only to supply the
        // scope for saving.
        this.viewModel = (NoteEditViewModel) new ViewModelProvider(this).get(NoteEditViewModel.class);
        // When the bundle in m is null or has no NOTE entry, note is left unchanged, which for a
        // new instance means null.
        Bundle bundle2 = this.m;
        if (bundle2 != null) {
            Serializable serializable = bundle2.getSerializable("NOTE");
            if (serializable != null) {
                this.note = (Note) serializable;
            }
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        View inflate = inflater.inflate(2131492948, container, false);
        View findViewById = inflate.findViewById(R.id.tv_cancel);
        d_2.n(findViewById, "findViewById(R.id.tv_cancel)");
        this.tvCancel = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.tv_complete);
        d_2.n(findViewById2, "findViewById(R.id.tv_complete)");
        this.tvComplete = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.tv_char_count);
        d_2.n(findViewById3, "findViewById(R.id.tv_char_count)");
        this.tvCharCount = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.et_note_content);
        d_2.n(findViewById4, "findViewById(R.id.et_note_content)");
        this.etNoteContent = (EditText) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.tv_clear);
        d_2.n(findViewById5, "findViewById(R.id.tv_clear)");
        this.tvClear = (TextView) findViewById5;
        return inflate;
    }
}
