/*
 * A zero-argument Kotlin function that calls the wrapped owner producer and casts the result to
 * ViewModelStoreOwner; it throws ClassCastException if the produced object is not one.
 */
package com.obritec.android.ui.movies;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoviesStoreOwnerProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public MoviesStoreOwnerProducer(MoviesOwnerProducer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
