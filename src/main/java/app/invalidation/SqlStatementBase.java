/*
 * Abstract base for SQL statements implementing SqlBindable, with no members of its own.
 */
package app.invalidation;

import o1.SqlBindable;

public abstract class SqlStatementBase implements SqlBindable {
}
