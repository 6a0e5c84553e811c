package model

import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.value.Keyframe

/** Keyframes of one kind of animated value (0 whole numbers, 2 scales, 3 points). */
class AnimatableValue(val kind: Int, val keyframes: List<Keyframe<*>>)

/** Keyframes of an animated number (Lottie's AnimatableFloatValue). */
class AnimatableFloat(keyframes: List<Keyframe<Float>>) {
    val value = AnimatableFloatValue(keyframes)
}
