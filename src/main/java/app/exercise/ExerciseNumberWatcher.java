/*
 * Saves the number typed into a settings field under a key chosen by index: 1 writes single_num, 2
 * multiple_num and 3 judgement_num, any index above 3 or below 0 writes time_num, and 0 does
 * nothing. Only afterTextChanged acts. RandomExerciseClickListener reads the same keys when it
 * builds a random exercise.
 */
package app.exercise;

import android.text.Editable;
import android.text.TextWatcher;

import cache.AppGlobals;
import app.support.KeyValueStore;

import com.google.android.material.datepicker.d_2;

public final class ExerciseNumberWatcher implements TextWatcher {
    public final int index;

    public ExerciseNumberWatcher(int index) {
        this.index = index;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (index) {
            case 0:
                return;
            case 1:
                // Empty text is skipped, so clearing the field leaves the last stored value in
                // place.
                if (s.length() > 0) {
                    // parseInt throws NumberFormatException on text that is not a whole int, such
                    // as "-" alone or "3000000000", which is above the int range.
                    int value = Integer.parseInt(s.toString());
                    KeyValueStore store = AppGlobals.keyValueStore;
                    if (store == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                    // Each edit overwrites the previous value; typing "12" stores 1 and then 12.
                    store.putInt("single_num", value);
                }
                return;
            case 2:
                if (s.length() > 0) {
                    int value = Integer.parseInt(s.toString());
                    KeyValueStore store = AppGlobals.keyValueStore;
                    if (store == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                    store.putInt("multiple_num", value);
                }
                return;
            case 3:
                if (s.length() > 0) {
                    int value = Integer.parseInt(s.toString());
                    KeyValueStore store = AppGlobals.keyValueStore;
                    if (store == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                    store.putInt("judgement_num", value);
                }
                return;
            default:
                if (s.length() > 0) {
                    int value = Integer.parseInt(s.toString());
                    KeyValueStore store = AppGlobals.keyValueStore;
                    if (store == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                    store.putInt("time_num", value);
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
