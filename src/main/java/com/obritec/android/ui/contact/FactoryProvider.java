/*
 * Supplies the ViewModelProvider.Factory for createViewModelLazy. It uses the owner's default
 * factory when the owner offers a non-null one and otherwise uses the fragment's own default
 * factory. ContactFragment passes in the same Lazy that the store and extras providers use, so all
 * three read one owner.
 */
package com.obritec.android.ui.contact;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy storeOwnerLazy;

    public FactoryProvider(final Fragment fragment, final Lazy storeOwnerLazy) {
        super(0);
        this.fragment = fragment;
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.storeOwnerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        }
        else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory factory;
        // The assignment inside the condition means a non-null factory from the owner is returned,
        // while a null one falls through to the fragment.
        if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        }
        final ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
        // Throws rather than returning null if the fragment gives no factory; the string is only
        // the error message.
        Intrinsics.checkNotNullExpressionValue(defaultFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultFactory;
    }
}
