/*
 * An a1_2 subclass holding one final m0_2, liveData, and nothing else.
 */
package app.book;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class RelationViewModel extends a1_2 {
    public final m0_2 liveData = new m0_2();
}
