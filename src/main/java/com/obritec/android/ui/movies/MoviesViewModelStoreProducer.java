/*
 * A zero-argument Kotlin function that returns the ViewModelStore of the owner held in the shared
 * Lazy, so the view model is kept in that owner's store and reused from it.
 */
package com.obritec.android.ui.movies;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoviesViewModelStoreProducer extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }

    public MoviesViewModelStoreProducer(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
