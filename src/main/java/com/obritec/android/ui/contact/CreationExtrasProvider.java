package com.obritec.android.ui.contact;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import viewmodels.ResultUtils;

import ig.a_2;

import jg.j_2;

import xf.d_2;

/**
 * Supplies creation extras for the view model factory.
 */
public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final d_2 storeOwnerLazy;

    public CreationExtrasProvider(final d_2 storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object g() {
        final ViewModelStoreOwner owner = ResultUtils.ownerOf(this.storeOwnerLazy);
        final boolean hasFactory = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        }
        else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Owners without a default factory, or returning null extras, get CreationExtras.Empty, so
        // g() never returns null.
        if (extras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
