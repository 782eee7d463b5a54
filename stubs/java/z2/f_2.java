// Stand-in for the bundled ad SDK's interstitial controller (obfuscated z2.f_2; no public library).
// MainActivity builds it with f_2.a_2(activity): callbacks b, c and d, buttons e_3 and closing
// settings f, then a(). show(activity) (oe.s_2.i, castcontrol.CastController) loads an interstitial
// from the SDK's host (app.interstitial.data.InterstitialDataSourceImpl, publisher and zone as the
// SDK's start stored them) and opens co.dorvobex.interstitial.InterstitialActivity with it for a
// result; a failed load runs d. a(requestCode, resultCode) takes that result: 5678 (its button)
// reports the click (app.reporting.EventReporter) and runs b, 6543 (its image failed) runs d, a
// close runs c.
package z2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

import app.interstitial.ClosingSettings;
import app.interstitial.InterstitialButton;
import app.interstitial.InterstitialData;
import co.dorvobex.interstitial.InterstitialActivity;
import core.Storage;
import d3.EventTypes;
import di.ServiceLocator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class f_2 {
    public static final int REQUEST_CODE = 7201;

    public final a_2 options;
    private volatile String clickData;

    f_2(a_2 options) {
        this.options = options;
    }

    public void show(Activity activity) {
        new Thread(() -> {
            JSONObject answer;
            try {
                SharedPreferences prefs = activity.getSharedPreferences(Storage.PREFERENCES, 0);
                int pubId = prefs.getInt("DORVOBEX_PUB_ID", 0);
                long zone = prefs.getLong("DORVOBEX_INTERSTITIAL_DEFAULT_ZONE_ID", 0L);
                answer = new JSONObject(z2.a_2.<String>await(c -> ServiceLocator.interstitialDataSource
                        .getInterstitial(null, activity.getPackageName(), pubId, null, zone, null, null, c)));
            } catch (Exception e) {
                answer = null;
            }
            JSONObject loaded = answer;
            activity.runOnUiThread(() -> open(activity, loaded));
        }, "sdk-interstitial").start();
    }

    private void open(Activity activity, JSONObject answer) {
        if (answer == null) {
            options.d.invoke();
            return;
        }
        clickData = answer.optString("click_data");
        InterstitialData data = new InterstitialData(answer.optString("image_url"),
                options.e_3 != null ? options.e_3 : Collections.emptyList(), answer.optString("impression_data"), options.f);
        activity.startActivityForResult(new Intent(activity, InterstitialActivity.class).putExtra("INTERSTITIAL_DATA", data),
                REQUEST_CODE);
    }

    public void a(int requestCode, int resultCode) {
        if (requestCode != REQUEST_CODE) return;
        if (resultCode == 5678) {
            if (clickData != null) EventTypes.eventReporter.reportClick(clickData);
            options.b.invoke();
        } else if (resultCode == 6543) {
            options.d.invoke();
        } else {
            options.c.invoke();
        }
    }

    public static final class a_2 {
        public final Activity activity;
        public Function0<Unit> b = () -> Unit.INSTANCE;
        public Function0<Unit> c = () -> Unit.INSTANCE;
        public Function0<Unit> d = () -> Unit.INSTANCE;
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
