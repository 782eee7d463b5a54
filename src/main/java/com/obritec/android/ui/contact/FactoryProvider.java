package com.obritec.android.ui.contact;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import viewmodels.ResultUtils;

import ig.a_2;

import jg.i_2;
import jg.j_2;

import xf.d_2;

/**
 * Supplies the view model factory: the owner's default factory if it offers one, else the
 * fragment's.
 */
public final class FactoryProvider extends j_2 implements a_2 {
    public final Fragment fragment;
    public final d_2 storeOwnerLazy;

    public FactoryProvider(final Fragment fragment, final d_2 storeOwnerLazy) {
        super(0);
        this.fragment = fragment;
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object g() {
        final ViewModelStoreOwner owner = ResultUtils.ownerOf(this.storeOwnerLazy);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        }
        else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory factory;
        // A null factory from the owner is treated like no factory and falls through to the
        // fragment's.
        if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        }
        // The fragment's default factory is the last resort; the check below guards against it
        // being null.
        final ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
        i_2.e(defaultFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultFactory;
    }
}
