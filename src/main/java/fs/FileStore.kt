/*
 * Names okio's FileSystem under this package, and both names are interchangeable.
 */
package fs

typealias FileStore = okio.FileSystem
