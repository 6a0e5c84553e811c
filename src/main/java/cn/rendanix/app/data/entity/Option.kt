/*
 * Holds one answer choice, whether it is correct, and a mutable selection flag.
 */
package cn.rendanix.app.data.entity

data class Option(
    var label: String,
    var content: String,
    var isAnswer: Boolean
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var selected = false
}
