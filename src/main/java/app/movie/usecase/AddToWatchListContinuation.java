package app.movie.usecase;

import java.io.Serializable;

/** Continuation of {@link AddToWatchListUseCase}'s invoke. */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.obritec.domain.usecase.movie.AddToWatchListUseCase", f = "AddToWatchListUseCase.kt", l = {14, 15}, m = "invoke-gIAlu-s")
public final class AddToWatchListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // The annotation lists two suspension points, so label must tell apart which one is resuming.
    public int label;
    public Object result;
    public final AddToWatchListUseCase useCase;
    public AddToWatchListContinuation(AddToWatchListUseCase useCase, kotlin.coroutines.Continuation<? super AddToWatchListContinuation> completion)
    {
        super((kotlin.coroutines.Continuation) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // The high bit flags a resume and leaves the stored state number in the low bits
        // unchanged.
        this.label |= 0x80000000;
        Serializable serializable = useCase.invoke(null, this);
        // Only a non-suspended result is wrapped, and the suspended marker passes through.
        return (serializable == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? serializable : new kotlin.Result<>(serializable);
    }
}
