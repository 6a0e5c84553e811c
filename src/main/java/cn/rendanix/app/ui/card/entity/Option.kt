/*
 * Holds one choice; selected, declared in the body, stays out of equals.
 */
package cn.rendanix.app.ui.card.entity

data class Option(var label: String, var content: String, var isAnswer: Boolean) {
    var selected: Boolean = false
}
