/*
 * Gives coroutine types and builders other names: a dispatcher running on an executor, and a
 * supervisor job.
 */
package runtime

import java.util.concurrent.Executor
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Each alias is the same type, so values pass freely between these names and the kotlinx
 * originals.
 */
typealias BaseDispatcher = CoroutineDispatcher
typealias Scope = CoroutineScope
typealias TaskJob = CompletableJob

/** A dispatcher running on [executor]. */
fun ExecutorDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

/** A job whose children fail alone. */
fun SupervisingJob(parent: Job?): CompletableJob = SupervisorJob(parent)
