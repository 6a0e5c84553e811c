/*
 * Holds one m0_2 instance, created with the object and never reassigned.
 */
package app.dictionary.importer;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class StatusViewModel extends a1_2 {
    public final m0_2 liveData = new m0_2();
}
