/*
 * Handles button clicks on the memory screen for a MemoryMainFragment, with the action fixed by
 * the type given at construction. Type 0 navigates up, and type 1 opens a popup menu whose item
 * clicks go to a MenuItemDispatcher. Types 2, 3 and 4 and every other value each rate the current
 * card through the same three steps. First, the fragment's Record, if set, is rated through
 * Record.Companion and saved. Second, the fragment's Memory, if set, is written to last_memory as
 * JSON and then saved with one counter incremented. Third, a sound plays when is_sound is on.
 */
package app.memory2;

import android.media.SoundPool;
import android.view.View;
import android.widget.PopupMenu;

import cache.AppGlobals;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Record;
import cn.rendanix.app.ui.book.memory.MemoryMainFragment;

import com.google.android.material.datepicker.d_2;

import json.GsonHelper;

import app.ui.menu.MenuItemDispatcher;

import sound.BitmapBlurUtils;

import app.support.AppHelpersKt;
import app.support.KeyValueStore;

// Click handlers of the memory screen: 0 = back, 1 = menu, 2..4 and default = rate the current card.
public final class MemoryMainClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 4 falls to the default branch, which rates the card as simple.
     */
    public final int type;
    public final MemoryMainFragment fragment;

    public MemoryMainClickListener(MemoryMainFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int type = this.type;
        MemoryMainFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                AppHelpersKt.findNavController(fragment).navigateUp();
                return;
            }
            case 1: {
                // The clicked view anchors the popup.
                PopupMenu popup = new PopupMenu(fragment.getContext(), it);
                popup.getMenuInflater().inflate(2131623944, popup.getMenu());
                popup.show();
                popup.setOnMenuItemClickListener(new MenuItemDispatcher(4, fragment));
                return;
            }
            case 2: {
                // A missing record skips only the record save; the memory save and the sound below
                // still run.
                Record record = fragment.record;
                if (record != null) {
                    MemoryMainViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    // saveRecords takes varargs, so this passes a single-element array holding the
                    // record built by again.
                    viewModel.saveRecords(Record.Companion.again(record));
                }
                Memory memory = fragment.memory;
                if (memory != null) {
                    // The JSON is written before the incremented memory is built and saved, so
                    // last_memory holds the memory as it was before this rating.
                    KeyValueStore kv = AppGlobals.kv;
                    if (kv == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                    kv.putString("last_memory", new GsonHelper().toJson(memory));
                    MemoryMainViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    // The fragment's memory field is not reassigned here; only the view model
                    // receives the incremented copy.
                    viewModel.saveMemory(AppHelpersKt.withAgainIncremented(memory));
                }
                // This check runs even when both record and memory were null. An unset is_sound
                // counts as false.
                KeyValueStore kv = AppGlobals.kv;
                if (kv == null) {
                    d_2.f0("kv");
                    throw null;
                }
                if (kv.getBoolean("is_sound", false)) {
                    SoundPool soundPool = BitmapBlurUtils.soundPool;
                    if (soundPool == null) {
                        d_2.f0("soundPool");
                        throw null;
                    }
                    // Arguments: sound id, left and right volume 0.5, priority 1, loop 0 (play
                    // once), rate 1.0 (normal speed).
                    soundPool.play(BitmapBlurUtils.soundId, 0.5f, 0.5f, 1, 0, 1.0f);
                }
                return;
            }
            // Same steps as the again branch, using Record.Companion.difficult and
            // withDifficultIncremented.
            case 3: {
                Record record = fragment.record;
                if (record != null) {
                    MemoryMainViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    viewModel.saveRecords(Record.Companion.difficult(record));
                }
                Memory memory = fragment.memory;
                if (memory != null) {
                    KeyValueStore kv = AppGlobals.kv;
                    if (kv == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                    kv.putString("last_memory", new GsonHelper().toJson(memory));
                    MemoryMainViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    viewModel.saveMemory(AppHelpersKt.withDifficultIncremented(memory));
                }
                KeyValueStore kv = AppGlobals.kv;
                if (kv == null) {
                    d_2.f0("kv");
                    throw null;
                }
                if (kv.getBoolean("is_sound", false)) {
                    SoundPool soundPool = BitmapBlurUtils.soundPool;
                    if (soundPool == null) {
                        d_2.f0("soundPool");
                        throw null;
                    }
                    soundPool.play(BitmapBlurUtils.soundId, 0.5f, 0.5f, 1, 0, 1.0f);
                }
                return;
            }
            // Same steps as the again branch, using Record.Companion.general and
            // withGeneralIncremented.
            case 4: {
                Record record = fragment.record;
                if (record != null) {
                    MemoryMainViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    viewModel.saveRecords(Record.Companion.general(record));
                }
                Memory memory = fragment.memory;
                if (memory != null) {
                    KeyValueStore kv = AppGlobals.kv;
                    if (kv == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                    kv.putString("last_memory", new GsonHelper().toJson(memory));
                    MemoryMainViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    viewModel.saveMemory(AppHelpersKt.withGeneralIncremented(memory));
                }
                KeyValueStore kv = AppGlobals.kv;
                if (kv == null) {
                    d_2.f0("kv");
                    throw null;
                }
                if (kv.getBoolean("is_sound", false)) {
                    SoundPool soundPool = BitmapBlurUtils.soundPool;
                    if (soundPool == null) {
                        d_2.f0("soundPool");
                        throw null;
                    }
                    soundPool.play(BitmapBlurUtils.soundId, 0.5f, 0.5f, 1, 0, 1.0f);
                }
                return;
            }
            // Same steps as the again branch, using Record.Companion.simple and
            // withSimpleIncremented. Reached for every type other than 0 to 4.
            default: {
                Record record = fragment.record;
                if (record != null) {
                    MemoryMainViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    viewModel.saveRecords(Record.Companion.simple(record));
                }
                Memory memory = fragment.memory;
                if (memory != null) {
                    KeyValueStore kv = AppGlobals.kv;
                    if (kv == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                    kv.putString("last_memory", new GsonHelper().toJson(memory));
                    MemoryMainViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    viewModel.saveMemory(AppHelpersKt.withSimpleIncremented(memory));
                }
                KeyValueStore kv = AppGlobals.kv;
                if (kv == null) {
                    d_2.f0("kv");
                    throw null;
                }
                if (kv.getBoolean("is_sound", false)) {
                    SoundPool soundPool = BitmapBlurUtils.soundPool;
                    if (soundPool == null) {
                        d_2.f0("soundPool");
                        throw null;
                    }
                    soundPool.play(BitmapBlurUtils.soundId, 0.5f, 0.5f, 1, 0, 1.0f);
                }
                return;
            }
        }
    }
}
