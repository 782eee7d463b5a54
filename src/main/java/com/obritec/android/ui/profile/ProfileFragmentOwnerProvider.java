/*
 * Returns the fragment it was built with; ProfileFragment passes itself, which makes that fragment
 * the view model owner at the root of its provider chain.
 */
package com.obritec.android.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProfileFragmentOwnerProvider extends Lambda implements Function0 {

    public final Fragment owner;

    public ProfileFragmentOwnerProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner;
    }
}
