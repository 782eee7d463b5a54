/*
 * Resumes GetReportTopicsUseCase's invoke, which takes no argument besides its continuation.
 * invokeSuspend keeps the resumed value in result, marks label and re-enters invoke with this
 * object.
 */
package app.movie.usecase;

import java.io.Serializable;

/** Continuation of {@link GetReportTopicsUseCase}'s invoke. */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.obritec.domain.usecase.movie.GetReportTopicsUseCase", f = "GetReportTopicsUseCase.kt", l = 12, m = "invoke-IoAF18A")
public final class GetReportTopicsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public GetReportTopicsUseCase savedUseCase;
    public int label;
    public Object result;
    public final GetReportTopicsUseCase useCase;
    public GetReportTopicsContinuation(GetReportTopicsUseCase useCase, kotlin.coroutines.Continuation<? super GetReportTopicsContinuation> completion)
    {
        super((kotlin.coroutines.Continuation) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        this.label |= 0x80000000;
        Serializable serializable = useCase.invoke(this);
        // If invoke suspends again, its marker goes back to the caller unchanged; otherwise the
        // returned Serializable is wrapped in kotlin.Result before being handed on.
        return (serializable == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? serializable : new kotlin.Result<>(serializable);
    }
}
