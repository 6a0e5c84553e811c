package app.exercise;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

/**
 * Holds the import result and status holders, plus the id of the exercise cards are picked for.
 */
public final class ExerciseImportViewModel extends a1_2 {
    public final m0_2 importResult = new m0_2();
    public final m0_2 importStatus = new m0_2();
    public int exerciseId;
}
