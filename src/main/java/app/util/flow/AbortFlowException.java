/*
 * A cancellation thrown to stop a flow once no more elements are needed; it carries the collector
 * that raised it.
 */
package app.util.flow;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient kotlinx.coroutines.flow.FlowCollector<?> collector;

    public AbortFlowException(kotlinx.coroutines.flow.FlowCollector<?> flowCollector) {
        super("Flow was aborted, no more elements needed");
        this.collector = flowCollector;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // An empty stack trace avoids the cost of capturing one for an exception used for control
        // flow.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
