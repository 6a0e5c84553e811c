/*
 * Saves four on/off settings straight from their switches: kind 0 writes "is_recite", 1 writes
 * "is_sound", 2 writes "is_notify", and any other value writes "is_bg_blur". Each write uses the
 * switch's new checked state. No fragment is held; every case reads the shared kv store from
 * AppGlobals and ends with an exception when it is unset.
 */
package app.settings.handler;

import android.widget.CompoundButton;

import cn.rendanix.app.ui.setting.SettingFragment;

import app.support.KeyValueStore;
import cache.AppGlobals;
import com.google.android.material.datepicker.d_2;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public SettingSwitchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // It is assigned in both branches of each case before the write, so every put uses a store
        // already checked for null.
        KeyValueStore keyValueStore;
        int kind = this.kind;
        // It starts true and is cleared only in the unchecked branches, so the stored value equals
        // isChecked; for example, unchecking the sound switch stores false under "is_sound".
        boolean enabled = true;
        switch (kind) {
            case 0: {
                int defaultValue = SettingFragment.defaultValue;
                // Both branches fetch and check kv the same way; they differ only in whether
                // enabled is cleared.
                if (isChecked) {
                    keyValueStore = AppGlobals.kv;
                    if (keyValueStore == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                } else {
                    keyValueStore = AppGlobals.kv;
                    if (keyValueStore == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                    enabled = false;
                }
                keyValueStore.putBoolean("is_recite", enabled);
                return;
            }
            case 1: {
                int defaultValue = SettingFragment.defaultValue;
                if (isChecked) {
                    keyValueStore = AppGlobals.kv;
                    if (keyValueStore == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                } else {
                    keyValueStore = AppGlobals.kv;
                    if (keyValueStore == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                    enabled = false;
                }
                keyValueStore.putBoolean("is_sound", enabled);
                return;
            }
            case 2: {
                int defaultValue = SettingFragment.defaultValue;
                if (isChecked) {
                    keyValueStore = AppGlobals.kv;
                    if (keyValueStore == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                } else {
                    keyValueStore = AppGlobals.kv;
                    if (keyValueStore == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                    enabled = false;
                }
                keyValueStore.putBoolean("is_notify", enabled);
                return;
            }
            // Any kind other than 0, 1 or 2 lands here and writes the blur flag.
            default: {
                int defaultValue = SettingFragment.defaultValue;
                if (isChecked) {
                    keyValueStore = AppGlobals.kv;
                    if (keyValueStore == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                } else {
                    keyValueStore = AppGlobals.kv;
                    if (keyValueStore == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                    enabled = false;
                }
                keyValueStore.putBoolean("is_bg_blur", enabled);
                return;
            }
        }
    }
}
