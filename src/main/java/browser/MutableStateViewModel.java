/*
 * A view model holding one value holder, liveData, into which RecordInsertContinuation passes each
 * Record it is invoked with.
 */
package browser;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class MutableStateViewModel extends a1_2 {
   public final m0_2 liveData = new m0_2();
}
