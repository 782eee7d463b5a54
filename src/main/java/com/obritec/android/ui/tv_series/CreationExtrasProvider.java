/*
 * Supplies the CreationExtras for a lazily created view model, reading them from the shared lazily
 * resolved owner.
 */
package com.obritec.android.ui.tv_series;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    @Override
    public Object invoke() {
        // Resolving lazyOwner here rather than in the constructor means the owner is not reached
        // until the view model is first requested.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        Object extras = owner instanceof HasDefaultViewModelProviderFactory ? owner : null;
        extras = (extras != null ? ((HasDefaultViewModelProviderFactory) extras).getDefaultViewModelCreationExtras() : null);
        // If the owner lacks HasDefaultViewModelProviderFactory or returns null extras,
        // CreationExtras.Empty is used instead, so the result is never null.
        return (CreationExtras) (extras == null ? CreationExtras.Empty.INSTANCE : extras);
    }

    public CreationExtrasProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }
}
