/*
 * Lets code in this package refer to LottieComposition as Composition.
 */
package composition

typealias Composition = com.airbnb.lottie.LottieComposition
