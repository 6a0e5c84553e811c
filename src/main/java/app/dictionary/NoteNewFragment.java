package app.dictionary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.e_2;

import androidx.appcompat.widget.x2_2;

import com.google.android.material.datepicker.d_2;

import dialog.BaseFragment;

import support.ViewModelProvider;

public final class NoteNewFragment extends BaseFragment {

    public static final int REQUEST_CODE;
    /**
     * Read by NoteEditActionListener on complete, which trims it, checks its length and splits it
     * by line.
     */
    public String noteContent = "";
    /**
     * Assigned in x. If it is still null when complete passes validation, the listener stops at
     * d_2.f0("viewModel") and throw null.
     */
    public NoteViewModel viewModel;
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
        this.cancelView = (TextView) e_2.k(view, "view", 2131297281, "view.findViewById(R.id.tv_cancel)");
        View findViewById = view.findViewById(2131297294);
        d_2.n(findViewById, "view.findViewById(R.id.tv_complete)");
        this.completeView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131297286);
        d_2.n(findViewById2, "view.findViewById(R.id.tv_char_count)");
        this.charCountView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131296572);
        d_2.n(findViewById3, "view.findViewById(R.id.et_note_content)");
        this.contentEdit = (EditText) findViewById3;
        View findViewById4 = view.findViewById(2131297291);
        d_2.n(findViewById4, "view.findViewById(R.id.tv_clear)");
        this.clearView = (TextView) findViewById4;
        EditText editText = this.contentEdit;
        if (editText != null) {
            // The listener goes on the field found just above. The null branch at the end of the
            // method runs only if that field is null.
            editText.addTextChangedListener(new x2_2(18, this));
            TextView textView = this.completeView;
            if (textView == null) {
                d_2.f0("tvComplete");
                throw null;
            }
            textView.setOnClickListener(new NoteEditActionListener(this, 0));
            TextView textView2 = this.cancelView;
            if (textView2 == null) {
                d_2.f0("tvCancel");
                throw null;
            }
            textView2.setOnClickListener(new NoteEditActionListener(this, 1));
            TextView textView3 = this.clearView;
            if (textView3 != null) {
                textView3.setOnClickListener(new NoteEditActionListener(this, 2));
                return;
            } else {
                d_2.f0("tvClear");
                throw null;
            }
        }
        d_2.f0("etNoteContent");
        throw null;
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(2132017904);
        this.viewModel = (NoteViewModel) new ViewModelProvider(this).get(NoteViewModel.class);
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        // The root is returned without storing any of its child views.
        return layoutInflater.inflate(2131492933, viewGroup, false);
    }
}
