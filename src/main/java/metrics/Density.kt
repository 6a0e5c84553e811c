/*
 * Returns Lottie's density factor for converting dp values to pixels.
 */
package metrics

object Density {
    fun screenScale(): Float = com.airbnb.lottie.utils.Utils.dpScale()
}
