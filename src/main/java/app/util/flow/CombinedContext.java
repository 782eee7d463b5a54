/*
 * A CoroutineContext that forwards get, fold, plus and minusKey to a delegate and keeps a
 * Throwable cause beside it. No context operation uses the cause, so lookups behave exactly like
 * the delegate's. Because plus and minusKey return the delegate's results, the wrapper and its
 * cause drop out after either call.
 */
package app.util.flow;

public final class CombinedContext implements kotlin.coroutines.CoroutineContext {
    public final Throwable cause;
    public final kotlin.coroutines.CoroutineContext delegate;

    public CombinedContext(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
        this.cause = th;
        this.delegate = coroutineContext;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }

    @Override
    public final <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return this.delegate.get(key);
    }

    @Override
    public final <R> R fold(R r, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> foldFunction) {
        return this.delegate.fold(r, foldFunction);
    }
}
