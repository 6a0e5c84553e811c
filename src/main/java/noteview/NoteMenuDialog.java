package noteview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.data.notes.DeleteNoteContinuation;
import app.data.notes.NoteEditFragment;
import app.data.notes.NoteEditViewModel;
import app.support.AppHelpersKt;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Note;
import com.google.android.material.datepicker.d_2;

/**
 * The menu of one note from the "NOTE" argument: edit opens the note editor, delete removes the
 * note. The delete runs in the activity's view model scope, so closing the menu does not stop it.
 */
public final class NoteMenuDialog extends BaseFragment {
    public Note note;

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(2132017904);
        if (this.m != null) {
            note = (Note) this.m.getSerializable("NOTE");
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_card_actions, container, false);
    }

    @Override
    public final void I(View view) {
        view.findViewById(R.id.action_edit).setOnClickListener(v -> {
            NoteEditFragment editor = new NoteEditFragment();
            Bundle args = new Bundle();
            args.putSerializable("NOTE", note);
            editor.R(args);
            editor.Z(m(), "NoteEdit");
            T();
        });
        view.findViewById(R.id.action_delete).setOnClickListener(v -> {
            NoteEditViewModel viewModel = new ViewModelProvider(requireActivity()).get(NoteEditViewModel.class);
            d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new DeleteNoteContinuation(note, null), 3);
            T();
        });
    }
}
