/*
 * Limits a stack trace to 1024 frames. It applies the given trimmers in order, stops as soon as
 * the trace fits, and falls back to head-and-tail trimming if the chain leaves it too long.
 */
package stacktrace;

/**
 * Helper implementation to allow chaining different trimmers into the chain to trim a stacktrace.
 */
public final class ChainedStackTrimmer implements StackTraceTrimmer {
    public final StackTraceTrimmer[] trimmers;
    public final HeadTailStackTrimmer fallbackTrimmer;

    public ChainedStackTrimmer(final StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        fallbackTrimmer = new HeadTailStackTrimmer();
    }

    @Override
    public final StackTraceElement[] trim(final StackTraceElement[] stackTraceElements) {
        if (stackTraceElements.length <= 1024) {
            return stackTraceElements;
        }

        StackTraceElement[] trimmed = stackTraceElements;
        for (var trimmer : trimmers) {
            if (trimmed.length <= 1024) {
                break;
            }

            trimmed = trimmer.trim(trimmed);
        }

        // For example, 3000 frames that the chain cuts to 1500 still exceed the limit, so the
        // fallback returns exactly 1024.
        if (trimmed.length > 1024) {
            trimmed = fallbackTrimmer.trim(trimmed);
        }

        return trimmed;
    }
}
