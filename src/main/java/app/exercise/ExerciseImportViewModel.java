package app.exercise;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

/**
 * Holds the import result and status holders, plus a selected-card count.
 */
public final class ExerciseImportViewModel extends ViewModel {
    public final m0_2 importResult = new m0_2();
    public final m0_2 importStatus = new m0_2();
    public int selectedCount;
}
