/*
 * Chooses the ViewModelProvider.Factory for ProfileFragment's view model. It reads the owner from
 * the Lazy shared with the other providers and uses that owner's default factory, falling back to
 * the fragment's own default factory when the owner lacks HasDefaultViewModelProviderFactory or
 * returns null.
 */
package com.obritec.android.ui.profile;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy lazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory owner1 = owner instanceof HasDefaultViewModelProviderFactory
          ? ((HasDefaultViewModelProviderFactory) owner) : null;
        ViewModelProvider.Factory factory = owner1 != null ? owner1.getDefaultViewModelProviderFactory() : null;

        // With ProfileFragment as owner the first branch applies, since an androidx Fragment
        // implements HasDefaultViewModelProviderFactory.
        Object defaultViewModelProviderFactory = factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;

        return defaultViewModelProviderFactory;
    }
}
