package app.remote;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

/**
 * data is final and created with the model, so every reader shares one holder.
 */
public final class EventViewModel extends a1_2 {
    public final m0_2 data = new m0_2();
}
