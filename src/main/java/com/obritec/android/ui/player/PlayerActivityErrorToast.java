package com.obritec.android.ui.player;

import android.widget.Toast;

import ig.a_2;

import jg.j_2;

import xf.k_2;

/**
 * Shows the generic unknown-error toast on PlayerActivity. It returns k_2.a.
 */
public final class PlayerActivityErrorToast extends j_2 implements a_2 {
    public final PlayerActivity activity;

    public PlayerActivityErrorToast(PlayerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object g() {
        Toast.makeText(
          activity,
          com.obritec.android.R.string.msg_unknown_error,
          Toast.LENGTH_SHORT
        ).show();
        return k_2.a;
    }
}
