/*
 * Holds a single live-data field, stateLiveData, inside a ViewModel.
 */
package app.card.editor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

public final class StateViewModel extends ViewModel {
	public final m0_2 stateLiveData = new m0_2();
}
