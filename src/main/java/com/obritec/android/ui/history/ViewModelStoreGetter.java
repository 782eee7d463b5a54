/*
 * Gives createViewModelLazy the ViewModelStore of the lazily resolved owner, so HistoryViewModel
 * is kept in that owner's store.
 */
package com.obritec.android.ui.history;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the owner is not a ViewModelStoreOwner.
        return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
    }

    public ViewModelStoreGetter(final Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }
}
