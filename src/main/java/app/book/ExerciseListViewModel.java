package app.book;

/**
 * Holds two holders, exercises and status, created empty together with the view model.
 */
public final class ExerciseListViewModel extends androidx.lifecycle.a1_2 {
    public final androidx.lifecycle.m0_2 exercises = new androidx.lifecycle.m0_2();
    public final androidx.lifecycle.m0_2 status = new androidx.lifecycle.m0_2();
}
