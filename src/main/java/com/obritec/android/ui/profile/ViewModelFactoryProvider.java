package com.obritec.android.ui.profile;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import ig.a_2;

import jg.j_2;

import xf.d_2;

/**
 * Prefers the owner's default factory.
 */
public final class ViewModelFactoryProvider extends j_2 implements a_2 {

    public final Fragment fragment;
    public final d_2 lazy;

    public ViewModelFactoryProvider(Fragment fragment, d_2 lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public Object g() {
        ViewModelStoreOwner owner = g8.a_2.k(lazy);
        HasDefaultViewModelProviderFactory owner1 = owner instanceof HasDefaultViewModelProviderFactory
          ? ((HasDefaultViewModelProviderFactory) owner) : null;
        ViewModelProvider.Factory factory = owner1 != null ? owner1.getDefaultViewModelProviderFactory() : null;

        // If the owner is not a HasDefaultViewModelProviderFactory or gives no factory, this uses
        // the fragment's own default factory instead.
        Object defaultViewModelProviderFactory = factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;

        return defaultViewModelProviderFactory;
    }
}
