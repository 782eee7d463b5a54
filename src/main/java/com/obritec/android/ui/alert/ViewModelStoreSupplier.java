package com.obritec.android.ui.alert;

import android.support.v4.media.b_2;

import functions.Function0;

import internal.Lambda;

import stdlib.Lazy;

/**
 * Store supplier passed to createViewModelLazy. It reads the owner from the shared owner lazy.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return b_2.a(this.ownerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreSupplier(final Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
