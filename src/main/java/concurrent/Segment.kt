package concurrent

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** A node of a linked list of segments; [next] is linked with [LinkedNode.NEXT]. */
abstract class Segment(val id: Long) {
    @Volatile
    @JvmField
    var next: Any? = null

    @Volatile
    private var removed = false

    fun isRemoved(): Boolean = removed

    open fun remove() {
        removed = true
    }
}

object LinkedNode {
    val NEXT: AtomicReferenceFieldUpdater<Segment, Any> =
        AtomicReferenceFieldUpdater.newUpdater(Segment::class.java, Any::class.java, "next")
}
