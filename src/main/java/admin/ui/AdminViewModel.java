/*
 * View model with one events field, used as the scope for admin lookups.
 */
package admin.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

public final class AdminViewModel extends androidx.lifecycle.a1_2 {
	public final m0_2 events = new m0_2();
}
