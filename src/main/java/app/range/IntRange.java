/*
 * Closed int interval with step 1, built on IntProgression, whose equality, hashing and text
 * ignore the step.
 */
package app.range;

public final class IntRange extends IntProgression {
    /**
     * Start 1 lies above end 0, so this range is empty and iterates nothing.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            if (isEmpty() && ((IntRange) obj).isEmpty()) {
                return true;
            }
            IntRange intRange = (IntRange) obj;
            // Only IntRange instances can compare equal here, and any two empty ranges match
            // regardless of bounds.
            return this.first == intRange.first && this.last == intRange.last;
        }
        return false;
    }

    public final boolean contains(int value) {
        // Both ends are inclusive; in an empty range such as 1..0 no value passes both tests.
        if (this.first <= value && value <= this.last) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return isEmpty() ? -1 : (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
