// Stand-in for the bundled ad SDK's interstitial controller (castcontrol.CastController; no public
// library), the movie player's counterpart of z2.f_2 in MainActivity. Built with
// CastController.Builder(activity): callbacks onSessionStart, onSessionResumed, onError, buttons
// interstitial(...) and closingSettings(...), then build(). It works through a z2.f_2 built from
// them (onSessionStart as its b, onSessionResumed as c, onError as d): show puts up the
// interstitial, schedule does so after delay milliseconds, handleActivityResult takes its result.
package castcontrol;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.interstitial.ClosingSettings;
import app.interstitial.InterstitialButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import z2.f_2;

public final class CastController {
    public final Builder options;
    private final f_2 controller;

    CastController(Builder options) {
        this.options = options;
        f_2.a_2 builder = new f_2.a_2(options.activity);
        builder.b = run(options.onSessionStart);
        builder.c = run(options.onSessionResumed);
        builder.d = run(options.onError);
        builder.e_3 = options.buttons;
        builder.f = options.closingSettings;
        controller = builder.a();
    }

    private static Function0<Unit> run(Function0<?> callback) {
        return () -> {
            if (callback != null) callback.invoke();
            return Unit.INSTANCE;
        };
    }

    public void show(Activity activity) {
        controller.show(activity);
    }

    public void schedule(Activity activity, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> show(activity), delay);
    }

    public void handleActivityResult(int requestCode, int resultCode) {
        controller.a(requestCode, resultCode);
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
