package cn.rendanix.app.data.entity

import com.google.gson.annotations.SerializedName

/**
 * 领域
 */
data class Subject(var id: Int, var code: String, var name: String, var pid: Int, @SerializedName("is_have_child") var isHaveChild: Int)
