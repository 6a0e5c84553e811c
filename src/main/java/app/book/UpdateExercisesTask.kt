/*
 * Spreads the array into one vararg ExerciseDao.updateExercises call.
 */
package app.book

import app.card.dao.ExerciseDao
import cn.rendanix.app.data.entity.Exercise

private suspend fun updateExercises(exercises: Array<Exercise>) {
    ExerciseDao.updateExercises(*exercises)
}
