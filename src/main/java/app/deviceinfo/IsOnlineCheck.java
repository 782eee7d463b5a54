/*
 * Suspend lambda that reports network reachability by opening a TCP socket to a fixed host on port
 * 53, returning Boolean.TRUE if it connects and Boolean.FALSE on any failure. invoke builds a
 * fresh instance for each call, ignores its first argument, and runs the body at once.
 */
package app.deviceinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.jvm.functions.Function2;

import kotlin.Result;
import kotlin.Unit;

import java.net.InetSocketAddress;
import java.net.Socket;

@DebugMetadata(c = "com.obritec.android.util.CoroutinesExtKt$isOnline$2", f = "CoroutinesExt.kt", l = {}, m = "invokeSuspend")
public final class IsOnlineCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public IsOnlineCheck(Continuation<? super IsOnlineCheck> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new IsOnlineCheck((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new IsOnlineCheck(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        kotlin.ResultKt.throwOnFailure(obj);
        try (Socket socket = new Socket()) {
            // connect blocks the calling thread for up to 1500 ms; the body has no suspension
            // point, so it finishes in one step, and try-with-resources closes the socket either
            // way.
            socket.connect(new InetSocketAddress("8.8.8.8", 53), 1500);
            result = Boolean.TRUE;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            result = Boolean.FALSE;
        }
        return result;
    }
}
