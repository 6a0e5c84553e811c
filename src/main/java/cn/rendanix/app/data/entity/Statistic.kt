/*
 * Device and app details that Gson writes under the annotated key names.
 */
package cn.rendanix.app.data.entity

import com.google.gson.annotations.SerializedName
import app.provider.AppProvider
import app.support.getVersionName

data class Statistic(
    @SerializedName("DeviceBrand") var brand: String,
    @SerializedName("DeviceSystem") var systemVersion: String,
    @SerializedName("DeviceModel") var model: String,
    @SerializedName("DeviceId") var AndroidID: String
) {
    /**
     * Read from the provider's app each time an instance is built; like market, it stays out of
     * equals.
     */
    @SerializedName("AppVersion")
    var appVersion: String = getVersionName(AppProvider.getApp())

    @SerializedName("Market")
    var market: String = "\u9177\u5b89"
}
