// Stand-in for the bundled ad SDK's interstitial controller (castcontrol.CastController; no public
// library), the movie player's counterpart of z2.f_2 in MainActivity. Built with
// CastController.Builder(activity): callbacks onSessionStart, onSessionResumed, onError, buttons
// interstitial(...) and closingSettings(...), then build(); show / schedule put up the interstitial,
// handleActivityResult takes activity results. No ad is ever loaded here, so no callback runs.
package castcontrol;

import android.app.Activity;

import java.util.List;

import app.interstitial.ClosingSettings;
import app.interstitial.InterstitialButton;
import kotlin.jvm.functions.Function0;

public final class CastController {
    public final Builder options;

    CastController(Builder options) {
        this.options = options;
    }

    public void show(Activity activity) {
    }

    public void schedule(Activity activity, long delay) {
    }

    public void handleActivityResult(int requestCode, int resultCode) {
    }

    public static final class Builder {
        public final Activity activity;
        public Function0<?> onSessionStart;
        public Function0<?> onSessionResumed;
        public Function0<?> onError;
        public List<InterstitialButton> buttons;
        public ClosingSettings closingSettings;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder onSessionStart(Function0<?> callback) {
            onSessionStart = callback;
            return this;
        }

        public Builder onSessionResumed(Function0<?> callback) {
            onSessionResumed = callback;
            return this;
        }

        public Builder onError(Function0<?> callback) {
            onError = callback;
            return this;
        }

        public Builder interstitial(List<InterstitialButton> buttons) {
            this.buttons = buttons;
            return this;
        }

        public Builder closingSettings(ClosingSettings closingSettings) {
            this.closingSettings = closingSettings;
            return this;
        }

        public CastController build() {
            return new CastController(this);
        }
    }
}
