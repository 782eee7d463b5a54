package com.obritec.android.ui.contact;

import androidx.lifecycle.ViewModelStoreOwner;

import ig.a_2;

import jg.j_2;

public final class StoreOwnerProvider extends j_2 implements a_2 {
    public final a_2 ownerProvider;

    public StoreOwnerProvider(final FragmentProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object g() {
        // Throws ClassCastException if the provided object is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.ownerProvider.g();
    }
}
