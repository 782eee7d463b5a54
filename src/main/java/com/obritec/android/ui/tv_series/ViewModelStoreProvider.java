package com.obritec.android.ui.tv_series;

import android.support.v4.media.b_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    @Override
    public Object invoke() {
        return b_2.a(this.lazyOwner, "owner.viewModelStore");
    }

    /**
     * It receives the same owner lazy as the other providers, so the store comes from that one
     * owner.
     */
    public ViewModelStoreProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }
}
