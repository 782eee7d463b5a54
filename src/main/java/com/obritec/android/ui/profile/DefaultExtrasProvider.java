/*
 * Supplies the CreationExtras used when ProfileFragment creates its view model, reading them from
 * the owner held in a shared Lazy. ProfileFragment gives this same Lazy to ViewModelStoreProvider
 * and ViewModelFactoryProvider, so the owner is resolved once and all three read the same object.
 */
package com.obritec.android.ui.profile;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Falls back to androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE when the owner lacks HasDefaultViewModelProviderFactory or gives no
 * creation extras.
 */
public final class DefaultExtrasProvider extends Lambda implements Function0 {

    public final Lazy lazy;

    public DefaultExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public Object invoke() {

        // The first getValue on the shared Lazy runs the owner provider; later reads reuse that
        // owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory owner1 = owner instanceof HasDefaultViewModelProviderFactory
          ? ((HasDefaultViewModelProviderFactory) owner) : null;
        androidx.lifecycle.viewmodel.CreationExtras extras = owner1 != null ? owner1.getDefaultViewModelCreationExtras() : null;

        return extras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : extras;
    }
}
