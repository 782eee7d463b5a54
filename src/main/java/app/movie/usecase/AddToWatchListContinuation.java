package app.movie.usecase;

import java.io.Serializable;

/** Continuation of {@link AddToWatchListUseCase}'s invoke. */
@cg.e(c = "com.obritec.domain.usecase.movie.AddToWatchListUseCase", f = "AddToWatchListUseCase.kt", l = {14, 15}, m = "invoke-gIAlu-s")
public final class AddToWatchListContinuation extends cg.c_2 {
    // The annotation lists two suspension points, so label must tell apart which one is resuming.
    public int label;
    public Object result;
    public final AddToWatchListUseCase useCase;
    public AddToWatchListContinuation(AddToWatchListUseCase useCase, ag.d_2<? super AddToWatchListContinuation> completion)
    {
        super((ag.d_2) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object r(Object obj)
    {
        this.result = obj;
        // The high bit flags a resume and leaves the stored state number in the low bits
        // unchanged.
        this.label |= 0x80000000;
        Serializable serializable = useCase.invoke(null, this);
        // Only a non-suspended result is wrapped, and the suspended marker passes through.
        return (serializable == bg.a_2.COROUTINE_SUSPENDED) ? serializable : new xf.g_2<>(serializable);
    }
}
