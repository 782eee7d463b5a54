/*
 * Navigation arguments for a player-selection screen: a required Movie and an Episode that may be
 * null. fromBundle reads both from a Bundle, requiring both keys to be present and the movie to be
 * non-null. equals, hashCode and toString work on the two fields.
 */
package app.ui.player;

import android.os.Bundle;
import android.os.Parcelable;

import com.obritec.domain.model.Episode;
import com.obritec.domain.model.Movie;


import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectPlayerFragmentArgs implements androidx.navigation.NavArgs {

  @NotNull
  public final Movie movie;
  @Nullable
  public final Episode episode;

  public static final SelectPlayerFragmentArgs fromBundle(@NotNull Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Set before reading so that Parcelable values are rebuilt with this app's class loader.
    bundle.setClassLoader(SelectPlayerFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("movie")) throw new IllegalArgumentException("Required argument \"movie\" is missing and does not have an android:defaultValue");

    // Checks the class, not the value: Movie must be Parcelable or Serializable to be read from a
    // Bundle here.
    if (!Parcelable.class.isAssignableFrom(Movie.class) && !Serializable.class.isAssignableFrom(Movie.class)) {
      throw new UnsupportedOperationException(Movie.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    Movie movie = (Movie) bundle.get("movie");
    if (movie == null) {
      throw new IllegalArgumentException("Argument \"movie\" is marked as non-null but was passed a null value.");
    }
    // The key must be present even though its value may be null, which is how an absent episode is
    // passed.
    if (!bundle.containsKey("episode")) {
      throw new IllegalArgumentException("Required argument \"episode\" is missing and does not have an android:defaultValue");
    }
    if (!Parcelable.class.isAssignableFrom(Episode.class) && !Serializable.class.isAssignableFrom(Episode.class)) {
      throw new UnsupportedOperationException(Episode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    Episode episode = (Episode) bundle.get("episode");

    return new SelectPlayerFragmentArgs(movie, episode);
  }

  @NotNull
  public String toString() {
    return "SelectPlayerFragmentArgs(movie=" + this.movie + ", episode=" + this.episode + ')';
  }



  public SelectPlayerFragmentArgs(@NotNull Movie movie, @Nullable Episode episode) {
    this.movie = movie;
    this.episode = episode;

  }



  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof SelectPlayerFragmentArgs) {
        SelectPlayerFragmentArgs that = (SelectPlayerFragmentArgs)other;
        if (Intrinsics.areEqual(this.movie, that.movie) && Intrinsics.areEqual(this.episode, that.episode)) {
          return true;
        }
      }

      return false;
    }
        else {
      return true;
    }
  }



  /**
   * Combines the two hashes as movie * 31 + episode, counting a null episode as 0; for example,
   * hashes of 10 and 3 give 313.
   */
  public int hashCode() {
    int result = this.movie.hashCode();
    Episode episode = this.episode;
    return result * 31 + (episode == null ? 0 : episode.hashCode());
  }
}
