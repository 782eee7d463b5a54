/*
 * Cuts a trace longer than 1024 frames to exactly 1024 by keeping its first and last frames and
 * dropping the middle.
 */
package stacktrace;

/**
 * Trimmer implementation that uses head and tail of stacktrace.
 */
public final class HeadTailStackTrimmer implements StackTraceTrimmer {
    public final int maxSize;

    public HeadTailStackTrimmer() {
        this.maxSize = 1024;
    }

    @Override
    public final StackTraceElement[] trim(final StackTraceElement[] stackTraceElements) {
        if (stackTraceElements.length <= maxSize) {
            return stackTraceElements;
        }

        final int halfLimit = maxSize / 2;
        // With 2000 frames, indices 0 to 511 and 1488 to 1999 are kept. An odd limit would give
        // the extra frame to the head.
        final int firstLeg = maxSize - halfLimit;

        final StackTraceElement[] trimmed = new StackTraceElement[maxSize];

        System.arraycopy(stackTraceElements, 0, trimmed, 0, firstLeg);
        System.arraycopy(
                stackTraceElements, stackTraceElements.length - halfLimit,
                trimmed, firstLeg, halfLimit
        );

        return trimmed;
    }
}
