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
import cn.rendanix.app.data.entity.Card;

import com.google.android.material.datepicker.d_2;

import java.io.Serializable;

import lifecycle.ViewModelProvider;

public final class CardEditFragment2 extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    public CardEditViewModel viewModel;
    /**
     * Starts as an empty string, so a complete tap before anything writes it shows the
     * empty-content message. CardEditClickListener trims it before checking or passing it on.
     */
    public String content = "";
    public TextView tvCancel;
    public TextView tvComplete;
    public TextView tvCharCount;
    public EditText etNoteContent;
    public TextView tvClear;

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        View findViewById = view.findViewById(R.id.tv_cancel);
        d_2.n(findViewById, "view.findViewById(R.id.tv_cancel)");
        this.tvCancel = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_complete);
        d_2.n(findViewById2, "view.findViewById(R.id.tv_complete)");
        this.tvComplete = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_char_count);
        d_2.n(findViewById3, "view.findViewById(R.id.tv_char_count)");
        this.tvCharCount = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.et_note_content);
        d_2.n(findViewById4, "view.findViewById(R.id.et_note_content)");
        this.etNoteContent = (EditText) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_clear);
        d_2.n(findViewById5, "view.findViewById(R.id.tv_clear)");
        this.tvClear = (TextView) findViewById5;
        TextView textView = this.etNoteContent;
        if (textView != null) {
            // The watcher receives this fragment. The complete button itself reads the content
            // field, not the text field.
            textView.addTextChangedListener(new x2_2(23, this));
            TextView textView2 = this.tvComplete;
            if (textView2 != null) {
                textView2.setOnClickListener(new CardEditClickListener(this, 0));
                TextView textView3 = this.tvCancel;
                if (textView3 != null) {
                    textView3.setOnClickListener(new CardEditClickListener(this, 1));
                    TextView textView4 = this.tvClear;
                    if (textView4 != null) {
                        textView4.setOnClickListener(new CardEditClickListener(this, 2));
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
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(2132017904);
        // The view model is fetched before the argument check, so it exists even when no CARD
        // argument is supplied.
        this.viewModel = (CardEditViewModel) new ViewModelProvider(this).get(CardEditViewModel.class);
        Bundle bundle2 = this.m;
        if (bundle2 != null) {
            // A missing CARD entry leaves card unset. NoteListClickListener supplies this entry
            // when it opens the screen.
            Serializable serializable = bundle2.getSerializable("CARD");
            if (serializable != null) {
                CardEditViewModel cardEditViewModel = this.viewModel;
                if (cardEditViewModel != null) {
                    cardEditViewModel.card = (Card) serializable;
                } else {
                    d_2.f0("viewModel");
                    throw null;
                }
            }
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131492946, container, false);
    }
}
