package stacktrace;

/**
 * Trims given stacktraces to make them smaller.
 */
public interface StackTraceTrimmer {
    /**
     * Trims given stacktrace into be smaller, if possible.
     *
     * @param stackTraceElements Actual exception's stacktrace
     * @return New, trimmed stacktrace
     */
    StackTraceElement[] trim(final StackTraceElement[] stackTraceElements);
}
