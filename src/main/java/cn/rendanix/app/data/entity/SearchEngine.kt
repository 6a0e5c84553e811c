/*
 * Pairs a search engine's title with its URL and an optional id.
 */
package cn.rendanix.app.data.entity

data class SearchEngine(
    val title: String,
    val url: String
) {
    /**
     * Stays null until assigned; being outside the constructor, it is left out of equality and
     * copy.
     */
    var id: Int? = null
}
