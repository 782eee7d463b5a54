/*
 * Resumes FilterUseCase's invoke after a suspension. invokeSuspend records the resumed value, sets
 * the sign bit of label and re-enters invoke with null or zero for all eight value arguments and
 * this continuation as the last one.
 */
package app.movie.usecase;

/** Continuation of {@link FilterUseCase}'s invoke. */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.obritec.domain.usecase.movie.FilterUseCase", f = "FilterUseCase.kt", l = 30, m = "invoke-tZkwj4A")
public final class FilterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FilterUseCase savedUseCase;
    public int firstSpilledInt;
    public int secondSpilledInt;

    public int label;
    public Object result;
    public final FilterUseCase useCase;
    public FilterContinuation(FilterUseCase useCase, kotlin.coroutines.Continuation<? super FilterContinuation> completion)
    {
        super((kotlin.coroutines.Continuation) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Only bit 31 changes, so label 2 becomes 0x80000002 and the step number stays readable in
        // the low bits.
        this.label |= 0x80000000;
        Object value = useCase.invoke(null, 0, null, 0L, 0, 0, 0, 0, this);
        return (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? value : new kotlin.Result<>(value);
    }
}
