/*
 * Another name for SupportSQLiteDatabase; both names are one type.
 */
package sqlite

typealias SqlDatabase = androidx.sqlite.db.SupportSQLiteDatabase
