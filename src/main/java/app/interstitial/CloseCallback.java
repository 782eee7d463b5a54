/*
 * Adapts a no-argument completion action to a callback that takes one string. The string is
 * ignored, for example the error message when this serves as InterstitialTask's download error
 * handler, and onDone runs.
 */
package app.interstitial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseCallback extends Lambda implements Function1 {
    public final Function0<Unit> onDone;

    public CloseCallback(Function0<Unit> onDone) {
        super(1);
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
