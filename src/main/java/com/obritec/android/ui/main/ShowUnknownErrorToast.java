/*
 * A zero-argument Kotlin function that, when invoked, shows a short toast with the unknown-error
 * message on the MainActivity it was built with, then returns Unit.
 */
package com.obritec.android.ui.main;

import android.widget.Toast;

import com.obritec.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowUnknownErrorToast extends Lambda implements Function0 {
    public final MainActivity activity;

    public ShowUnknownErrorToast(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, R.string.msg_unknown_error, 0).show();
        return Unit.INSTANCE;
    }
}
