// Stand-in for the start-up call of the bundled ad/push SDK made when the database is built
// (obfuscated g6.o_2; no public library): g6.o_2.a.h(context) does nothing here.
package g6;

import android.content.Context;

public final class o_2 {
    public static final o_2 a = new o_2();

    public void h(Context context) {
    }
}
