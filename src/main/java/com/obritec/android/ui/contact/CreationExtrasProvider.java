/*
 * Supplies the CreationExtras that createViewModelLazy hands to the view model factory, taken from
 * the shared, lazily resolved store owner. invoke() resolves the owner rather than the
 * constructor, so building this provider inside the fragment's constructor does not touch the
 * owner early.
 */
package com.obritec.android.ui.contact;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy storeOwnerLazy;

    public CreationExtrasProvider(final Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.storeOwnerLazy.getValue();
        // A Fragment implements HasDefaultViewModelProviderFactory, so with FragmentProvider as
        // the source this is true and its default extras are used.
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
        // invoke() never returns null.
        if (extras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
