/*
 * Room entity for the books table; fields outside the constructor default to empty or zero.
 */
package cn.rendanix.app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "books")
data class Book(
    var name: String,
    var description: String = "",
    var cover: String = "",
    var author: String = "",
) : Serializable {

    /**
     * Declared in the body, so id is not part of equals, hashCode or copy.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "uuid") var uuid: String = ""
    @ColumnInfo(name = "count") var count: Int = 0

    /**
     * 记忆阶数（0为默认值）
     */
    @ColumnInfo(name = "cycle") var cycle: Int = 0
    @ColumnInfo(name = "memory") var memory: Int = 0
    @ColumnInfo(name = "order") var order: Int = 0
}
