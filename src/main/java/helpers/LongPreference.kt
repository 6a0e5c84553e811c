/*
 * Gives WorkManager's Preference entity the name LongPreference, without making a new type.
 */
package helpers

typealias LongPreference = androidx.work.impl.model.Preference
