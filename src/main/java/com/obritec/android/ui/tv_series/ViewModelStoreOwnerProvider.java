/*
 * Adapts the fragment provider into the owner supplier that TvSeriesFragment wraps in kotlin lazy.
 * The cast throws ClassCastException if the supplied object is not a ViewModelStoreOwner.
 */
package com.obritec.android.ui.tv_series;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public ViewModelStoreOwnerProvider(FragmentOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
