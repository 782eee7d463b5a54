package com.obritec.android.ui.download;

import com.obritec.domain.model.MovieDownload;

import app.download.DownloadMovieRequest;

import ig.l_2;

import jg.i_2;
import jg.j_2;

import xf.k_2;

/**
 * Click callback for a MovieDownload: navigates with a DownloadMovieRequest and returns k_2.a
 * whether or not navigation succeeds.
 */
public final class DownloadActionHandler extends j_2 implements l_2 {
    public final DownloadFragment fragment;

    @Override
    public final Object b(final Object o) {
        // Throws ClassCastException for any argument that is not a MovieDownload.
        final MovieDownload movieDownload = (MovieDownload)o;
        i_2.f(movieDownload, "it");
        try {
            a4.a_2.x(this.fragment).l(new DownloadMovieRequest(movieDownload));
        }
        catch (Exception ex) {
            // Navigation failures are ignored.
        }
        return k_2.a;
    }

    public DownloadActionHandler(final DownloadFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
