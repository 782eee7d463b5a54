/*
 * Supplies the CreationExtras for HistoryFragment's view model lazy. It resolves the shared lazy
 * owner and returns that owner's default extras. It falls back to CreationExtras.Empty when the
 * owner lacks HasDefaultViewModelProviderFactory or reports null extras. HistoryFragment hands the
 * same lazy to ViewModelStoreGetter and FactoryGetter, so all three see one owner.
 */
package com.obritec.android.ui.history;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;


public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public CreationExtrasGetter(final Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    // Uses the owner's default extras when it provides them, else empty extras.
    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner on first use, and later reads reuse it.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        }
        CreationExtras extras = null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
