/*
 * Sends a clicked Movie to one of four behaviours chosen by kind, with target holding the object
 * that behaviour acts on. Kinds 0, 2 and every other value cast target to a fragment and navigate
 * to the movie detail screen with the flag false. Kind 1 passes the movie to a listener instead.
 * Each kind must be paired with a target of the matching type, because a mismatch fails with
 * ClassCastException when accept runs.
 */
package app.category.work;

import app.ui.base.BaseFragment;
import app.ui.base.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

import com.obritec.android.ui.category.CategoryFragment;
import com.obritec.domain.model.Movie;

import app.di2.GotoMovieDetailDirections;

import home.adapter.MovieActionListener;

import app.similar.ui.SimilarFragment;

import watchlist.page.PageWatchListFragment;

public final class ClickHandler
  implements ValueCallback<Movie>
{
  /**
   * Picks the branch in accept: 0 category fragment, 1 listener, 2 similar fragment, any other
   * value watch list fragment.
   */
  public final int kind;
  /**
   * The object the chosen branch casts and acts on; its runtime type must match kind.
   */
  public final Object target;

  public ClickHandler(int paramInt, Object paramObject)
  {
    this.kind = paramInt;
    this.target = paramObject;
  }
  
  @Override
  public final void accept(Movie paramObject)
  {
    switch (this.kind)
    {
    case 0: 
    {
      BaseFragment localBaseFragment = (CategoryFragment)this.target;
      Movie movie = (Movie)paramObject;
      Intrinsics.checkNotNullParameter(localBaseFragment, "this$0");
      Intrinsics.checkNotNullParameter(movie, "it");
      int k = CategoryFragment.CLASS_INIT;
      localBaseFragment.navigateWithDirections(new GotoMovieDetailDirections(movie, false));
      return;
    }
    case 1: 
    {
      MovieActionListener localMovieActionListener = (MovieActionListener)this.target;
      Movie movie = (Movie)paramObject;
      Intrinsics.checkNotNullParameter(localMovieActionListener, "$listener");
      Intrinsics.checkNotNullParameter(movie, "it");
      localMovieActionListener.onMovieClick(movie);
      return;
    }
    case 2: 
    {
      BaseFragment localBaseFragment = (SimilarFragment)this.target;
      Movie movie = (Movie)paramObject;
      Intrinsics.checkNotNullParameter(localBaseFragment, "this$0");
      Intrinsics.checkNotNullParameter(movie, "it");
      GotoMovieDetailDirections directions = new GotoMovieDetailDirections(movie, false);
      int j = SimilarFragment.CLASS_INIT;
      localBaseFragment.navigateWithDirections(directions);
      return;
    }
    // Every kind other than 0, 1 or 2 lands here, so an unexpected kind is handled as the watch
    // list case.
    default: 
    {
      BaseFragment localBaseFragment = (PageWatchListFragment)this.target;
      Movie movie = (Movie)paramObject;
      Intrinsics.checkNotNullParameter(localBaseFragment, "this$0");
      Intrinsics.checkNotNullParameter(movie, "it");
      int i = PageWatchListFragment.CLASS_INIT;
      localBaseFragment.navigateWithDirections(new GotoMovieDetailDirections(movie, false));
      return;
    }
    }
  }
}
