/*
 * One checked-change listener class serves three controls, chosen by kind. Kinds 0 and 1 treat
 * target as a SettingFragment and save "is_random" or "is_segment". Turning either of those on
 * needs VIP, and a non-VIP user sees the switch set back off with a toast instead of a save. Any
 * other kind treats target as a Chip and hands the event to the chip's own listener, if it has
 * one.
 */
package app.settings.handler;

import android.widget.CompoundButton;
import android.widget.Toast;

import cn.rendanix.app.ui.setting.SettingFragment;

import com.google.android.material.chip.Chip;
import app.support.KeyValueStore;
import cache.AppGlobals;
import com.google.android.material.datepicker.d_2;

public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * The type depends on kind: a SettingFragment for 0 and 1, a Chip otherwise; a mismatch fails
     * at the cast.
     */
    public final Object target;

    public SettingCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                SettingFragment settingFragment = (SettingFragment) target;
                int defaultValue = SettingFragment.defaultValue;
                d_2.o(settingFragment, "this$0");
                // Only switching on is gated; switching off stores false without any VIP check.
                if (isChecked) {
                    if (AppGlobals.isVip()) {
                        KeyValueStore keyValueStore = AppGlobals.kv;
                        if (keyValueStore != null) {
                            keyValueStore.putBoolean("is_random", true);
                            return;
                        }
                        d_2.f0("kv");
                        throw null;
                    } else if (settingFragment.switchRandom != null) {
                        // The switch is set back off so it does not show an on state that was
                        // never saved.
                        settingFragment.switchRandom.setChecked(false);
                        Toast.makeText(settingFragment.k(), "该功能需要开通VIP会员", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        d_2.f0("switchRandom");
                        throw null;
                    }
                } else {
                    KeyValueStore keyValueStore = AppGlobals.kv;
                    if (keyValueStore != null) {
                        keyValueStore.putBoolean("is_random", false);
                        return;
                    } else {
                        d_2.f0("kv");
                        throw null;
                    }
                }
            }
            case 1: {
                SettingFragment settingFragment = (SettingFragment) target;
                int defaultValue = SettingFragment.defaultValue;
                d_2.o(settingFragment, "this$0");
                if (isChecked) {
                    if (AppGlobals.isVip()) {
                        KeyValueStore keyValueStore = AppGlobals.kv;
                        if (keyValueStore != null) {
                            keyValueStore.putBoolean("is_segment", true);
                            return;
                        }
                        d_2.f0("kv");
                        throw null;
                    } else if (settingFragment.switchSegment != null) {
                        settingFragment.switchSegment.setChecked(false);
                        Toast.makeText(settingFragment.k(), "该功能需要开通VIP会员", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        d_2.f0("switchSegment");
                        throw null;
                    }
                } else {
                    KeyValueStore keyValueStore = AppGlobals.kv;
                    if (keyValueStore != null) {
                        keyValueStore.putBoolean("is_segment", false);
                        return;
                    } else {
                        d_2.f0("kv");
                        throw null;
                    }
                }
            }
            default: {
                // forward to the chip's own listener
                Chip chip = (Chip) target;
                // Events reach the chip's internal listener only when one is set; otherwise the
                // change is dropped.
                CompoundButton.OnCheckedChangeListener internal = ChipListeners.internal(chip);
                if (internal != null) {
                    internal.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            }
        }
    }
}
