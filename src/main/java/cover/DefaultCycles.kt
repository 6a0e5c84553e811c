package cover

/** The default covers of the book screen (see defaults.DefaultCycles). */
object DefaultCycles {
    @JvmField
    val covers: List<Int> = defaults.DefaultCycles.covers
}
