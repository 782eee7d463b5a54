// Stand-in for the bundled ad/push SDK's start-up call in App.onCreate (obfuscated
// app.deviceinfo.u_2; no public library): u_2.a(application) does nothing here.
package app.deviceinfo;

import android.content.Context;

public final class u_2 {
    public static void a(Context context) {
    }
}
