/*
 * Shared static state that any caller can read or replace: one m0_2 instance, a list and the
 * current cycle.
 */
package app.state;

import androidx.lifecycle.m0_2;

import cn.rendanix.app.data.entity.Cycle;

import java.util.ArrayList;
import java.util.List;

import cycle.DefaultCycles;

public abstract class AppState {
    public static final m0_2 liveData = new m0_2();
    public static List items = new ArrayList();
    /**
     * Starts as the default cycle until a caller assigns another one.
     */
    public static Cycle currentCycle = DefaultCycles.defaultCycle;
}
