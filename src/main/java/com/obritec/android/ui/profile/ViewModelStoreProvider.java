package com.obritec.android.ui.profile;

import android.support.v4.media.b_2;

import ig.a_2;

import jg.j_2;

import xf.d_2;

/**
 * Each call goes through the shared lazy, the same one the extras and factory providers use.
 */
public final class ViewModelStoreProvider extends j_2 implements a_2 {

    public final d_2 lazy;

    public ViewModelStoreProvider(d_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public Object g() {
        return b_2.a(lazy, "owner.viewModelStore");
    }
}
