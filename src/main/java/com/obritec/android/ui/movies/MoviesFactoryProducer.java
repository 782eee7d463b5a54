/*
 * Chooses the ViewModelProvider.Factory for a view model. It prefers the default factory of the
 * owner held in the shared Lazy. It falls back to the given fragment's default factory when the
 * owner lacks HasDefaultViewModelProviderFactory or returns null. The result is null-checked
 * before it is returned.
 */
package com.obritec.android.ui.movies;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoviesFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public MoviesFactoryProducer(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Resolves the shared Lazy, so this producer and the store and extras producers built on
        // the same Lazy all see one owner instance.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory defaults;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            defaults = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaults = null;
        }
        ViewModelProvider.Factory factory;
        // Falls back to the fragment's own factory when the owner provides none
        if (defaults == null || (factory = defaults.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if even the fragment's factory is null, so the caller never receives null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
