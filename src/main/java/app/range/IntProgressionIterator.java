/*
 * Stateful iterator over an int progression that stops when it reaches the final element exactly.
 * It therefore expects last to be reachable from first in whole steps.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public int next;
    public final int finalElement;
    public boolean hasNext;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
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

    public final int nextInt() {
        int value = this.next;
        // For 1, 9, step 4 it returns 1, 5, 9, clears hasNext at 9, and then throws. An empty
        // start already sits at last with hasNext false, so the first call throws.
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
