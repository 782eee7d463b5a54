package app.util.flow;

import java.util.ArrayList;

/**
 * Holds a context, a capacity and an overflow policy. fuse() merges another operator's settings
 * into these.
 */
public abstract class ChannelFlow<T> implements vg.b_2 {

    public final ag.f_2 context;
    public final int capacity;
    public final ug.f_2 onBufferOverflow;

    public ChannelFlow(ag.f_2 context, int capacity, ug.f_2 onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    @Override
    public Object a(vg.c_2 flowCollector, ag.d_2 continuation) {
        Object obj = a4.a_2.q(new CollectBlock(null, flowCollector, this), continuation);
        // Unless the call suspended, its result is dropped and xf.k_2.a is returned.
        return obj != bg.a_2.COROUTINE_SUSPENDED ? xf.k_2.a : obj;
    }

    public abstract ChannelFlow<T> create(ag.f_2 context, int capacity, ug.f_2 onBufferOverflow);

    public abstract Object collectTo(ug.p_2<? super T> scope, ag.d_2<? super xf.k_2> continuation);

    public final vg.b_2<T> fuse(ag.f_2 context, int capacity, ug.f_2 bufferOverflow) {
        ag.f_2 plus = context.Y(this.context);
        if (bufferOverflow == ug.f_2.SUSPEND) {
            // Combine the requested capacity with this flow's own; -3 and -2 are special capacity values.
            int i = this.capacity;
            // A -3 on either side yields the other value. A -2 on this side keeps the requested
            // value, and a -2 requested yields this value.
            if (i != -3) {
                if (capacity != -3) {
                    if (i != -2) {
                        if (capacity != -2) {
                            // Two real capacities add, for example 64 + 64 gives 128. A sum past
                            // Integer.MAX_VALUE wraps negative and is clamped to
                            // Integer.MAX_VALUE.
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
            // Under SUSPEND the merged flow keeps this flow's own overflow policy.
            bufferOverflow = this.onBufferOverflow;
        }
        // When nothing changed, this flow is returned instead of an equal new one.
        if (jg.i_2.a(plus, this.context) && capacity == this.capacity && bufferOverflow == this.onBufferOverflow) {
            return this;
        }
        return create(plus, capacity, bufferOverflow);
    }

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        // Values equal to ag.g_2.v, -3 or SUSPEND are omitted, giving text such as
        // "Name[capacity=64]".
        if (this.context != ag.g_2.v) {
            arrayList.add(android.support.v4.media.d_2.h("context=").append(this.context).toString());
        }
        if (this.capacity != -3) {
            arrayList.add(android.support.v4.media.d_2.h("capacity=").append(this.capacity).toString());
        }
        if (!(this.onBufferOverflow == ug.f_2.SUSPEND)) {
            arrayList.add(android.support.v4.media.d_2.h("onBufferOverflow=").append(this.onBufferOverflow).toString());
        }
        return androidx.fragment.app.f1_2.i(new StringBuilder().append(getClass().getSimpleName()).append('['), yf.m_2.R(arrayList, ", ", null, null, null, 62), ']');
    }
}
