/*
 * Gives the coroutine channel buffer overflow enum a shorter local name.
 */
package channels

typealias OverflowPolicy = kotlinx.coroutines.channels.BufferOverflow
