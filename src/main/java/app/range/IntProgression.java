/*
 * Arithmetic progression of ints from first to last by a non-zero step, iterated through
 * IntProgressionIterator. The constructor normalises last to an element actually reached, so
 * iteration can stop on equality. Emptiness, equality, hashing and the text form all derive from
 * first, last and the sign of step.
 */
package app.range;

import kotlin.jvm.internal.markers.KMappedMarker;

public class IntProgression implements Iterable<Integer>, KMappedMarker {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        } else if (step != Integer.MIN_VALUE) {
            this.first = start;
            // last element actually reached when stepping from start towards end
            this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
            this.step = step;
        } else {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
    }

    public final IntProgressionIterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }

    public boolean equals(Object obj) {
        if (obj instanceof IntProgression) {
            // All empty progressions are equal whatever their bounds, e.g. 5..1 and 9..0 with step
            // 1.
            if (isEmpty() && ((IntProgression) obj).isEmpty()) {
                return true;
            }
            IntProgression intProgression = (IntProgression) obj;
            return this.first == intProgression.first && this.last == intProgression.last && this.step == intProgression.step;
        }
        return false;
    }

    public int hashCode() {
        // Empty progressions share -1, matching equals; otherwise 1..9 step 4 gives (1*31+9)*31+4
        // = 1244.
        return isEmpty() ? -1 : (((this.first * 31) + this.last) * 31) + this.step;
    }

    public boolean isEmpty() {
        int step = this.step;
        int first = this.first;
        int last = this.last;
        if (step > 0) {
            return first > last;
        }
        // A negative step counts down, so the progression is empty only when first is below last.
        return first < last;
    }

    public String toString() {
        StringBuilder sb;
        int absStep;
        if (this.step > 0) {
            sb = new StringBuilder();
            sb.append(this.first);
            sb.append("..");
            sb.append(this.last);
            sb.append(" step ");
            absStep = this.step;
        } else {
            sb = new StringBuilder();
            sb.append(this.first);
            sb.append(" downTo ");
            sb.append(this.last);
            sb.append(" step ");
            // A downward step prints as its magnitude: step -2 from 10 to 2 shows "10 downTo 2
            // step 2".
            absStep = -this.step;
        }
        sb.append(absStep);
        return sb.toString();
    }
}
