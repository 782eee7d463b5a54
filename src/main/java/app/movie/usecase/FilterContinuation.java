package app.movie.usecase;

/** Continuation of {@link FilterUseCase}'s invoke. */
@cg.e(c = "com.obritec.domain.usecase.movie.FilterUseCase", f = "FilterUseCase.kt", l = 30, m = "invoke-tZkwj4A")
public final class FilterContinuation extends cg.c_2 {
    /**
     * These fields keep values across the suspension so that the resumed invoke can continue with
     * them.
     */
    public FilterUseCase savedUseCase;
    public int firstSpilledInt;
    public int secondSpilledInt;

    public int label;
    public Object result;
    public final FilterUseCase useCase;
    public FilterContinuation(FilterUseCase useCase, ag.d_2<? super FilterContinuation> completion)
    {
        super((ag.d_2) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object r(Object obj)
    {
        this.result = obj;
        // The high bit flags a resume, and the state number in the lower bits is preserved.
        this.label |= 0x80000000;
        Object value = useCase.invoke(null, 0, null, 0L, 0, 0, 0, 0, this);
        // The suspended marker passes through, and any other value is wrapped.
        return (value == bg.a_2.COROUTINE_SUSPENDED) ? value : new xf.g_2<>(value);
    }
}
