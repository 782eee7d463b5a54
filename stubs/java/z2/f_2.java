// Stand-in for the bundled ad SDK's interstitial controller (obfuscated z2.f_2; no public library).
// MainActivity builds it with f_2.a_2(activity): callbacks b (session start), c (resumed), d (error),
// buttons e_3 and closing settings f, then a(); a(requestCode, resultCode) takes activity results.
// No ad is ever loaded here, so no callback runs.
package z2;

import android.app.Activity;

import java.util.List;

import app.interstitial.ClosingSettings;
import app.interstitial.InterstitialButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class f_2 {
    public final a_2 options;

    f_2(a_2 options) {
        this.options = options;
    }

    public void a(int requestCode, int resultCode) {
    }

    public static final class a_2 {
        public final Activity activity;
        public Function0<Unit> b;
        public Function0<Unit> c;
        public Function0<Unit> d;
        public List<InterstitialButton> e_3;
        public ClosingSettings f;

        public a_2(Activity activity) {
            this.activity = activity;
        }

        public f_2 a() {
            return new f_2(this);
        }
    }
}
