package utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Today as yyyy-MM-dd, the key of a day's study record.
 */
object DateUtils {
    @JvmStatic
    fun currentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
}
