/*
 * Supplies the CreationExtras for creating a view model. It resolves the store owner from a shared
 * Lazy and returns that owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory; otherwise it returns CreationExtras.Empty.
 */
package com.obritec.android.ui.movies;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoviesExtrasProducer extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public MoviesExtrasProducer(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy here creates the owner on first use rather than at construction, and
        // later calls reuse the same owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory defaults;
        if (hasDefaults) {
            defaults = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaults = null;
        }
        if (defaults != null) {
            extras = defaults.getDefaultViewModelCreationExtras();
        }
        // Never returns null: an owner without the interface and a null extras value both end at
        // Empty.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
