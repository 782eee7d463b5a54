package com.obritec.android.ui.contact;

import android.support.v4.media.b_2;

import ig.a_2;

import jg.j_2;

import xf.d_2;

/**
 * Supplies the view-model store of the lazily resolved owner, so the owner is only touched when
 * g() is called.
 */
public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final d_2 storeOwnerLazy;

    public ViewModelStoreProvider(final d_2 storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object g() {
        return b_2.a(this.storeOwnerLazy, "owner.viewModelStore");
    }
}
