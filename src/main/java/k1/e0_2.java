package k1;

import app.invalidation.Database;

/**
 * RoomDatabase under its shrunk name; the members are on Database.
 */
public abstract class e0_2 extends Database {
}
