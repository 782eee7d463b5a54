package com.obritec.android.ui.contact;

import androidx.fragment.app.Fragment;

import ig.a_2;

import jg.j_2;

/**
 * Supplies this fragment as the view-model store owner, returned unchanged by g().
 */
public final class FragmentProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object g() {
        return this.fragment;
    }
}
