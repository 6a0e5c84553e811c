/*
 * Forms an immutable chain of nodes, each pairing one value i with a rest h that is either another
 * d_2 or a final non-d_2 end. Lookup walks from the outermost node inward, so an outer entry hides
 * an inner one with the same key. The fold processes the innermost end first. Equality ignores
 * order and compares node count plus membership.
 */
package z7

import h8.p_2
import app.data.dao.i0_2
import java.io.Serializable

/**
 *  持有元素的 [h] 上下文，以及给[h]上下文补充的元素[i]，
 *  可以递归持有
 */
class d_2(
    @JvmField val i: g_2,
    @JvmField val h: i_2
) : i_2, Serializable {
    /**
     * The loop walks nested d_2 nodes without recursion and hands the key to the final end's own
     * T.
     */
    override fun T(key: h_2): g_2? {
        var cur = this
        while (true) {
            cur.i.T(key)?.let { return it }
            val next = cur.h
            if (next is d_2) {
                cur = next
            } else {
                return next.T(key)
            }
        }
    }

    /**
     * The rest is folded first and its result is combined with i, so the outermost value is
     * applied last.
     */
    override fun o(initial: Any?, operation: p_2): Any? =
        operation.f(h.o(initial, operation), i)

    override fun c0(key: h_2): i_2 {
        // Only this node is dropped; an inner entry with the same key stays.
        i.T(key)?.let { return h }
        val newLeft = h.c0(key)
        return when {
            // If nothing was removed, this same instance is returned. If the rest became j_2.h, i
            // alone replaces the node.
            newLeft === h -> this
            newLeft === j_2.h -> i
            else -> d_2(i, newLeft)
        }
    }

    override fun e0(context: i_2): i_2 = i0_2.U(this, context)

    private fun size(): Int {
        var cur = this
        // The count starts at 2 for this node's i plus the final end. For d_2(c, d_2(b, a)) it
        // returns 3.
        var size = 2
        while (true) {
            cur = cur.h as? d_2 ?: return size
            size++
        }
    }

    private fun contains(element: g_2): Boolean = T(element.key) == element

    private fun containsAll(context: d_2): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.i)) return false // 判断递归元素的
            val next = cur.h
            if (next is d_2) {
                cur = next
            } else {
                // The final end is cast to g_2 and throws ClassCastException if it is not one.
                return contains(next as g_2)
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is d_2 && other.size() == size() && other.containsAll(this)

    /**
     * Summing hashes gives the same value for any ordering of the same entries, matching equals.
     */
    override fun hashCode(): Int = h.hashCode() + i.hashCode()

    override fun toString(): String {
        return "[" + (o("", c_2.i) as String) + "]"
    }
}
