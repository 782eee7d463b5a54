package app.movie.usecase;

/** Continuation of {@link GetListUseCase}'s invoke. */
@cg.e(c = "com.obritec.domain.usecase.movie.GetListUseCase", f = "GetListUseCase.kt", l = 21, m = "invoke-yxL6bBk")
public final class GetListContinuation extends cg.c_2 {
    /**
     * Values kept here survive the suspension so that the resumed invoke can pick up where it
     * stopped.
     */
    public GetListUseCase savedUseCase;
    public int firstSpilledInt;
    public int secondSpilledInt;

    public int label;
    public Object result;
    public final GetListUseCase useCase;
    public GetListContinuation(GetListUseCase useCase, ag.d_2<? super GetListContinuation> completion)
    {
        super((ag.d_2) completion);
        this.useCase = useCase;
    }
    
    @Override
    public final Object r(Object obj)
    {
        this.result = obj;
        // Setting the high bit signals a resume and keeps the state in the low bits.
        this.label |= 0x80000000;
        Object value = useCase.invoke(null, null, 0, 0, this);
        // The suspended marker passes through, and any other value is wrapped.
        return (value == bg.a_2.COROUTINE_SUSPENDED) ? value : new xf.g_2<>(value);
    }
}
