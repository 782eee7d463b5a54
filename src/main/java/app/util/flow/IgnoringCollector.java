/*
 * A collector that drops every value and returns Unit at once, never suspending;
 * ChannelFlowTransform.collect does not wrap it.
 */
package app.util.flow;

public final class IgnoringCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public static final IgnoringCollector INSTANCE = new IgnoringCollector();

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
