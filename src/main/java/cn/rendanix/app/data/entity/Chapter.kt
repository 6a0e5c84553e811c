/*
 * A chapter row of table chapters, tied to its book by book_id; Room generates id on insert when
 * it is 0.
 */
package cn.rendanix.app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 章节
 */
@Entity(tableName = "chapters")
data class Chapter(
    var name: String,
    @ColumnInfo(name = "book_id") var bookId: Int
) : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var description: String = ""
    var count: Int = 0
    var order: Int = 0
    var cycle: Int = 0
    var pid: Int = 0

    /**
     * Ignored by Room, so it is never stored.
     */
    @Ignore var content: String = ""
}
