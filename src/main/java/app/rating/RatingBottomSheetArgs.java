/*
 * Carries the title that the rating sheet works on, read from its navigation Bundle under the key
 * "movie".
 */
package app.rating;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.obritec.domain.model.Movie;

import kotlin.jvm.internal.Intrinsics;

/**
 * The rating sheet's argument: the title, under "movie".
 */
public final class RatingBottomSheetArgs implements NavArgs {
    public final Movie movie;

    public RatingBottomSheetArgs(Movie movie) {
        this.movie = movie;
    }

    public static RatingBottomSheetArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so the Parcelable Movie can be rebuilt when the bundle is
        // read.
        bundle.setClassLoader(RatingBottomSheetArgs.class.getClassLoader());
        Movie movie = (Movie) bundle.getParcelable("movie");
        // A missing or null movie throws here, so fromBundle never returns arguments without a
        // title.
        if (movie == null) {
            throw new IllegalArgumentException("Required argument \"movie\" is missing or null");
        }
        return new RatingBottomSheetArgs(movie);
    }
}
