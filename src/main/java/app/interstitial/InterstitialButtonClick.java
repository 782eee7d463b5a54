package app.interstitial;

import android.app.Activity;
import android.view.View;

import co.dorvobex.interstitial.InterstitialActivity;

/**
 * Kind 0 of ClickHandler (which stays out of the build for its library kinds): a tap on the
 * interstitial's button closes it with result 5678.
 */
public final class InterstitialButtonClick implements View.OnClickListener {
    public final InterstitialActivity target;

    public InterstitialButtonClick(InterstitialActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Activity interstitial = this.target;
        // The result has to be set before finish() to reach the caller.
        interstitial.setResult(5678);
        interstitial.finish();
    }
}
