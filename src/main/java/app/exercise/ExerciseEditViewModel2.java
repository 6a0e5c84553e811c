/*
 * Stateless view model whose scope runs the exercise save that the create screen starts.
 */
package app.exercise;

import androidx.lifecycle.a1_2;

public final class ExerciseEditViewModel2 extends a1_2 {
}
