/*
 * Runs a suspend block against a receiver in two resumes and reports the outcome to completion.
 * The first resume starts the block with this object as its continuation. If the block suspends,
 * its later resume delivers the result. Any value or thrown failure is forwarded to completion,
 * except the suspended marker.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Starts the block with its receiver on the first resume and hands back the result on the second
internal class ContinuationRunner(
    private val completion: Continuation<Any?>,
    override val context: CoroutineContext,
    private val block: suspend Any?.() -> Any?,
    private val receiver: Any?
) : Continuation<Any?> {
    /**
     * Step counter: 0 means not started, 1 means the block is running, and 2 means done; any
     * further resume throws.
     */
    private var label = 0

    fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                // A failed first resume rethrows here, so the block never runs and completion
                // receives that failure.
                result.getOrThrow()
                // The suspend lambda is called as a plain two-argument function taking the
                // receiver and this continuation. It returns either its value or
                // COROUTINE_SUSPENDED.
                @Suppress("UNCHECKED_CAST")
                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            // When suspended, completion is not resumed now; the block resumes this object later,
            // taking the label 1 branch.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion.resumeWith(outcome)
    }
}
