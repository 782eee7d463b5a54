/*
 * Base for flows that carry a coroutine context, a buffer capacity and an overflow policy. collect
 * runs a CollectBlock for the collector inside coroutineScope, and collectTo is the producer hook
 * that subclasses implement. fuse merges a requested context, capacity and policy with these
 * values, and calls create for a new instance only when the merged values differ.
 */
package app.util.flow;

import java.util.ArrayList;

public abstract class ChannelFlow<T> implements kotlinx.coroutines.flow.Flow {

    public final kotlin.coroutines.CoroutineContext context;
    public final int capacity;
    public final kotlinx.coroutines.channels.BufferOverflow onBufferOverflow;

    public ChannelFlow(kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // coroutineScope returns only after every child the block starts has completed.
        Object obj = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new CollectBlock(null, flowCollector, this), continuation);
        // Unless the call suspended, its result is dropped and kotlin.Unit.INSTANCE is returned.
        return obj != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : obj;
    }

    public abstract ChannelFlow<T> create(kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow);

    public abstract Object collectTo(kotlinx.coroutines.channels.ProducerScope<? super T> scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Example with SUSPEND: a capacity of 64 here and 16 requested gives 80, and a sum that
     * overflows to a negative value becomes Integer.MAX_VALUE. If this.capacity is -3, the
     * requested value is kept. A requested -3 or -2 yields this.capacity, and if this.capacity is
     * -2, any request other than -3 is kept.
     */
    public final kotlinx.coroutines.flow.Flow<T> fuse(kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow bufferOverflow) {
        // plus lets its argument win, so for any shared key this flow's own context elements
        // replace the requested ones.
        kotlin.coroutines.CoroutineContext plus = context.plus(this.context);
        if (bufferOverflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND) {
            // Combine the requested capacity with this flow's own; -3 and -2 are special capacity values.
            int i = this.capacity;
            if (i != -3) {
                if (capacity != -3) {
                    if (i != -2) {
                        if (capacity != -2) {
                            int i3 = i + capacity;
                            capacity = i3 < 0 ? Integer.MAX_VALUE : i3;
                        } else {
                            capacity = i;
                        }
                    }
                } else {
                    capacity = i;
                }
            }
            // A SUSPEND request keeps this flow's own policy. Any other policy replaces it and
            // leaves the requested capacity unchanged.
            bufferOverflow = this.onBufferOverflow;
        }
        // Returns this when nothing changed, so no equal copy is allocated.
        if (kotlin.jvm.internal.Intrinsics.areEqual(plus, this.context) && capacity == this.capacity && bufferOverflow == this.onBufferOverflow) {
            return this;
        }
        return create(plus, capacity, bufferOverflow);
    }

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        // Values equal to kotlin.coroutines.EmptyCoroutineContext.INSTANCE, -3 or SUSPEND are omitted, giving text such as
        // "Name[capacity=64]".
        if (this.context != kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            arrayList.add(new StringBuilder("context=").append(this.context).toString());
        }
        if (this.capacity != -3) {
            arrayList.add(new StringBuilder("capacity=").append(this.capacity).toString());
        }
        if (!(this.onBufferOverflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND)) {
            arrayList.add(new StringBuilder("onBufferOverflow=").append(this.onBufferOverflow).toString());
        }
        // A limit of -1 means no limit, so the "..." truncation text never appears.
        return new StringBuilder().append(getClass().getSimpleName()).append('[').append(kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null)).append(']').toString();
    }
}
