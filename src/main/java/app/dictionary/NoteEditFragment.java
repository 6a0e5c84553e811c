package app.dictionary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;

import cn.rendanix.app.data.entity.Dictionary;

import com.google.android.material.datepicker.d_2;

import dialog.BaseFragment;

import java.io.Serializable;

import support.ViewModelProvider;

public final class NoteEditFragment extends BaseFragment {

    public static final int REQUEST_CODE;

    public Dictionary note;
    public TextView cancelView;
    public TextView completeView;
    public TextView charCountView;
    public EditText contentEdit;
    public TextView clearView;

    static {
        REQUEST_CODE = 0;
    }

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        EditText editText = this.contentEdit;
        if (editText == null) {
            d_2.f0("etNoteContent");
            throw null;
        }
        Dictionary dictionary = this.note;
        if (dictionary == null) {
            d_2.f0("note");
            throw null;
        }
        // The text is set before the change listener is attached, so filling in the stored content
        // is not reported to that listener.
        editText.setText(dictionary.getContent());
        EditText editText2 = this.contentEdit;
        if (editText2 != null) {
            editText2.addTextChangedListener(new x2_2(17, this));
            TextView textView = this.completeView;
            if (textView == null) {
                d_2.f0("tvComplete");
                throw null;
            }
            // Indices 0, 1 and 2 map to complete, cancel and clear in NoteEditClickListener's
            // switch, with 2 reaching its default branch.
            textView.setOnClickListener(new NoteEditClickListener(this, 0));
            TextView textView2 = this.cancelView;
            if (textView2 == null) {
                d_2.f0("tvCancel");
                throw null;
            }
            textView2.setOnClickListener(new NoteEditClickListener(this, 1));
            TextView textView3 = this.clearView;
            if (textView3 == null) {
                d_2.f0("tvClear");
                throw null;
            }
            textView3.setOnClickListener(new NoteEditClickListener(this, 2));
            return;
        }
        d_2.f0("etNoteContent");
        throw null;
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(2132017904);

        NoteViewModel noteViewModel = (NoteViewModel) new ViewModelProvider(this).get(NoteViewModel.class);
        // A null bundle or a missing "NOTE" entry leaves note untouched. Any other Serializable
        // type stored under that key fails the cast with a ClassCastException.
        Bundle arguments = this.m;
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable("NOTE");
            if (serializable != null) {
                Dictionary dictionary = (Dictionary) serializable;
                this.note = dictionary;
            }
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492948, viewGroup, false);
        View findViewById = inflate.findViewById(2131297281);
        d_2.n(findViewById, "findViewById(R.id.tv_cancel)");
        this.cancelView = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(2131297294);
        d_2.n(findViewById2, "findViewById(R.id.tv_complete)");
        this.completeView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(2131297286);
        d_2.n(findViewById3, "findViewById(R.id.tv_char_count)");
        this.charCountView = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(2131296572);
        d_2.n(findViewById4, "findViewById(R.id.et_note_content)");
        this.contentEdit = (EditText) findViewById4;
        View findViewById5 = inflate.findViewById(2131297291);
        d_2.n(findViewById5, "findViewById(R.id.tv_clear)");
        this.clearView = (TextView) findViewById5;
        return inflate;
    }
}
