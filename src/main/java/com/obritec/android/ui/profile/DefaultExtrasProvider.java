package com.obritec.android.ui.profile;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ig.a_2;

import jg.j_2;

import xf.d_2;

/**
 * Falls back to i1.a_2.a_3.b when the owner lacks HasDefaultViewModelProviderFactory or gives no
 * creation extras.
 */
public final class DefaultExtrasProvider extends j_2 implements a_2 {

    public final d_2 lazy;

    public DefaultExtrasProvider(d_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public Object g() {

        ViewModelStoreOwner owner = g8.a_2.k(lazy);
        HasDefaultViewModelProviderFactory owner1 = owner instanceof HasDefaultViewModelProviderFactory
          ? ((HasDefaultViewModelProviderFactory) owner) : null;
        i1.a_2 extras = owner1 != null ? owner1.getDefaultViewModelCreationExtras() : null;

        return extras == null ? i1.a_2.a_3.b : extras;
    }
}
