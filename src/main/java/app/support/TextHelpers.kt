package app.support

import android.text.SpannableStringBuilder
import app.markdown.MarkdownParser

/** The parsed markdown as styled text. */
fun MarkdownParser.parse(): SpannableStringBuilder = toSpannable()
