package com.obritec.android.ui.history;

import android.support.v4.media.b_2;

import functions.Function0;

import jvminternal.Lambda;

import stdlib.Lazy;

/**
 * Reads the store from the same lazy owner that the extras and factory getters use.
 */
public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    @Override
    public final Object invoke() {
        return b_2.a(this.lazyOwner, "owner.viewModelStore");
    }

    public ViewModelStoreGetter(final Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }
}
