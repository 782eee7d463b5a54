/*
 * Wraps the owner supplier and casts its result to ViewModelStoreOwner. HistoryFragment wraps this
 * in a lazy, so the cast runs once.
 */
package com.obritec.android.ui.history;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 ownerSupplier;

    public ViewModelStoreOwnerSupplier(final OwnerSupplier ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException when the supplied object is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner)this.ownerSupplier.invoke();
    }
}
