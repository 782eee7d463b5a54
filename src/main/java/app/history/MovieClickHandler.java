/*
 * Turns a movie click into navigation to the movie detail screen from the history fragment. It
 * exposes a function reference to the fragment's onMovieClick so that equality follows that bound
 * function.
 */
package app.history;

import app.di2.GotoMovieDetailDirections;
import app.ui.base.ValueCallback;

import com.obritec.domain.model.Movie;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MovieClickHandler implements ValueCallback, FunctionAdapter {
    public final PageHistoryFragment historyFragment;

    public MovieClickHandler(PageHistoryFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    public final void accept(Object obj) {
        Movie movie = (Movie) obj;
        Intrinsics.checkNotNullParameter(movie, "p0");
        // A non-Movie value throws ClassCastException at the cast above; navigation passes false
        // as the second direction argument.
        this.historyFragment.navigate(new GotoMovieDetailDirections(movie, false));
    }

    @Override
    public final FunctionReferenceImpl getFunctionDelegate() {
        return new FunctionReferenceImpl(1, this.historyFragment, PageHistoryFragment.class, "onMovieClick", "onMovieClick(Lcom/obritec/domain/model/Movie;)V", 0);
    }

    @Override
    public final boolean equals(Object object) {
        // Two handlers bound to the same fragment compare equal because their delegates name the
        // same function on the same receiver; hashCode uses the delegate too, to stay consistent.
        return ((object instanceof ValueCallback) && (object instanceof FunctionAdapter)) ? Intrinsics.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) object).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
