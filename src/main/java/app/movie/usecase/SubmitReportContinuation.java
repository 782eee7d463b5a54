/*
 * Resumes SubmitReportUseCase's invoke. invokeSuspend first stores the resumed value in result and
 * sets label's high bit, then re-enters invoke with 0L, two nulls and this object.
 */
package app.movie.usecase;

import java.io.Serializable;

/** Continuation of {@link SubmitReportUseCase}'s invoke. */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.obritec.domain.usecase.movie.SubmitReportUseCase", f = "SubmitReportUseCase.kt", l = 11, m = "invoke-BWLJW6A")
public final class SubmitReportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SubmitReportUseCase useCase;
    public SubmitReportContinuation(SubmitReportUseCase useCase, kotlin.coroutines.Continuation<? super SubmitReportContinuation> completion)
    {
        super((kotlin.coroutines.Continuation) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        this.label |= 0x80000000;
        Serializable serializable = useCase.invoke(0L, null, null, this);
        // Only the suspension marker escapes unwrapped, so the caller keeps waiting; every other
        // value arrives inside a kotlin.Result.
        return (serializable == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? serializable : new kotlin.Result<>(serializable);
    }
}
