/*
 * Adapts a FragmentProvider into the function that ContactFragment wraps with LazyKt.lazy. The
 * cast means a non-owner result fails when the Lazy is first read.
 */
package com.obritec.android.ui.contact;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public StoreOwnerProvider(final FragmentProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
