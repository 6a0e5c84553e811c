/*
 * Gives the main-thread coroutine dispatcher through one accessor, which reads Dispatchers.Main on
 * each access.
 */
package concurrent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainDispatcherHolder {
    val dispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
}
