/*
 * Holds the three navigation arguments of the download screen: movie, episode and season number.
 * fromBundle rebuilds them from a Bundle and needs all three keys to be present. Only movie is
 * required to be non-null; episode and seasonNumber may be null. equals, hashCode and toString all
 * work over those three fields, so two instances with equal fields count as the same arguments.
 */
package app.download;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.obritec.domain.model.Episode;
import com.obritec.domain.model.Movie;

import java.io.Serializable;


import kotlin.jvm.internal.Intrinsics;

public final class DownloadFragmentArgs implements NavArgs {

    public final Movie movie;

    public final Episode episode;

    public final String seasonNumber;

    public static final DownloadFragmentArgs fromBundle(Bundle bundle) {
        // The Bundle needs the app's class loader to unparcel Movie and Episode values in the get
        // calls below.
        bundle.setClassLoader(DownloadFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("movie")) {
            throw new IllegalArgumentException("Required argument \"movie\" is missing and does not have an android:defaultValue");
        }
        // A value can only be stored in a Bundle if it is Parcelable or Serializable; any other
        // type is rejected here.
        if (!Parcelable.class.isAssignableFrom(Movie.class) && !Serializable.class.isAssignableFrom(Movie.class)) {
            throw new UnsupportedOperationException(Movie.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The cast throws ClassCastException if the stored value is not a Movie.
        Movie movie = (Movie) bundle.get("movie");
        if (movie == null) {
            throw new IllegalArgumentException("Argument \"movie\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("episode")) {
            throw new IllegalArgumentException("Required argument \"episode\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Episode.class) && !Serializable.class.isAssignableFrom(Episode.class)) {
            throw new UnsupportedOperationException(Episode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The key must exist, but a null episode is accepted.
        Episode episode = (Episode) bundle.get("episode");
        if (!bundle.containsKey("seasonNumber")) {
            throw new IllegalArgumentException("Required argument \"seasonNumber\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getString yields null for a null value or a value that is not a String, so
        // seasonNumber may be null.
        String string = bundle.getString("seasonNumber");
        // The constructor takes episode first, then movie, which is not the order the fields are
        // declared in.
        return new DownloadFragmentArgs(episode, movie, string);
    }

    public DownloadFragmentArgs(Episode episode, Movie movie, String seasonNumber) {
        this.movie = movie;
        this.episode = episode;
        this.seasonNumber = seasonNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadFragmentArgs)) return false;
        DownloadFragmentArgs args = (DownloadFragmentArgs) o;
        return Intrinsics.areEqual(movie, args.movie) &&
                Intrinsics.areEqual(episode, args.episode) &&
                Intrinsics.areEqual(seasonNumber, args.seasonNumber);
    }

    @Override
    public int hashCode() {
        // movie is hashed without a null check, which relies on fromBundle never giving a null
        // movie. A null movie passed straight to the constructor makes this throw
        // NullPointerException.
        int result = movie.hashCode();
        // Null fields add 0, and each step multiplies by 31, so the field order changes the
        // result.
        result = 31 * result + (episode == null ? 0 : episode.hashCode());
        result = 31 * result + (seasonNumber == null ? 0 : seasonNumber.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DownloadFragmentArgs(movie=" + movie + ", episode=" + episode + ", seasonNumber=" + seasonNumber + ")";
    }
}
