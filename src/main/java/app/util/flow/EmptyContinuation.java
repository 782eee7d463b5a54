package app.util.flow;

/**
 * Its context is kotlin.coroutines.EmptyCoroutineContext.INSTANCE, and resumeWith() discards any result, so resuming it does nothing.
 */
public final class EmptyContinuation implements kotlin.coroutines.Continuation<Object> {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
    }
}
