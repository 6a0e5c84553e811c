package keyframes

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.parser.PointFParser
import com.airbnb.lottie.parser.ScaleXYParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.Keyframe

/** Reads one value of an animated property, scaled (hands on to Lottie's value parsers). */
fun interface ValueReader<T> {
    fun parse(reader: JsonReader, scale: Float): T
}

/** Reads the keyframes of an animated property: {"k": value}; a property with one value has one keyframe. */
object KeyframesParser {
    fun <T> parse(reader: JsonReader, composition: LottieComposition, scale: Float, valueReader: ValueReader<T>, isSpatial: Boolean): List<Keyframe<T>> {
        val keyframes = ArrayList<Keyframe<T>>()
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.nextName() == "k") keyframes.add(Keyframe(valueReader.parse(reader, scale))) else reader.skipValue()
        }
        reader.endObject()
        return keyframes
    }
}

object PlainValueParser {
    val DEFAULT = ValueReader { reader, scale -> ScaleXYParser.INSTANCE.parse(reader, scale) }
}

object SpatialValueParser {
    val DEFAULT = ValueReader { reader, scale -> PointFParser.INSTANCE.parse(reader, scale) }
}

