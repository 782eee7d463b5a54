/*
 * Cancellation signalling that a child of a scoped flow was cancelled; it skips capturing a stack
 * trace.
 */
package app.util.flow;

import java.util.concurrent.CancellationException;

public final class ChildCancelledException extends CancellationException {
    public ChildCancelledException() {
        super("Child of the scoped flow was cancelled");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
