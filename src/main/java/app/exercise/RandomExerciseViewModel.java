/*
 * View model with one exercises field, set once in the constructor and never reassigned.
 */
package app.exercise;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class RandomExerciseViewModel extends a1_2 {
    public final m0_2 exercises;

    public RandomExerciseViewModel() {
        super();
        this.exercises = new m0_2();
    }
}
