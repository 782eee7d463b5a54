package com.obritec.android.ui.contact;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Supplies the view-model store of the lazily resolved owner, so the owner is only touched when
 * invoke() is called.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy storeOwnerLazy;

    public ViewModelStoreProvider(final Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.storeOwnerLazy.getValue()).getViewModelStore();
    }
}
