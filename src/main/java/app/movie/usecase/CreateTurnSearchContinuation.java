/*
 * Carries the resumable state of CreateTurnSearchUseCase's invoke. Each resume stores the incoming
 * value in result, marks label and calls invoke again with 0L, null and this object, so the use
 * case's progress is read from this continuation.
 */
package app.movie.usecase;

import java.io.Serializable;

/** Continuation of {@link CreateTurnSearchUseCase}'s invoke. */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.obritec.domain.usecase.movie.CreateTurnSearchUseCase", f = "CreateTurnSearchUseCase.kt", l = 10, m = "invoke-0E7RQCE")
public final class CreateTurnSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final CreateTurnSearchUseCase useCase;
    public CreateTurnSearchContinuation(CreateTurnSearchUseCase useCase, kotlin.coroutines.Continuation<? super CreateTurnSearchContinuation> completion)
    {
        super((kotlin.coroutines.Continuation) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        this.label |= 0x80000000;
        Serializable serializable = useCase.invoke(0L, null, this);
        // The suspended marker is returned as it is, telling the caller nothing is ready yet; any
        // other result is wrapped in kotlin.Result.
        return (serializable == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? serializable : new kotlin.Result<>(serializable);
    }
}
