package common

import com.airbnb.lottie.parser.IntegerParser
import keyframes.ValueReader

/** A named marker object; DEFAULT reads whole-number property values. */
class DateUtils(val name: String?) {
    override fun toString(): String = name ?: super.toString()

    companion object {
        val DEFAULT = ValueReader { reader, scale -> IntegerParser.INSTANCE.parse(reader, scale) }
    }
}

/** A cache of up to [maxSize] entries, with its own factory, store and key supplier when given. */
class ViewModelProvider(val factory: Any?, val store: Any?, val keys: Any?, val maxSize: Int)
