/*
 * Wraps a PlayerActivity in a no-argument Kotlin function, so any holder of a Function0 can raise
 * the unknown-error toast on that activity without depending on its type.
 */
package com.obritec.android.ui.player;

import android.widget.Toast;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Shows the generic unknown-error toast on PlayerActivity. It returns Unit.INSTANCE.
 */
public final class PlayerActivityErrorToast extends Lambda implements Function0 {
    public final PlayerActivity activity;

    public PlayerActivityErrorToast(PlayerActivity activity) {
        // The 0 passed to Lambda is the arity, the zero parameters of Function0.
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
