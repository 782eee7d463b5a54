package app.movie.usecase;

import java.io.Serializable;

/** Continuation of {@link AddToHistoryUseCase}'s invoke. */
@cg.e(c = "com.obritec.domain.usecase.movie.AddToHistoryUseCase", f = "AddToHistoryUseCase.kt", l = {15}, m = "invoke-gIAlu-s")
public final class AddToHistoryContinuation extends cg.c_2 {
    // The high bit set in r is kept apart from the state held in the low bits.
    public int label;
    public Object result;
    public final AddToHistoryUseCase useCase;
    public AddToHistoryContinuation(AddToHistoryUseCase useCase, ag.d_2<? super AddToHistoryContinuation> completion)
    {
        super((ag.d_2) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object r(Object obj)
    {
        this.result = obj;
        // The high bit marks this object as a resumed continuation rather than a fresh caller's
        // one.
        this.label |= 0x80000000;
        Serializable serializable = useCase.invoke(null, this);
        // The suspended marker passes through unchanged, and any other result is wrapped.
        return (serializable == bg.a_2.COROUTINE_SUSPENDED) ? serializable : new xf.g_2<>(serializable);
    }
}
