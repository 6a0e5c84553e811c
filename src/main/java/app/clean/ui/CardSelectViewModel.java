/*
 * View model whose selected field CardSelectFragment hands a CallbackObserver to.
 */
package app.clean.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

public final class CardSelectViewModel extends androidx.lifecycle.a1_2 {
	public final m0_2 selected = new m0_2();
}
