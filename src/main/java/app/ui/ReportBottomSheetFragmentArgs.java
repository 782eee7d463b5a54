/*
 * Rebuilds the report sheet's navigation argument from a Bundle and requires a Movie parcelable
 * under "movie".
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.obritec.domain.model.Movie;

import kotlin.jvm.internal.Intrinsics;

/**
 * The report sheet's argument: the title, under "movie".
 */
public final class ReportBottomSheetFragmentArgs implements NavArgs {
    public final Movie movie;

    public ReportBottomSheetFragmentArgs(Movie movie) {
        this.movie = movie;
    }

    public static ReportBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before getParcelable so that the Bundle can unparcel the Movie
        // class.
        bundle.setClassLoader(ReportBottomSheetFragmentArgs.class.getClassLoader());
        Movie movie = (Movie) bundle.getParcelable("movie");
        // A missing key and a stored null both end here, so no args object ever holds a null
        // movie.
        if (movie == null) {
            throw new IllegalArgumentException("Required argument \"movie\" is missing or null");
        }
        return new ReportBottomSheetFragmentArgs(movie);
    }
}
