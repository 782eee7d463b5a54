/*
 * Closed long interval with step 1 whose equality and hash depend only on first and last, with all
 * empty ranges treated as one value.
 */
package app.range;

public final class LongRange extends LongProgression {

    static {
        new LongRange(1L, 0L);
    }

    public LongRange(long first, long last) {
        super(first, last);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            LongRange longRange = (LongRange) obj;
            if (this.first > this.last && longRange.first > longRange.last) {
                return true;
            }
            return this.first == longRange.first && this.last == longRange.last;
        }
        return false;
    }

    public final int hashCode() {
        long first = this.first;
        long last = this.last;
        if (first > last) {
            return -1;
        }
        // This folds each long's high and low halves as Long.hashCode does; e.g. 2..5 gives 31*2+5
        // = 67, and an empty range gives -1.
        return (int) ((((long) 31) * (first ^ (first >>> 32))) + (last ^ (last >>> 32)));
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }
}
