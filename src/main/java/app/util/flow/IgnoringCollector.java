package app.util.flow;

public final class IgnoringCollector implements vg.c_2<Object> {
    public static final IgnoringCollector INSTANCE = new IgnoringCollector();

    /**
     * Drops every value without suspending. ChannelFlowTransform never wraps this collector.
     */
    @Override
    public final Object n(Object obj, ag.d_2<? super xf.k_2> continuation) {
        return xf.k_2.a;
    }
}
