package app.movie.usecase;

import java.io.Serializable;

/** Continuation of {@link TopSearchUseCase}'s invoke. */
@cg.e(c = "com.obritec.domain.usecase.movie.TopSearchUseCase", f = "TopSearchUseCase.kt", l = 13, m = "invoke-IoAF18A")
public final class TopSearchContinuation extends cg.c_2 {
    /**
     * Keeps the use case across the suspension, and label and result track the progress and the
     * resumed value.
     */
    public TopSearchUseCase savedUseCase;
    public int label;
    public Object result;
    public final TopSearchUseCase useCase;
    public TopSearchContinuation(TopSearchUseCase useCase, ag.d_2<? super TopSearchContinuation> completion)
    {
        super((ag.d_2) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object r(Object obj)
    {
        this.result = obj;
        // Setting the high bit marks a resume, and the lower bits keep the saved state.
        this.label |= 0x80000000;
        Serializable serializable = useCase.invoke(this);
        // Only results other than the suspended marker are wrapped.
        return (serializable == bg.a_2.COROUTINE_SUSPENDED) ? serializable : new xf.g_2<>(serializable);
    }
}
