package app.util.flow;

/**
 * Carries a cause beside a context. Every lookup and fold goes to the delegate, so the cause
 * changes no result.
 */
public final class CombinedContext implements ag.f_2 {
    public final Throwable cause;
    public final ag.f_2 delegate;

    public CombinedContext(ag.f_2 coroutineContext, Throwable th) {
        this.cause = th;
        this.delegate = coroutineContext;
    }

    @Override
    public final ag.f_2 E(ag.f_2.c_2<?> key) {
        return this.delegate.E(key);
    }

    @Override
    public final ag.f_2 Y(ag.f_2 coroutineContext) {
        // Returns the delegate's merge, so the cause is not carried into the merged context.
        return this.delegate.Y(coroutineContext);
    }

    @Override
    public final <E extends ag.f_2.b_2> E e(ag.f_2.c_2<E> key) {
        return this.delegate.e(key);
    }

    @Override
    public final <R> R h0(R r, ig.p_2<? super R, ? super ag.f_2.b_2, ? extends R> foldFunction) {
        return this.delegate.h0(r, foldFunction);
    }
}
