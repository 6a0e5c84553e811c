package app.media.work;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.appcompat.widget.x2_2;

import base.BaseFragment;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;

import com.google.android.material.datepicker.d_2;

import java.io.Serializable;

import viewmodel.ViewModelProvider;

public final class NoteEditDialogFragment extends BaseFragment {
    public static final int INIT;
    public TextView tvCancel;
    public TextView tvComplete;
    public TextView tvCharCount;
    public EditText contentEdit;
    public TextView tvClear;
    /**
     * Set in x; the save branch passes it to CreateNoteCoroutine and stops at throw null if it is
     * still null.
     */
    public CardEditViewModel viewModel;
    /**
     * Starts as the empty string, so pressing complete before content changes gives the
     * empty-input toast rather than a null failure.
     */
    public String content = "";

    static {
        INIT = 0;
    }

    @Override
    public final void I(View view) {
        // Views are looked up here from the inflated view, not in y, which only inflates.
        this.tvCancel = (TextView) e_2.k(view, "view", R.id.tv_cancel, "view.findViewById(R.id.tv_cancel)");
        View completeView = view.findViewById(R.id.tv_complete);
        d_2.n(completeView, "view.findViewById(R.id.tv_complete)");
        this.tvComplete = (TextView) completeView;
        View charCountView = view.findViewById(R.id.tv_char_count);
        d_2.n(charCountView, "view.findViewById(R.id.tv_char_count)");
        this.tvCharCount = (TextView) charCountView;
        View contentView = view.findViewById(R.id.et_note_content);
        d_2.n(contentView, "view.findViewById(R.id.et_note_content)");
        this.contentEdit = (EditText) contentView;
        View clearView = view.findViewById(R.id.tv_clear);
        d_2.n(clearView, "view.findViewById(R.id.tv_clear)");
        this.tvClear = (TextView) clearView;
        TextView contentText = this.contentEdit;
        if (contentText != null) {
            // No stored text is loaded into the field before the watcher is attached, so the
            // dialog always opens with an empty editor.
            contentText.addTextChangedListener(new x2_2(21, this));
            TextView completeText = this.tvComplete;
            if (completeText != null) {
                completeText.setOnClickListener(new NoteEditClickListener(this, 0));
                TextView cancelText = this.tvCancel;
                if (cancelText != null) {
                    cancelText.setOnClickListener(new NoteEditClickListener(this, 1));
                    TextView clearText = this.tvClear;
                    if (clearText != null) {
                        clearText.setOnClickListener(new NoteEditClickListener(this, 2));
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
        this.viewModel = (CardEditViewModel) new ViewModelProvider(this).get(CardEditViewModel.class);
        Bundle arguments = this.m;
        // With no bundle, or no CARD entry in it, the view model's card is left as it was, which
        // is null on a newly created view model.
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable("CARD");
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
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        return layoutInflater.inflate(2131492946, viewGroup, false);
    }
}
