/*
 * Holds text, a uid computed from it once, and its creation time.
 */
package cn.rendanix.app.data.entity

import app.card.CardParser

data class History(
   val text   : String
) {
    var uid       : String = CardParser.md5Hex(text)
    var timestamp : Long = System.currentTimeMillis()
}
