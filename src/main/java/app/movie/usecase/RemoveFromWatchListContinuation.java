/*
 * Resumes RemoveFromWatchListUseCase's invoke. The coroutine machinery delivers the awaited step's
 * outcome to invokeSuspend, which saves it in result, sets the top bit of label and calls
 * invoke(null, this) again.
 */
package app.movie.usecase;

import java.io.Serializable;

/** Continuation of {@link RemoveFromWatchListUseCase}'s invoke. */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.obritec.domain.usecase.movie.RemoveFromWatchListUseCase", f = "RemoveFromWatchListUseCase.kt", l = {15, 17}, m = "invoke-gIAlu-s")
public final class RemoveFromWatchListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final RemoveFromWatchListUseCase useCase;
    public RemoveFromWatchListContinuation(RemoveFromWatchListUseCase useCase, kotlin.coroutines.Continuation<? super RemoveFromWatchListContinuation> completion)
    {
        super((kotlin.coroutines.Continuation) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        this.label |= 0x80000000;
        Serializable serializable = useCase.invoke(null, this);
        // Returning COROUTINE_SUSPENDED unchanged tells the caller the work is still pending; a
        // finished value is boxed in kotlin.Result, so the caller receives it in that form.
        return (serializable == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? serializable : new kotlin.Result<>(serializable);
    }
}
