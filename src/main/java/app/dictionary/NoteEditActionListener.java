/*
 * Click handler for NoteNewFragment's complete, cancel and clear controls, chosen by index 0, 1 or
 * any other value. Complete validates the fragment's noteContent, turns each non-blank line into a
 * Dictionary, passes SaveDictionaries to d_2.M with the NoteViewModel scope and then calls T.
 * Cancel only calls T, and clear empties the content field.
 */
package app.dictionary;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.rendanix.app.data.entity.Dictionary;

import collections.CollectionsKt;

import com.google.android.material.datepicker.d_2;

import app.support.AppHelpersKt;

import java.util.ArrayList;
import java.util.Iterator;

import strings.StringUtils;

public final class NoteEditActionListener implements View.OnClickListener {

    public final int index;
    public final NoteNewFragment fragment;

    public NoteEditActionListener(NoteNewFragment noteNewFragment, int i) {
        this.index = i;
        this.fragment = noteNewFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        NoteNewFragment fragment = this.fragment;
        switch (index) {
            case 0:
                NoteNewFragment noteNewFragment = fragment;
                int i1 = NoteNewFragment.REQUEST_CODE;
                d_2.o(noteNewFragment, "this$0");
                // Text whose trimmed length is zero shows the "不能为空" toast and stops.
                if (!(StringUtils.trim(noteNewFragment.noteContent).toString().length() == 0)) {
                    // The length rule checks the whole trimmed text, not each line. For example,
                    // "a\nb" trims to length 3 and passes, yet it yields two entries, "a" and "b",
                    // of length 1 each.
                    if (StringUtils.trim(noteNewFragment.noteContent).toString().length() >= 2) {
                        // one dictionary entry per non-blank line
                        Iterable lines = StringUtils.split(noteNewFragment.noteContent, new String[]{"\n"});
                        ArrayList arrayList = new ArrayList();
                        Iterator it = lines.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                // Lines that trim to nothing are dropped, but kept lines are added
                                // untrimmed, so " ab " keeps its spaces. For example, "ab\n \ncd"
                                // splits into three pieces and two are kept.
                                if (!d_2.d(StringUtils.trim((String) next).toString(), "")) {
                                    arrayList.add(next);
                                }
                            } else {
                                // Sized from the filtered list, giving one Dictionary per kept
                                // line in the same order.
                                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSize(arrayList));
                                Iterator it2 = arrayList.iterator();
                                while (it2.hasNext()) {
                                    arrayList2.add(new Dictionary((String) it2.next()));
                                }
                                NoteViewModel viewModel = noteNewFragment.viewModel;
                                if (viewModel != null) {
                                    // T follows in the same click right after d_2.M is handed the
                                    // save. A null viewModel instead reaches d_2.f0 and throw
                                    // null, which raises a NullPointerException.
                                    d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new SaveDictionaries(arrayList2, null), 3);
                                    noteNewFragment.T();
                                    return;
                                }
                                d_2.f0("viewModel");
                                throw null;
                            }
                        }
                    } else {
                        // Reached only when the trimmed length is exactly one.
                        Toast.makeText(noteNewFragment.k(), "内容过短", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(noteNewFragment.k(), "不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
            case 1:
                NoteNewFragment noteNewFragment2 = fragment;
                int i2 = NoteNewFragment.REQUEST_CODE;
                d_2.o(noteNewFragment2, "this$0");
                NoteNewFragment noteNewFragment3 = noteNewFragment2;
                noteNewFragment3.T();
                return;
            default:
                NoteNewFragment noteNewFragment4 = fragment;
                int i3 = NoteNewFragment.REQUEST_CODE;
                d_2.o(noteNewFragment4, "this$0");
                TextView textView = noteNewFragment4.contentEdit;
                if (textView == null) {
                    d_2.f0("etNoteContent");
                    throw null;
                }
                // Only the text field is emptied. If the field was never found in I, d_2.f0 and
                // throw null run instead.
                textView.setText("");
                return;
        }
    }
}
