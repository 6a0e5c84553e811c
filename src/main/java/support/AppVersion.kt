package support

import android.content.Context

/** The installed app's version name, as the statistics send it ("" when the package is unknown). */
fun getVersionName(context: Context): String = try {
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
} catch (e: Exception) {
    ""
}
