package app.card.dao

import app.provider.AppProvider
import cn.rendanix.app.data.entity.Exercise
import kotlinx.coroutines.flow.Flow

/**
 * 练习题 DAO，封装练习题表的数据库操作（查询、插入、响应式观察、批量写入）。
 */
object ExerciseDao {

    /**
     * Resolved once, on first access to ExerciseDao, so the database must be ready by then.
     */
    private val dao = AppProvider.getDatabase().exerciseDao()

    /**
     * 根据书籍 ID 查询该书的所有练习题。
     */
    suspend fun fetchExercises(bookId: Int): List<Exercise> = dao.fetchExercises(bookId)

    /**
     * 观察指定书籍的练习题列表变化，返回 Flow 响应式数据流。
     */
    fun observeExercises(bookId: Int): Flow<List<Exercise>> = dao.observeExercises(bookId)

    /**
     * 插入单个练习题，并返回插入后的完整记录。
     * @param exercise 要插入的练习题实体
     * @return 插入成功后的练习题实体，若未查到则返回 null
     */
    suspend fun insertExercise(exercise: Exercise): Exercise? {
        val rowId = dao.insertExercise(exercise)
        // Re-reads by row ID so the caller gets the stored row, not the passed-in object.
        return dao.fetchExercise(rowId)
    }

    /**
     * 批量插入练习题。
     */
    suspend fun insertExercises(vararg exercises: Exercise) = dao.insertExercises(*exercises)

    /** The exercises of a book, as the exercise picker observes them. */
    fun listBookExercises(bookId: Int): Flow<List<Exercise>> = dao.observeExercises(bookId)

    /** Rewrites every column of the exercises, matched by id; returns the number of rows changed. */
    suspend fun updateExercises(vararg exercises: Exercise): Int = dao.updateExercises(*exercises)
}
