package app.support

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao
import app.invalidation.Database
import java.util.Collections
import java.util.WeakHashMap

private val holders = WeakHashMap<Database, MutableMap<String, Any>>()

/** The database's keyed holders, where its coroutine dispatchers are kept (Room keeps its own map package-private). */
val Database.dispatchers: MutableMap<String, Any>
    get() = synchronized(holders) { holders.getOrPut(this) { Collections.synchronizedMap(HashMap()) } }

/** WorkManager's preference DAO under its shrunk names. */
fun WorkDatabase.s(): PreferenceDao = preferenceDao()

fun PreferenceDao.a(key: String): Long? = getLongValue(key)

fun PreferenceDao.b(preference: Preference) = insertPreference(preference)
