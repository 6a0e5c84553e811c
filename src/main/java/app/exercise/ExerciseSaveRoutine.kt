package app.exercise

import app.card.dao.ExerciseDao
import cn.rendanix.app.data.entity.Exercise

class ExerciseSaveRoutine(
    private val block: Array<Exercise>,
) {
    /**
     * Inserts all exercises through one spread call to insertExercises.
     */
    suspend operator fun invoke() {
        ExerciseDao.insertExercises(*block)
    }
}
