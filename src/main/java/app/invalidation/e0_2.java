package app.invalidation;

/**
 * The RoomDatabase name of a second build; the same class as k1.e0_2 and Database.
 */
public abstract class e0_2 extends k1.e0_2 {
}
