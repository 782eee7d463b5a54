package app.util.flow;

/**
 * Its context is ag.g_2.v, and i() discards any result, so resuming it does nothing.
 */
public final class EmptyContinuation implements ag.d_2<Object> {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final ag.f_2 f() {
        return ag.g_2.v;
    }

    @Override
    public final void i(Object obj) {
    }
}
