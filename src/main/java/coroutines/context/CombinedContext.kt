/*
 * Stores a context as a chain in which each node pairs one element with everything to its left,
 * ending in a single element. Lookup, equality and removal walk from the right-hand element
 * inward. Fold recurses to the left end first, so elements are visited oldest first.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A coroutine context made of a left context and one more element.
 *
 * @param element the element added on the right
 * @param left the context on the left
 */
class CombinedContext(private val element: Element, private val left: CoroutineContext) : CoroutineContext, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equal sizes, and every element of this found in other by its key, mean both contexts
        // hold the same elements in any order.
        if (other !is CombinedContext || other.size() != this.size()) return false
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next !is CombinedContext) return other[(next as Element).key] == next
            cur = next
        }
    }

    /**
     * A sum does not depend on element order, which matches equals.
     */
    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        return "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
    }

    // Number of elements, counted by walking down the left side.
    private fun size(): Int {
        var cur = left
        // Counts this element and the one at the far left; each nested node adds one, so three
        // chained nodes give 4.
        var size = 2
        while (true) {
            cur = (cur as? CombinedContext)?.left ?: return size
            size++
        }
    }

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning the same node when nothing was removed lets the identity check one level
            // up avoid copying too.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }
}
