/*
 * Coroutine body that passes the stored Android Context to g6.o_2.a.h and then finishes with Unit.
 * It has no suspension points. The coroutine machinery calls create to bind a new instance to a
 * completion continuation. invoke does create and invokeSuspend in one step, so each run gets its
 * own instance carrying the same context.
 */
package app.di;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.obritec.data.di.AppModule$provideAppDatabase$1",
        f = "AppModule.kt",
        l = {},
        m = "invokeSuspend")
public final class AppDatabaseInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public AppDatabaseInitializer(Context context, Continuation<? super AppDatabaseInitializer> completion) {
        // Arity 2 matches Function2, which takes a receiver scope and a continuation.
        super(2, (Continuation) completion);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AppDatabaseInitializer(this.context, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppDatabaseInitializer) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failed Result, this rethrows that failure before any
        // work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        g6.o_2.a.h(this.context);
        return Unit.INSTANCE;
    }
}
