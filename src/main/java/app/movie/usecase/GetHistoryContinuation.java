/*
 * Holds the coroutine state for GetHistoryUseCase's invoke. When resumed, invokeSuspend stores the
 * result, flags label and calls invoke(null, 0, this), returning either the suspension marker or
 * the value wrapped in kotlin.Result.
 */
package app.movie.usecase;

/** Continuation of {@link GetHistoryUseCase}'s invoke. */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.obritec.domain.usecase.movie.GetHistoryUseCase", f = "GetHistoryUseCase.kt", l = 24, m = "invoke-0E7RQCE")
public final class GetHistoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public GetHistoryUseCase savedUseCase;
    public int label;
    public Object result;
    public final GetHistoryUseCase useCase;
    public GetHistoryContinuation(GetHistoryUseCase useCase, kotlin.coroutines.Continuation<? super GetHistoryContinuation> completion)
    {
        super((kotlin.coroutines.Continuation) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // The OR leaves any existing step bits intact; a label of 0 becomes 0x80000000, the
        // smallest int.
        this.label |= 0x80000000;
        Object serializable = useCase.invoke(null, 0, this);
        return (serializable == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? serializable : new kotlin.Result<>(serializable);
    }
}
