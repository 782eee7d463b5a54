/*
 * Forwards to the function it holds; in ProfileFragment that returns the fragment, which the
 * shared Lazy then keeps as the view model owner.
 */
package com.obritec.android.ui.profile;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 ownerProvider;

    public ViewModelStoreOwnerProvider(ProfileFragmentOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object invoke() {
        // The result is not cast here; readers of the shared Lazy cast it to ViewModelStoreOwner.
        return ownerProvider.invoke();
    }
}
