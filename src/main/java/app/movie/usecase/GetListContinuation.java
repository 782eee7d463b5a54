/*
 * Drives the resumption of GetListUseCase's invoke. Each call to invokeSuspend saves the delivered
 * value in result, sets label's top bit and runs invoke again with null and zero arguments,
 * handing over this object as the continuation.
 */
package app.movie.usecase;

/** Continuation of {@link GetListUseCase}'s invoke. */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.obritec.domain.usecase.movie.GetListUseCase", f = "GetListUseCase.kt", l = 21, m = "invoke-yxL6bBk")
public final class GetListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public GetListUseCase savedUseCase;
    public int firstSpilledInt;
    public int secondSpilledInt;

    public int label;
    public Object result;
    public final GetListUseCase useCase;
    public GetListContinuation(GetListUseCase useCase, kotlin.coroutines.Continuation<? super GetListContinuation> completion)
    {
        super((kotlin.coroutines.Continuation) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        this.label |= 0x80000000;
        Object value = useCase.invoke(null, null, 0, 0, this);
        // COROUTINE_SUSPENDED is compared by reference and forwarded so the caller waits; a
        // completed value is boxed in kotlin.Result.
        return (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? value : new kotlin.Result<>(value);
    }
}
