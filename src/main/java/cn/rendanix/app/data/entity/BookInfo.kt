/*
 * Gson-mapped book record in which each property reads the JSON key named in its SerializedName,
 * and being Serializable lets the whole object be serialized.
 */
package cn.rendanix.app.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BookInfo(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("desc") var desc: String,
    @SerializedName("count") var count: Int,
    @SerializedName("cover") var cover: String,
    @SerializedName("author") var author: String,
    @SerializedName("price") var price: Int,
    @SerializedName("discount") var discount: Int,
    @SerializedName("uuid") var uuid: String,
) : Serializable
