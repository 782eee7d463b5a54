/*
 * Lazily yields a chain of values: the first comes from firstValue, and each later one comes from
 * nextFunction applied to the item before it. The chain stops at the first null. Each iterator
 * call starts a fresh chain. hasNext and next share the state field, so each value is computed
 * once per step.
 */
package app.sequences

import java.util.NoSuchElementException

class GeneratorSequence<T : Any> (private val firstValue: () -> T?, private val nextFunction: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // -2: first item not computed yet, -1: next item not computed yet, 0: no more items, 1: item ready
        var state = -2
        var nextItem: T? = null

        private fun computeNext() {
            nextItem = if (state == -2) {
                firstValue()
            } else {
                // nextItem still holds the last returned item, because next only resets state.
                nextFunction(nextItem!!)
            }
            state = if (nextItem == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                computeNext()
            }
            return state == 1
        }

        override fun next(): T {
            if (state < 0) {
                computeNext()
            }
            if (state == 0) {
                throw NoSuchElementException()
            }
            val next = nextItem as T
            state = -1
            return next
        }
    }
}
