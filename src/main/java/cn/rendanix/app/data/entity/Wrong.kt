/*
 * Per-id correct and incorrect counts with a stored accuracy.
 */
package cn.rendanix.app.data.entity

data class Wrong(
    var id:        Int,
    var incorrect: Int,
    var correct:   Int,
    var accuracy:  Double
) {
    /**
     * Returns correct/(correct+incorrect) without updating accuracy; 3 and 1 give 0.75, both zero
     * give NaN.
     */
    fun calculateAccuracy(): Double {
        return this.correct / (this.correct + this.incorrect).toDouble()
    }
}
