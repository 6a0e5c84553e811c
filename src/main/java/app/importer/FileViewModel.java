package app.importer;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

/**
 * View model with a single liveData field and no other state.
 */
public final class FileViewModel extends a1_2 {
    public final m0_2 liveData = new m0_2();
}
