/*
 * Holds one document's metadata and its cards, exercises, chapters and media, each list defaulting
 * to empty.
 */
package cn.rendanix.app.data.entity

data class Document(
    var name: String = "",
    var description: String = "",
    var version: Int = 0,
    var author: String = "",
    var cover: String = "",
    var cards: List<Card>  = listOf(),
    var exercises: List<Exercise>  = listOf(),
    var chapters: List<Chapter>  = listOf(),
    var medias: List<Media>  = listOf(),
)
