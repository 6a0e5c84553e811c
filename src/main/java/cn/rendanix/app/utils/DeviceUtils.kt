/*
 * Builds a JSON string with Gson from the device's brand, OS release, model and Android ID, plus
 * the app version and market defaults.
 */
package cn.rendanix.app.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.gson.Gson

object DeviceUtils {
    /**
     * getDeviceJson passes only four values, so appVersion and market always take these defaults.
     */
    data class Device(var brand: String, var systemVersion: String, var model: String, var AndroidID: String, var appVersion: String = "1.6.10", var market: String = "酷安")

    @JvmStatic
    fun getDeviceJson(context: Context): String {
        return Gson().toJson(
            Device(
                Build.BRAND,
                Build.VERSION.RELEASE,
                Build.MODEL,
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            )
        )
    }
}
