/*
 * Gives kotlinx.coroutines' main-thread dispatcher type a shorter name here.
 */
package mainthread

typealias HandlerDispatcher = kotlinx.coroutines.MainCoroutineDispatcher
