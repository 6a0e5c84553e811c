package database

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object DatabaseHolder {
    /** A JSON array of strings (an asset list such as the check-in slogans) as a list. */
    @JvmStatic
    fun parseList(json: String): List<String> =
        Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type) ?: emptyList()
}
