// Stand-in for the bundled ad/push SDK's start-up call in App.onCreate (obfuscated
// app.deviceinfo.u_2; no public library): u_2.a(application) builds the SDK's services for the
// application (initialization.PerseveranceInitializer).
package app.deviceinfo;

import android.content.Context;

import di.ServiceLocator;

public final class u_2 {
    public static void a(Context context) {
        ServiceLocator.INSTANCE.getInitializer().initialize(context);
    }
}
