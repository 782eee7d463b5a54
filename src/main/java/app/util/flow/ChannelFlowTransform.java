/*
 * Adds an upstream flow to ChannelFlow and leaves subclasses one hook, flowCollect, which reads
 * upstream and emits to a given collector. That hook receives a ChannelCollector when a producer
 * channel runs it, and receives the caller's collector, possibly wrapped, when collect runs it
 * without a channel. context, capacity and onBufferOverflow from ChannelFlow decide which of these
 * paths is taken.
 */
package app.util.flow;

/**
 * Collects an upstream flow through flowCollect(). The channel is bypassed only in the -3 capacity
 * cases handled in collect().
 */
public abstract class ChannelFlowTransform<S, T> extends ChannelFlow<T> {

    /**
     * Stored with an unchecked cast from the covariant constructor type; here only toString reads
     * it.
     */
    public final kotlinx.coroutines.flow.Flow<S> upstream;

    public ChannelFlowTransform(kotlinx.coroutines.flow.Flow<? extends S> upstream, kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.upstream = (kotlinx.coroutines.flow.Flow<S>) upstream;
    }

    public abstract Object flowCollect(kotlinx.coroutines.flow.FlowCollector<? super T> flowCollector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @Override
    public final Object collectTo(kotlinx.coroutines.channels.ProducerScope<? super T> scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Wrapping the scope in ChannelCollector lets collect() recognise it later and skip the
        // SafeCollector wrap.
        Object objFlowCollect = flowCollect(new ChannelCollector<>(scope), continuation);
        // Any result other than COROUTINE_SUSPENDED means flowCollect finished, so Unit is
        // returned.
        if (objFlowCollect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objFlowCollect;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object obj = kotlin.Unit.INSTANCE;
        // Only capacity -3 may collect without a channel. Any other capacity goes through
        // ChannelFlow.collect.
        if (this.capacity == -3) {
            kotlin.coroutines.CoroutineContext context = continuation.getContext();
            kotlin.coroutines.CoroutineContext plus = context.plus(this.context);
            // If adding this.context leaves the caller's context unchanged, flowCollect runs
            // straight on the given collector with no wrapping.
            if (kotlin.jvm.internal.Intrinsics.areEqual(plus, context)) {
                Object objFlowCollect = flowCollect(flowCollector, continuation);
                if (objFlowCollect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objFlowCollect;
                }
                return obj;
            }
            kotlin.coroutines.ContinuationInterceptor.Key key = kotlin.coroutines.ContinuationInterceptor.Key;
            // Same dispatcher: collect in the new context without dispatching.
            if (kotlin.jvm.internal.Intrinsics.areEqual(plus.get(key), context.get(key))) {
                kotlin.coroutines.CoroutineContext context2 = continuation.getContext();
                // Collectors from this package are left as they are; any other collector is
                // wrapped in a SafeCollector bound to the caller's context.
                if (!(flowCollector instanceof ChannelCollector) && !(flowCollector instanceof IgnoringCollector)) {
                    flowCollector = new SafeCollector<>(flowCollector, context2);
                }
                TransformBlock transformBlock = new TransformBlock((ChannelFlowTransform<Object, Object>) this, null);
                // Switches to the merged context without a dispatch, installs its thread-context
                // elements, and runs transformBlock with the collector.
                Object objCollectWithContextUndispatched = kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched(plus, flowCollector, kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(plus), transformBlock, continuation);
                if (objCollectWithContextUndispatched == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objCollectWithContextUndispatched;
                }
                return obj;
            }
        }
        // Also reached when the capacity is -3 but the dispatcher changes; ChannelFlow.collect
        // then collects through a producer.
        Object objCollect = super.collect(flowCollector, continuation);
        if (objCollect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objCollect;
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Example: an upstream that prints as U, with a capacity of 64, gives "U ->
        // Name[capacity=64]".
        return this.upstream + " -> " + super.toString();
    }
}
