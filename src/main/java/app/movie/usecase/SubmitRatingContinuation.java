/*
 * Holds the resumption state for SubmitRatingUseCase's invoke. invokeSuspend records the incoming
 * value, flags label and re-enters invoke with 0L, 0 and this continuation.
 */
package app.movie.usecase;

import java.io.Serializable;

/** Continuation of {@link SubmitRatingUseCase}'s invoke. */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.obritec.domain.usecase.movie.SubmitRatingUseCase", f = "SubmitRatingUseCase.kt", l = 10, m = "invoke-0E7RQCE")
public final class SubmitRatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SubmitRatingUseCase useCase;
    public SubmitRatingContinuation(SubmitRatingUseCase useCase, kotlin.coroutines.Continuation<? super SubmitRatingContinuation> completion)
    {
        super((kotlin.coroutines.Continuation) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // The OR touches only the sign bit: a label of 1 becomes 0x80000001, and its low bits
        // still name the step to continue from.
        this.label |= 0x80000000;
        Serializable serializable = useCase.invoke(0L, 0, this);
        return (serializable == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? serializable : new kotlin.Result<>(serializable);
    }
}
