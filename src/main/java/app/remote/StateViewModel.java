/*
 * View model exposing a single final data holder created with it.
 */
package app.remote;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class StateViewModel extends a1_2 {
    public final m0_2 data = new m0_2();
}
