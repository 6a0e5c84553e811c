package cn.rendanix.app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 卡片：标题、内容（JSON）、题型与记忆调度字段。
 */
@Entity(tableName = "cards")
data class Card @JvmOverloads constructor(
    var title: String,
    var text: String,
    var type: String,
    @ColumnInfo(name = "type_alias") var typeAlias: String = "",
) : Serializable {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var uuid: String = ""
    var created: Long = System.currentTimeMillis()
    var tags: String = ""
    var hash: String = ""

    /** 是否记忆卡片 */
    @ColumnInfo(name = "is_memory") var isMemory: Boolean = false
    @ColumnInfo(name = "memory_mode") var memoryMode: Int = 0
    var familiarity: Int = 0
    @ColumnInfo(name = "last_time") var lastTime: Long = 0
    @ColumnInfo(name = "next_time") var nextTime: Long = 0
    var simple: Int = 0
    var general: Int = 0
    var difficult: Int = 0
    var again: Int = 0
    var incorrect: Int = 0
    var correct: Int = 0
    var accuracy: Double = 0.0
    var records: String = ""

    /** 1: in use, 0: in the trash */
    var status: Int = 1

    /** Import only: the chapter and exercise names the card belongs to. */
    @Ignore var catalogue: String = ""
    @Ignore var exercise: String = ""

    /** Import and export (.kit) only: the notes that travel with the card. */
    @Ignore var notes: List<Note> = listOf()

    /** The parsed question shown while the card is studied. */
    @Ignore var data: Any? = null

    companion object {
        /** A card of the raw text; the parser sets title, type and hash. */
        fun build(text: String): Card = Card("", text, "")
    }
}
