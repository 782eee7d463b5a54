/*
 * Calls the wrapped supplier and casts its result to ViewModelStoreOwner. A result of any other
 * type fails with ClassCastException, at the point where the shared lazy is first resolved.
 */
package com.obritec.android.ui.alert;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {

    public final Function0 ownerSupplier;

    public ViewModelStoreOwnerSupplier(final OwnerFragmentSupplier ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerSupplier.invoke();
    }
}
