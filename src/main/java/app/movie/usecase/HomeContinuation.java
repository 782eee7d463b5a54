/*
 * Continues HomeUseCase after a suspension by calling its loadHome method rather than invoke,
 * passing only this continuation. The resumed value is stored in result first.
 */
package app.movie.usecase;

/** Continuation of {@link HomeUseCase}'s invoke. */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.obritec.domain.usecase.movie.HomeUseCase", f = "HomeUseCase.kt", l = 13, m = "invoke-IoAF18A")
public final class HomeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HomeUseCase savedUseCase;
    public int label;
    public Object result;
    public final HomeUseCase useCase;
    public HomeContinuation(HomeUseCase useCase, kotlin.coroutines.Continuation<? super HomeContinuation> completion)
    {
        super((kotlin.coroutines.Continuation) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Setting bit 31 keeps the step counter in the low bits, so 1 reads back as 0x80000001.
        this.label |= 0x80000000;
        Object serializable = useCase.loadHome(this);
        // The suspension marker passes through; any other value is wrapped in kotlin.Result.
        return (serializable == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? serializable : new kotlin.Result<>(serializable);
    }
}
