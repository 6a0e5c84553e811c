/*
 * One word of the table dictionaries; Room generates id on insert, and created is stamped at
 * construction.
 */
package cn.rendanix.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 分词词典中的一个词
 */
@Entity(tableName = "dictionaries")
data class Dictionary(var content: String) : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var weight: Int = 0
    var created: Long = System.currentTimeMillis()
}
