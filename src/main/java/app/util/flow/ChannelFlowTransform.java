package app.util.flow;

/**
 * Collects an upstream flow through flowCollect(). The channel is bypassed only in the -3 capacity
 * cases handled in a().
 */
public abstract class ChannelFlowTransform<S, T> extends ChannelFlow<T> {

    public final vg.b_2<S> upstream;

    public ChannelFlowTransform(vg.b_2<? extends S> upstream, ag.f_2 context, int capacity, ug.f_2 onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.upstream = (vg.b_2<S>) upstream;
    }

    public abstract Object flowCollect(vg.c_2<? super T> flowCollector, ag.d_2<? super xf.k_2> continuation);

    @Override
    public final Object collectTo(ug.p_2<? super T> scope, ag.d_2<? super xf.k_2> continuation) {
        // Wrapping the scope in ChannelCollector lets a() recognise it later and skip the
        // SafeCollector wrap.
        Object objFlowCollect = flowCollect(new ChannelCollector<>(scope), continuation);
        if (objFlowCollect == bg.a_2.COROUTINE_SUSPENDED) {
            return objFlowCollect;
        }
        return xf.k_2.a;
    }

    @Override
    public final Object a(vg.c_2 flowCollector, ag.d_2 continuation) {
        Object obj = xf.k_2.a;
        // Only capacity -3 may collect without a channel. Any other capacity goes through
        // ChannelFlow.a.
        if (this.capacity == -3) {
            ag.f_2 context = continuation.f();
            ag.f_2 plus = context.Y(this.context);
            // If adding this.context leaves the caller's context unchanged, collection runs in
            // place.
            if (jg.i_2.a(plus, context)) {
                Object objFlowCollect = flowCollect(flowCollector, continuation);
                if (objFlowCollect == bg.a_2.COROUTINE_SUSPENDED) {
                    return objFlowCollect;
                }
                return obj;
            }
            ag.e.a_2 key = ag.e.a_2.v;
            // Same dispatcher: collect in the new context without dispatching.
            if (jg.i_2.a(plus.e(key), context.e(key))) {
                ag.f_2 context2 = continuation.f();
                // ChannelCollector and IgnoringCollector pass through as they are. Any other
                // collector is wrapped with the caller's context.
                if (!(flowCollector instanceof ChannelCollector) && !(flowCollector instanceof IgnoringCollector)) {
                    flowCollector = new SafeCollector<>(flowCollector, context2);
                }
                TransformBlock transformBlock = new TransformBlock((ChannelFlowTransform<Object, Object>) this, null);
                Object objCollectWithContextUndispatched = a4.a_2.X(plus, flowCollector, xg.v_2.b(plus), transformBlock, continuation);
                if (objCollectWithContextUndispatched == bg.a_2.COROUTINE_SUSPENDED) {
                    return objCollectWithContextUndispatched;
                }
                return obj;
            }
        }
        // Reached when capacity is not -3 or when the dispatchers differ.
        Object objCollect = super.a(flowCollector, continuation);
        if (objCollect == bg.a_2.COROUTINE_SUSPENDED) {
            return objCollect;
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Produces text such as "upstream -> Name[capacity=64]".
        return this.upstream + " -> " + super.toString();
    }
}
