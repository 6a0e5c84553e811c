/*
 * View model whose state field receives card lists from CardListUpdateLambda.
 */
package app.exercise;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class ExerciseDetailsViewModel extends a1_2 {
    public final m0_2 state;

    public ExerciseDetailsViewModel() {
        super();
        this.state = new m0_2();
    }
}
