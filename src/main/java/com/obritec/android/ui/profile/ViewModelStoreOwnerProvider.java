package com.obritec.android.ui.profile;

import ig.a_2;

import jg.j_2;

/**
 * Forwards every call to the wrapped provider. Nothing is cached here.
 */
public final class ViewModelStoreOwnerProvider extends j_2 implements a_2 {

    public final a_2 ownerProvider;

    public ViewModelStoreOwnerProvider(ProfileFragmentOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object g() {
        return ownerProvider.g();
    }
}
