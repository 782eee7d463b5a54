/*
 * Continuation frame for a suspending call in MoviePlayerViewModel. When resumed, it stores the
 * result, sets the top bit of label, and calls MoviePlayerViewModel.notifyNoPlayableSource again
 * with itself, so that method can continue from where it suspended.
 */
package app.player.collect;

import com.obritec.android.ui.player.MoviePlayerViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.obritec.android.ui.player.MoviePlayerViewModel",
        f = "MoviePlayerViewModel.kt",
        l = {120},
        m = "noPlayableSource"
)
public final class NoPlayableSourceContinuation extends ContinuationImpl {
    // Holds the value the coroutine was resumed with, which notifyNoPlayableSource reads back on
    // re-entry.
    public Object result;
    public int label;

    public final MoviePlayerViewModel viewModel;

    public MoviePlayerViewModel viewModelRef;

    public NoPlayableSourceContinuation(MoviePlayerViewModel viewModel, Continuation<? super NoPlayableSourceContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // In the usual Kotlin coroutine pattern, the sign bit marks this frame as resumed, so the
        // re-entered method reuses this object instead of allocating a new frame.
        this.label |= Integer.MIN_VALUE;
        return MoviePlayerViewModel.notifyNoPlayableSource(this.viewModel, this);
    }
}
