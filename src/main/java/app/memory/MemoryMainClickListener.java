/*
 * Handles clicks on the memory review screen, with kind choosing the action. Kinds 0 to 3 are
 * grades that follow the same steps and differ only in the Record.Companion factory and the
 * AppHelpersKt increment they use. Each grade saves the fragment's record after passing it through
 * its factory, stores the memory's current state as JSON under "last_memory", saves the memory
 * with one counter raised, and plays a sound when the "is_sound" setting is on. Kind 4 calls m on
 * the fragment's nav controller, and any other kind opens a popup menu on the clicked view.
 */
package app.memory;

import android.media.SoundPool;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import app.card.editor.CardMenuClickListener;
import app.support.AppHelpersKt;
import app.support.KeyValueStore;

import cache.AppGlobals;

import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Record;
import cn.rendanix.app.ui.main.memory.MemoryMainFragment;

import com.google.android.material.datepicker.d_2;

import json.GsonHelper;

import sound.BitmapBlurUtils;

public final class MemoryMainClickListener implements View.OnClickListener {
    /**
     * 0 is again, 1 difficult, 2 general and 3 simple; 4 is navigation; any other value opens the
     * menu.
     */
    public final int kind;
    public final MemoryMainFragment fragment;

    public MemoryMainClickListener(MemoryMainFragment memoryMainFragment, int i) {
        this.kind = i;
        this.fragment = memoryMainFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MemoryMainFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = MemoryMainFragment.emptyIndex;
                d_2.o(fragment, "this$0");
                Record record = fragment.record;
                // A null record skips the record save, but the memory save and sound still run. A
                // null view model here ends the click in a throw before the memory is touched.
                if (record != null) {
                    MemoryMainViewModel memoryMainViewModel = fragment.viewModel;
                    if (memoryMainViewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    memoryMainViewModel.saveRecords(Record.Companion.again(record));
                }
                Memory memory = fragment.memory;
                if (memory != null) {
                    KeyValueStore keyValueStore = AppGlobals.kv;
                    if (keyValueStore != null) {
                        // The JSON is taken before withAgainIncremented is applied, so
                        // "last_memory" holds the memory as it was before this grade. A new
                        // GsonHelper is made on each click.
                        keyValueStore.putString("last_memory", new GsonHelper().toJson(memory));
                        MemoryMainViewModel memoryMainViewModel2 = fragment.viewModel;
                        if (memoryMainViewModel2 != null) {
                            // The key is written first, so "last_memory" is already updated when
                            // the save is handed to the view model.
                            memoryMainViewModel2.saveMemory(AppHelpersKt.withAgainIncremented(memory));
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    } else {
                        d_2.f0("kv");
                        throw null;
                    }
                }
                // kv is read again outside the memory branch, so a missing kv ends the click in a
                // throw even when there was no memory to save.
                KeyValueStore keyValueStore2 = AppGlobals.kv;
                if (keyValueStore2 == null) {
                    d_2.f0("kv");
                    throw null;
                } else if (keyValueStore2.getBoolean("is_sound", false)) {
                    SoundPool soundPool = BitmapBlurUtils.soundPool;
                    if (soundPool != null) {
                        // Plays the loaded sound id at half volume on both channels, with priority
                        // 1, no looping and normal rate.
                        soundPool.play(BitmapBlurUtils.soundId, 0.5f, 0.5f, 1, 0, 1.0f);
                        return;
                    } else {
                        d_2.f0("soundPool");
                        throw null;
                    }
                } else {
                    return;
                }
            // The same steps as kind 0, using Record.Companion.difficult and
            // withDifficultIncremented.
            case 1:
                int i3 = MemoryMainFragment.emptyIndex;
                d_2.o(fragment, "this$0");
                Record record2 = fragment.record;
                if (record2 != null) {
                    MemoryMainViewModel memoryMainViewModel3 = fragment.viewModel;
                    if (memoryMainViewModel3 == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    memoryMainViewModel3.saveRecords(Record.Companion.difficult(record2));
                }
                Memory memory2 = fragment.memory;
                if (memory2 != null) {
                    KeyValueStore keyValueStore3 = AppGlobals.kv;
                    if (keyValueStore3 != null) {
                        keyValueStore3.putString("last_memory", new GsonHelper().toJson(memory2));
                        MemoryMainViewModel memoryMainViewModel4 = fragment.viewModel;
                        if (memoryMainViewModel4 != null) {
                            // The memory that is saved has its difficult counter raised, while
                            // "last_memory" above keeps the earlier state.
                            memoryMainViewModel4.saveMemory(AppHelpersKt.withDifficultIncremented(memory2));
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    } else {
                        d_2.f0("kv");
                        throw null;
                    }
                }
                KeyValueStore keyValueStore4 = AppGlobals.kv;
                if (keyValueStore4 == null) {
                    d_2.f0("kv");
                    throw null;
                } else if (keyValueStore4.getBoolean("is_sound", false)) {
                    SoundPool soundPool2 = BitmapBlurUtils.soundPool;
                    if (soundPool2 != null) {
                        soundPool2.play(BitmapBlurUtils.soundId, 0.5f, 0.5f, 1, 0, 1.0f);
                        return;
                    } else {
                        d_2.f0("soundPool");
                        throw null;
                    }
                } else {
                    return;
                }
            // The same steps as kind 0, using Record.Companion.general and withGeneralIncremented.
            case 2:
                int i4 = MemoryMainFragment.emptyIndex;
                d_2.o(fragment, "this$0");
                Record record3 = fragment.record;
                if (record3 != null) {
                    MemoryMainViewModel memoryMainViewModel5 = fragment.viewModel;
                    if (memoryMainViewModel5 == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    memoryMainViewModel5.saveRecords(Record.Companion.general(record3));
                }
                Memory memory3 = fragment.memory;
                if (memory3 != null) {
                    KeyValueStore keyValueStore5 = AppGlobals.kv;
                    if (keyValueStore5 != null) {
                        keyValueStore5.putString("last_memory", new GsonHelper().toJson(memory3));
                        MemoryMainViewModel memoryMainViewModel6 = fragment.viewModel;
                        if (memoryMainViewModel6 != null) {
                            // The memory that is saved has its general counter raised, while
                            // "last_memory" above keeps the earlier state.
                            memoryMainViewModel6.saveMemory(AppHelpersKt.withGeneralIncremented(memory3));
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    } else {
                        d_2.f0("kv");
                        throw null;
                    }
                }
                KeyValueStore keyValueStore6 = AppGlobals.kv;
                if (keyValueStore6 == null) {
                    d_2.f0("kv");
                    throw null;
                } else if (keyValueStore6.getBoolean("is_sound", false)) {
                    SoundPool soundPool3 = BitmapBlurUtils.soundPool;
                    if (soundPool3 != null) {
                        soundPool3.play(BitmapBlurUtils.soundId, 0.5f, 0.5f, 1, 0, 1.0f);
                        return;
                    } else {
                        d_2.f0("soundPool");
                        throw null;
                    }
                } else {
                    return;
                }
            // The same steps as kind 0, using Record.Companion.simple and withSimpleIncremented.
            case 3:
                int i5 = MemoryMainFragment.emptyIndex;
                d_2.o(fragment, "this$0");
                Record record4 = fragment.record;
                if (record4 != null) {
                    MemoryMainViewModel memoryMainViewModel7 = fragment.viewModel;
                    if (memoryMainViewModel7 == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    memoryMainViewModel7.saveRecords(Record.Companion.simple(record4));
                }
                Memory memory4 = fragment.memory;
                if (memory4 != null) {
                    KeyValueStore keyValueStore7 = AppGlobals.kv;
                    if (keyValueStore7 != null) {
                        keyValueStore7.putString("last_memory", new GsonHelper().toJson(memory4));
                        MemoryMainViewModel memoryMainViewModel8 = fragment.viewModel;
                        if (memoryMainViewModel8 != null) {
                            // The memory that is saved has its simple counter raised, while
                            // "last_memory" above keeps the earlier state.
                            memoryMainViewModel8.saveMemory(AppHelpersKt.withSimpleIncremented(memory4));
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    } else {
                        d_2.f0("kv");
                        throw null;
                    }
                }
                KeyValueStore keyValueStore8 = AppGlobals.kv;
                if (keyValueStore8 == null) {
                    d_2.f0("kv");
                    throw null;
                } else if (keyValueStore8.getBoolean("is_sound", false)) {
                    SoundPool soundPool4 = BitmapBlurUtils.soundPool;
                    if (soundPool4 != null) {
                        soundPool4.play(BitmapBlurUtils.soundId, 0.5f, 0.5f, 1, 0, 1.0f);
                        return;
                    } else {
                        d_2.f0("soundPool");
                        throw null;
                    }
                } else {
                    return;
                }
            case 4:
                int i6 = MemoryMainFragment.emptyIndex;
                d_2.o(fragment, "this$0");
                // Only calls m on the nav controller for this fragment; the record, the memory and
                // the settings are left alone.
                AppHelpersKt.findNavController(fragment).m();
                return;
            // Reached for any kind outside 0 to 4.
            default:
                int i7 = MemoryMainFragment.emptyIndex;
                d_2.o(fragment, "this$0");
                d_2.n(view, "it");
                // The menu is anchored to the clicked view and built with the result of the
                // fragment's k. Its items come from the numeric menu resource id below.
                PopupMenu popupMenu = new PopupMenu(fragment.k(), view);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                menuInflater.inflate(2131623944, popupMenu.getMenu());
                popupMenu.show();
                // The item listener is attached after show and receives the clicked view, the
                // fragment and kind 1 of CardMenuClickListener.
                popupMenu.setOnMenuItemClickListener(new CardMenuClickListener(view, fragment, 1));
                return;
        }
    }
}
