/*
 * Serializable relation of cid, type and mid, plus display fields and a derived key.
 */
package cn.rendanix.app.data.entity

import java.io.Serializable

/**
 * 关联实体
 */
data class Relation(var cid: Int, var type: String, var mid: Int) : Serializable {
    var name: String = ""

    var slug: String = ""

    var count: Int = 0

    var order: Int = 0

    /**
     * Set once at construction, so cid 3, BOOK and mid 7 give CARD_3_BOOK_7; later edits to those
     * fields don't refresh it.
     */
    var uid: String = "CARD_${cid}_${type}_$mid"

    companion object {
        const val TYPE_BOOK = "BOOK"
        const val TYPE_CHAPTER = "CHAPTER"
        const val TYPE_EXERCISE = "EXERCISE"
    }
}
