package com.obritec.android.ui.player;

import android.widget.Toast;

import ig.a_2;

import jg.j_2;

import xf.k_2;

/**
 * Shows the generic unknown-error toast on the movie player screen. It returns k_2.a.
 */
public final class MoviePlayerErrorToast extends j_2 implements a_2 {
    public final MoviePlayerActivity activity;

    public MoviePlayerErrorToast(MoviePlayerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object g() {
        Toast.makeText(
          activity,
          com.obritec.android.R.string.msg_unknown_error,
          Toast.LENGTH_SHORT
        ).show();
        return k_2.a;
    }
}
