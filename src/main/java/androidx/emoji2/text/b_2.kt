package androidx.emoji2.text

/** A span drawing one emoji in place of its characters (emoji2's EmojiSpan). */
abstract class b_2 : android.text.style.ReplacementSpan()
