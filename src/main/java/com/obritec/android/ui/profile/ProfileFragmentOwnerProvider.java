package com.obritec.android.ui.profile;

import androidx.fragment.app.Fragment;

import ig.a_2;

import jg.j_2;

/**
 * Supplies the fragment passed in at construction as the owner, on every call.
 */
public final class ProfileFragmentOwnerProvider extends j_2 implements a_2 {

    public final Fragment owner;

    public ProfileFragmentOwnerProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object g() {
        return owner;
    }
}
