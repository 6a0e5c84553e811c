package profile

import java.util.TreeMap

/** One dex file's line of a baseline profile: its classes and its methods' flags. */
class ProfileEntry(
    val apkName: String,
    val dexName: String,
    val dexChecksum: Long,
    var classSetSize: Int,
    val hotMethodRegionSize: Int,
    val numMethodIds: Int,
    var classes: IntArray,
    val methods: TreeMap<Int, Int>,
) {
    var typeIdCount: Long = 0
}

/** A section of a profile file: its type, its bytes and whether it is stored compressed. */
class ProfileSection(val type: Int, val contents: ByteArray, val needsCompression: Boolean)
