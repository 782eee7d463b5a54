/*
 * A zero-argument function object whose invoke builds a new TrailerViewModel on each call.
 * TrailerActivity hands the shared INSTANCE to kotlin lazy, which calls it at most once per
 * activity.
 */
package com.obritec.android.ui.trailer;

import movie.TrailerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrailerViewModelFactory extends Lambda implements Function0 {
    public final static TrailerViewModelFactory INSTANCE = new TrailerViewModelFactory();

    public TrailerViewModelFactory() {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        return new TrailerViewModel();
    }
}
