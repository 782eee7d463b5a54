/*
 * Wraps a MoviePlayerActivity in a no-argument Kotlin function, so code that accepts a Function0
 * can raise the unknown-error toast on that screen without knowing the activity type.
 */
package com.obritec.android.ui.player;

import android.widget.Toast;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Shows the generic unknown-error toast on the movie player screen. It returns Unit.INSTANCE.
 */
public final class MoviePlayerErrorToast extends Lambda implements Function0 {
    public final MoviePlayerActivity activity;

    public MoviePlayerErrorToast(MoviePlayerActivity activity) {
        // The 0 given to Lambda is the arity, matching the zero parameters of Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Toast.makeText(
          activity,
          com.obritec.android.R.string.msg_unknown_error,
          Toast.LENGTH_SHORT
        ).show();
        return Unit.INSTANCE;
    }
}
