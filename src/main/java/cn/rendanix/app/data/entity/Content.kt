package cn.rendanix.app.data.entity

import java.io.Serializable

/**
 * The fields of a card that its editor shows.
 */
data class Content(
    var title: String,
    var text: String,
    var type: String,
    var tags: String,
    var id: Int,
    var hash: String,
    var created: Long,
    var memoryMode: Int
) : Serializable
