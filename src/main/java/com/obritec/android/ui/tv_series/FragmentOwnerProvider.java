/*
 * Returns the fragment it was built with. TvSeriesFragment passes itself, so the fragment becomes
 * the ViewModelStoreOwner at the root of its view model provider chain.
 */
package com.obritec.android.ui.tv_series;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
