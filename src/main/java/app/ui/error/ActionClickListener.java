/*
 * Opens the link from ApiConstants with an ACTION_VIEW intent, started from the held fragment.
 */
package app.ui.error;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import config.ApiConstants;

/**
 * The common-error sheet's action button: opens the Telegram link.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * onClick never reads type, so every instance behaves the same.
     */
    public final int type;
    public final Fragment fragment;

    public ActionClickListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // This throws ActivityNotFoundException when no app handles the URI, and it needs the
        // fragment to be attached.
        this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiConstants.INSTANCE.getTelegramLink())));
    }
}
