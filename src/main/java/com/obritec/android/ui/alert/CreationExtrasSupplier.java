/*
 * Supplies the CreationExtras used when the error fragment's ViewModel is created. It resolves the
 * shared lazy owner and returns that owner's default creation extras if the owner provides a
 * default factory.
 */
package com.obritec.android.ui.alert;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasSupplier extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public CreationExtrasSupplier(final Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        boolean hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaultFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }

        // Falls back to CreationExtras.Empty when the owner has no default factory or returns null
        // extras, so the caller always gets a non-null value.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
