// Stand-in for the bundled ad SDK's interstitial launcher (obfuscated oe.s_2; no public library).
// i(controller, activity, message) shows an interstitial through the controller (z2.f_2.show).
package oe;

import android.app.Activity;

import z2.f_2;

public final class s_2 {
    private s_2() {
    }

    public static void i(f_2 controller, Activity activity, String message) {
        controller.show(activity);
    }
}
