/*
 * Returns the fragment it was built with. This is the start of the owner chain, and
 * ViewModelStoreOwnerSupplier casts the result to ViewModelStoreOwner.
 */
package com.obritec.android.ui.alert;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public OwnerFragmentSupplier(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
