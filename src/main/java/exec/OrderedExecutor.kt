/*
 * Gives java.util.concurrent.Executor a second name, and both names mean the same type.
 */
package exec

typealias OrderedExecutor = java.util.concurrent.Executor
