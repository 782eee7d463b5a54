package com.obritec.android.ui.trailer;

import android.view.View;

/**
 * The trailer screen's close button (kind 6 of the click listener app.interstitial.ClickHandler,
 * which stays out of the build): finishes the screen.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((TrailerActivity) this.target).finish();
    }
}
