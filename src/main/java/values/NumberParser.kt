/*
 * DEFAULT reads each value by handing reader and scale to Lottie's FloatParser.
 */
package values

import com.airbnb.lottie.parser.FloatParser
import keyframes.ValueReader

object NumberParser {
    val DEFAULT = ValueReader { reader, scale -> FloatParser.INSTANCE.parse(reader, scale) }
}
