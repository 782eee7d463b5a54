/*
 * Stateful iterator over a long progression that stops when it reaches the final element exactly.
 * It expects last to be reachable from first in whole steps.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator {
    public long next;
    public final long finalElement;
    public boolean hasNext;
    public final long step;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.finalElement = last;
        boolean z = true;
        if (step > 0) {
            if (first > last) {
                z = false;
            }
        } else if (first < last) {
            z = false;
        }
        this.hasNext = z;
        this.next = !z ? last : first;
    }

    public final boolean hasNext() {
        return this.hasNext;
    }

    public final long nextLong() {
        long value = this.next;
        // For 1..3 step 1 it returns 1, 2, 3, clears hasNext at 3, and then throws. An empty start
        // sits at last with hasNext false, so the first call throws.
        if (value != this.finalElement) {
            this.next = this.step + value;
        } else if (this.hasNext) {
            this.hasNext = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }
}
