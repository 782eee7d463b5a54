/*
 * Continues TopSearchUseCase's argument-free invoke after it suspends. invokeSuspend saves the
 * resumed value in result, marks label and calls invoke with this object as the only argument.
 */
package app.movie.usecase;

import java.io.Serializable;

/** Continuation of {@link TopSearchUseCase}'s invoke. */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.obritec.domain.usecase.movie.TopSearchUseCase", f = "TopSearchUseCase.kt", l = 13, m = "invoke-IoAF18A")
public final class TopSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TopSearchUseCase savedUseCase;
    public int label;
    public Object result;
    public final TopSearchUseCase useCase;
    public TopSearchContinuation(TopSearchUseCase useCase, kotlin.coroutines.Continuation<? super TopSearchContinuation> completion)
    {
        super((kotlin.coroutines.Continuation) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Bit 31 is set while the low bits are kept, so label 0 becomes 0x80000000 and label 1
        // becomes 0x80000001.
        this.label |= 0x80000000;
        Serializable serializable = useCase.invoke(this);
        return (serializable == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? serializable : new kotlin.Result<>(serializable);
    }
}
