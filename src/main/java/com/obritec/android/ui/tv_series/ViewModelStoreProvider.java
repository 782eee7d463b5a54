/*
 * Gives createViewModelLazy the ViewModelStore of the shared lazily resolved owner. The created
 * view model is kept there and looked up on later requests.
 */
package com.obritec.android.ui.tv_series;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
    }

    public ViewModelStoreProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }
}
