package app.movie.usecase;

import java.io.Serializable;

/** Continuation of {@link SubmitRatingUseCase}'s invoke. */
@cg.e(c = "com.obritec.domain.usecase.movie.SubmitRatingUseCase", f = "SubmitRatingUseCase.kt", l = 10, m = "invoke-0E7RQCE")
public final class SubmitRatingContinuation extends cg.c_2 {
    /**
     * Holds the state of invoke between suspensions, and result carries the value that invoke is
     * resumed with.
     */
    public int label;
    public Object result;
    public final SubmitRatingUseCase useCase;
    public SubmitRatingContinuation(SubmitRatingUseCase useCase, ag.d_2<? super SubmitRatingContinuation> completion)
    {
        super((ag.d_2) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object r(Object obj)
    {
        this.result = obj;
        // The high bit marks this continuation as resumed, and the lower bits keep the saved
        // state.
        this.label |= 0x80000000;
        Serializable serializable = useCase.invoke(0L, 0, this);
        // The suspended marker is returned unwrapped, and anything else is wrapped.
        return (serializable == bg.a_2.COROUTINE_SUSPENDED) ? serializable : new xf.g_2<>(serializable);
    }
}
