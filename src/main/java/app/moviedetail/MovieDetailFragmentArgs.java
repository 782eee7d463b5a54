/*
 * Navigation arguments for the movie detail screen: a required movie and a required
 * fromNotification flag. fromBundle reads both from a Bundle and rejects missing keys or a null
 * movie. equals and hashCode compare both fields, so two argument sets match only when movie and
 * flag both match.
 */
package app.moviedetail;

import android.os.Bundle;
import android.os.Parcelable;

import com.obritec.domain.model.Movie;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class MovieDetailFragmentArgs implements NavArgs {
    public final Movie movie;
    public final boolean fromNotification;

    public MovieDetailFragmentArgs(Movie movie, boolean z) {
        this.movie = movie;
        this.fromNotification = z;
    }

    @Override
    public final String toString() {
        // Prints both fields, for example "MovieDetailFragmentArgs(movie=...,
        // fromNotification=true)".
        return "MovieDetailFragmentArgs(movie=" + this.movie + ", fromNotification=" + this.fromNotification + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieDetailFragmentArgs)) {
            return false;
        }
        MovieDetailFragmentArgs movieDetailFragmentArgs = (MovieDetailFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.movie, movieDetailFragmentArgs.movie)) {
            return false;
        }
        return this.fromNotification == movieDetailFragmentArgs.fromNotification;
    }

    @Override
    public final int hashCode() {
        // Combines as movie hash times 31 plus 1 for true or 0 for false; a movie hashing to 10
        // with the flag set gives 311.
        int iHashCode = this.movie.hashCode() * 31;
        boolean z = this.fromNotification;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return iHashCode + i;
    }

    public static final MovieDetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle needs this class loader to unmarshal the Movie class when reading it.
        bundle.setClassLoader(MovieDetailFragmentArgs.class.getClassLoader());
        // Keys are checked in order: a missing movie is reported before a missing flag.
        if (!bundle.containsKey("movie")) {
            throw new IllegalArgumentException("Required argument \"movie\" is missing and does not have an android:defaultValue");
        }
        // Reading is only allowed when Movie implements Parcelable or Serializable; otherwise the
        // final UnsupportedOperationException is thrown.
        if (Parcelable.class.isAssignableFrom(Movie.class) || Serializable.class.isAssignableFrom(Movie.class)) {
            Movie movie = (Movie) bundle.get("movie");
            if (movie == null) {
                throw new IllegalArgumentException("Argument \"movie\" is marked as non-null but was passed a null value.");
            }
            // The flag has no default, so its key must be present even when false.
            if (bundle.containsKey("fromNotification")) {
                return new MovieDetailFragmentArgs(movie, bundle.getBoolean("fromNotification"));
            }
            throw new IllegalArgumentException("Required argument \"fromNotification\" is missing and does not have an android:defaultValue");
        }
        throw new UnsupportedOperationException(Movie.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    /** Whether the screen was opened from a notification, under the name the fragment reads. */
    public final boolean getFormNotification() {
        return this.fromNotification;
    }
}
