// Stand-in for the bundled ad/push SDK's entry point (obfuscated z2.a_2; no public library).
// App starts the SDK with z2.a_2.a.b.a(app, id, token, options, null); here that call does nothing.
package z2;

import android.app.Application;

public final class a_2 {
    public static final a_2 a = new a_2();
    public final Starter b = new Starter();

    public static final class Starter {
        public void a(Application application, String id, String token, h_2 options, Object listener) {
        }
    }
}
