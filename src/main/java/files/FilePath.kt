/*
 * Names okio's Path under this package, and both names are interchangeable.
 */
package files

typealias FilePath = okio.Path
