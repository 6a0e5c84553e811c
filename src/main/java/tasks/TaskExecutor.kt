/*
 * Lets code name AndroidX's ArchTaskExecutor class by a shorter alias.
 */
package tasks

typealias TaskExecutor = androidx.arch.core.executor.ArchTaskExecutor
