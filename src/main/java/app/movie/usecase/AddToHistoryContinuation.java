package app.movie.usecase;

import java.io.Serializable;

/** Continuation of {@link AddToHistoryUseCase}'s invoke. */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.obritec.domain.usecase.movie.AddToHistoryUseCase", f = "AddToHistoryUseCase.kt", l = {15}, m = "invoke-gIAlu-s")
public final class AddToHistoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // The high bit set in invokeSuspend is kept apart from the state held in the low bits.
    public int label;
    public Object result;
    public final AddToHistoryUseCase useCase;
    public AddToHistoryContinuation(AddToHistoryUseCase useCase, kotlin.coroutines.Continuation<? super AddToHistoryContinuation> completion)
    {
        super((kotlin.coroutines.Continuation) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // The high bit marks this object as a resumed continuation rather than a fresh caller's
        // one.
        this.label |= 0x80000000;
        Serializable serializable = useCase.invoke(null, this);
        // The suspended marker passes through unchanged, and any other result is wrapped.
        return (serializable == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? serializable : new kotlin.Result<>(serializable);
    }
}
