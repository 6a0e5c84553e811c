/*
 * Builds and checks the schema from the single TABLES array: creating and dropping run one
 * statement per row, and validation pulls each row's column names back out with COLUMN and looks
 * for them in the live table. onOpen hands the opened database to the RoomDatabase given at
 * construction, which must be an app.invalidation.Database or the cast fails. Because every step
 * reads the same array, a table or column added there is created and validated alike.
 */
package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Creates, opens and validates the tables of the app's database, one per entity, with the columns
 * that the entities and the DAOs' SQL use.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /** Table name and column definitions, in the column order of the DAOs' UPDATE statements. */
    public static final String[][] TABLES = {
        {"cards", "`title` TEXT, `text` TEXT, `type` TEXT, `type_alias` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `created` INTEGER NOT NULL, `tags` TEXT, `hash` TEXT, `is_memory` INTEGER NOT NULL, `memory_mode` INTEGER NOT NULL, `familiarity` INTEGER NOT NULL, `last_time` INTEGER NOT NULL, `next_time` INTEGER NOT NULL, `simple` INTEGER NOT NULL, `general` INTEGER NOT NULL, `difficult` INTEGER NOT NULL, `again` INTEGER NOT NULL, `incorrect` INTEGER NOT NULL, `correct` INTEGER NOT NULL, `accuracy` REAL NOT NULL, `records` TEXT, `status` INTEGER NOT NULL"},
        {"books", "`name` TEXT, `description` TEXT, `cover` TEXT, `author` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order` INTEGER NOT NULL, `count` INTEGER NOT NULL, `uuid` TEXT, `cycle` INTEGER NOT NULL, `memory` INTEGER NOT NULL DEFAULT 0"},
        {"histories", "`text` TEXT, `uid` TEXT PRIMARY KEY NOT NULL, `timestamp` INTEGER NOT NULL"},
        {"records", "`study` INTEGER NOT NULL, `simple` INTEGER NOT NULL, `general` INTEGER NOT NULL, `difficult` INTEGER NOT NULL, `again` INTEGER NOT NULL, `count` INTEGER NOT NULL, `is_finished` INTEGER NOT NULL, `date` TEXT PRIMARY KEY NOT NULL"},
        {"notes", "`content` TEXT, `cid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created` INTEGER NOT NULL"},
        {"nodes", "`type` TEXT, `pointer` INTEGER NOT NULL, `pid` INTEGER NOT NULL, `path` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order` INTEGER NOT NULL, `status` INTEGER NOT NULL"},
        {"groups", "`name` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL"},
        {"dictionaries", "`content` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weight` INTEGER NOT NULL, `created` INTEGER NOT NULL"},
        {"medias", "`name` TEXT, `data` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `extension` TEXT, `tags` TEXT, `description` TEXT"},
        {"relations", "`cid` INTEGER NOT NULL, `type` TEXT, `mid` INTEGER NOT NULL, `uid` TEXT PRIMARY KEY NOT NULL, `name` TEXT, `slug` TEXT, `count` INTEGER NOT NULL, `order` INTEGER NOT NULL"},
        {"exercises", "`name` TEXT, `book_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `countdown` INTEGER NOT NULL, `count` INTEGER NOT NULL, `order` INTEGER NOT NULL, `pid` INTEGER NOT NULL"},
        {"chapters", "`name` TEXT, `book_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `count` INTEGER NOT NULL, `order` INTEGER NOT NULL, `cycle` INTEGER NOT NULL, `pid` INTEGER NOT NULL"},
    };

    /**
     * Matches a backquoted name followed by an upper-case type, so "`order` INTEGER NOT NULL"
     * yields order; words such as PRIMARY or NOT are never captured, since they are not
     * backquoted.
     */
    private static final Pattern COLUMN = Pattern.compile("`(\\w+)` [A-Z]+");

    public final RoomDatabase database;

    /**
     * The third argument is ignored; only the version reaches the parent delegate.
     */
    public OpenHelperDelegate(RoomDatabase database, int version, int unused) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            // IF NOT EXISTS leaves existing tables and their rows alone, so the loop can rerun;
            // names are backquoted because some columns, such as order, are SQL keywords.
            db.execSQL("CREATE TABLE IF NOT EXISTS `" + table[0] + "` (" + table[1] + ")");
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            // Only the tables named in TABLES are dropped; any other table in the database stays.
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        ((app.invalidation.Database) database).onOpened(db);
    }

    /** Valid when every table exists with at least the columns above. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            // TableInfo.read describes the table as SQLite reports it; a table that does not exist
            // lists no columns, so its first column check fails.
            TableInfo found = TableInfo.read(db, table[0]);
            Matcher matcher = COLUMN.matcher(table[1]);
            while (matcher.find()) {
                // Only the presence of each name is checked: a column's type, nullability, default
                // or key, and any extra columns in the found table, do not make validation fail.
                if (!found.columns.containsKey(matcher.group(1))) {
                    // The first missing column ends validation with a message giving the expected
                    // definition and the table that was found.
                    return new RoomOpenHelper.ValidationResult(false, table[0] + "(" + table[1] + ").\n Found:\n" + found);
                }
            }
        }
        // Reached only when every column name of every table is present; the message is null.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
