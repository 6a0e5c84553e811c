/*
 * Empty view-model type with no state, requested by CleanResultFragment through ViewModelProvider.
 */
package app.clean.ui;

import androidx.lifecycle.ViewModel;

public final class CleanResultViewModel extends androidx.lifecycle.a1_2 {

}
