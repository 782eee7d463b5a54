/*
 * Long progression with its step fixed at 1, iterated by LongProgressionIterator from first to
 * last.
 */
package app.range;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public class LongProgression implements Iterable<Long>, KMappedMarker {
    public final long first;
    public final long last;
    public final long step = 1;

    public LongProgression(long start, long end) {
        this.first = start;
        // align the last element to the step counted from the start
        if (start < end) {
            // With stepValue 1 every remainder is 0, so diff is 0 and last equals end; e.g. (3, 7)
            // keeps last 7.
            long stepValue = 1;
            long endMod = end % stepValue;
            if (endMod < 0) {
                endMod += stepValue;
            }
            long startMod = start % stepValue;
            if (startMod < 0) {
                startMod += stepValue;
            }
            long diff = (endMod - startMod) % stepValue;
            if (diff < 0) {
                diff += stepValue;
            }
            end -= diff;
        }
        // When start is not below end, the end is kept as given, so (5, 2) makes an empty
        // progression.
        this.last = end;
    }

    public final Iterator iterator() {
        return new LongProgressionIterator(this.first, this.last, this.step);
    }

}
