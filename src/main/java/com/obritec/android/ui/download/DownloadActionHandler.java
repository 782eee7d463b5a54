package com.obritec.android.ui.download;

import com.obritec.domain.model.MovieDownload;

import app.download.DownloadMovieRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Click callback for a MovieDownload: navigates with a DownloadMovieRequest and returns Unit.INSTANCE
 * whether or not navigation succeeds.
 */
public final class DownloadActionHandler extends Lambda implements Function1 {
    public final DownloadFragment fragment;

    @Override
    public final Object invoke(final Object o) {
        // Throws ClassCastException for any argument that is not a MovieDownload.
        final MovieDownload movieDownload = (MovieDownload)o;
        Intrinsics.checkNotNullParameter(movieDownload, "it");
        try {
            androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(new DownloadMovieRequest(movieDownload));
        }
        catch (Exception ex) {
            // Navigation failures are ignored.
        }
        return Unit.INSTANCE;
    }

    public DownloadActionHandler(final DownloadFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
