/*
 * One callback type stands in for many small callbacks, and the kind given at construction picks
 * the branch inside apply and h. In apply, kind 2 queries the transport contexts that have events
 * and maps the cursor with a kind-3 instance, kind 3 turns cursor rows into a list, and other
 * unmatched kinds read a single long. h rebuilds objects from a Bundle, one kind per target type.
 * Only apply and h consult kind; every other method behaves the same for any kind.
 */
package app.support;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;

import f5.d1_2;
import f5.h1_2;
import f5.k1_2;
import f5.q0_2;
import f5.q1;
import f5.s1_2;
import f5.t1;
import f5.u0_2;

import j6.m0_2;
import j6.n0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

public final class DispatchingCallback implements n.a_2, b5.r_2.a_2, f5.h_2.a_2, g7.p_2.b_2, g7.f_2, g7.p_2.a_2, l5.l_2,
        x5.r_2.f_2, d6.g_2.a_2, sc.f_2.a_2, wb.a_2.a_3 {

    public final int kind;

    public DispatchingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                return ((z1.a_2) o).k();
            case 1:
                return ((z1.e) o).A0();
            case 2: {
                SQLiteDatabase database = (SQLiteDatabase) o;
                r4.b_2 unused = b5.r_2.A;
                // The join keeps only contexts referenced by at least one event, and distinct
                // removes repeats when a context has several events.
                return b5.r_2.L(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new DispatchingCallback(3));
            }
            case 3: {
                Cursor cursor = (Cursor) o;
                r4.b_2 unused = b5.r_2.A;
                ArrayList<Object> contexts = new ArrayList<>();
                // Columns are read by position from the select above: 1 is backend_name, 2
                // priority and 3 extras; column 0, the id, is not used.
                while (cursor.moveToNext()) {
                    u4.j_2.a_2 builder = u4.s_2.a();
                    builder.b(cursor.getString(1));
                    builder.c(e5.a_2.b(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // Extras are stored Base64-encoded; a null column stays null instead of being
                    // decoded.
                    builder.b = extras == null ? null : Base64.decode(extras, 0);
                    contexts.add(builder.a());
                }
                return contexts;
            }
            default: {
                Cursor cursor = (Cursor) o;
                r4.b_2 unused = b5.r_2.A;
                // Reads only the first row: a cursor with rows yields its first column as a Long,
                // an empty one yields null.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
        }
    }

    @Override
    public final f5.h_2 h(Bundle bundle) {
        switch (kind) {
            case 5: {
                u0_2.b_2.a_2 builder = new u0_2.b_2.a_2();
                // A missing start key reads as 0 and a missing end as Long.MIN_VALUE; the checks
                // require start to be non-negative and end to be either that default or
                // non-negative.
                long start = bundle.getLong(u0_2.b_2.b(0), 0L);
                g7.a_2.b(start >= 0L);
                builder.a = start;
                long end = bundle.getLong(u0_2.b_2.b(1), Long.MIN_VALUE);
                g7.a_2.b(end == Long.MIN_VALUE || end >= 0L);
                builder.b = end;
                builder.c = bundle.getBoolean(u0_2.b_2.b(2), false);
                builder.d = bundle.getBoolean(u0_2.b_2.b(3), false);
                builder.e = bundle.getBoolean(u0_2.b_2.b(4), false);
                return new u0_2.c_2(builder);
            }
            case 7: {
                // Integer.toString(0, 36) is the key "0", and its value selects the decoder, so
                // type 2 goes to q1.y; a missing key reads as -1 and, like any value outside 0 to
                // 3, throws IllegalArgumentException.
                int type = bundle.getInt(Integer.toString(0, 36), -1);
                f5.h_2 rating;
                if (type == 0) {
                    rating = q0_2.y.h(bundle);
                } else if (type == 1) {
                    rating = d1_2.x.h(bundle);
                } else if (type == 2) {
                    rating = q1.y.h(bundle);
                } else if (type == 3) {
                    rating = s1_2.y.h(bundle);
                } else {
                    throw new IllegalArgumentException("Unknown RatingType: " + type);
                }
                return (k1_2) rating;
            }
            case 8: {
                int index = bundle.getInt(t1.b_2.i(0), 0);
                long duration = bundle.getLong(t1.b_2.i(1), -9223372036854775807L);
                long position = bundle.getLong(t1.b_2.i(2), 0L);
                boolean flag = bundle.getBoolean(t1.b_2.i(3));
                Bundle extraBundle = bundle.getBundle(t1.b_2.i(4));
                // Without a nested bundle the default k6.a_2.B is used rather than null.
                k6.a_2 extra = extraBundle != null ? (k6.a_2) k6.a_2.D.h(extraBundle) : k6.a_2.B;
                t1.b_2 period = new t1.b_2();
                period.k(null, null, index, duration, position, extra, flag);
                return period;
            }
            case 21: {
                n0_2 unused = n0_2.y;
                ArrayList items = bundle.getParcelableArrayList(Integer.toString(0, 36));
                // A missing list gives an empty n0_2 instead of failing.
                return items == null ? new n0_2()
                        : new n0_2((m0_2[]) g7.b_2.a(m0_2.A, items).toArray(new m0_2[0]));
            }
            case 24: {
                int first = bundle.getInt(d7.e.d_2.b(0), -1);
                int[] values = bundle.getIntArray(d7.e.d_2.b(1));
                int second = bundle.getInt(d7.e.d_2.b(2), -1);
                // Both ints default to -1 when absent, so a bundle missing either one makes this
                // condition false.
                g7.a_2.b(first >= 0 && second >= 0);
                // fail early when the array is missing
                values.getClass();
                return new d7.e.d_2(first, second, values);
            }
            default:
                // Missing ints read as -1 and a missing byte array as null, passed through
                // unchanged.
                return new h7.b_2(bundle.getInt(h7.b_2.b(0), -1), bundle.getInt(h7.b_2.b(1), -1),
                        bundle.getInt(h7.b_2.b(2), -1), bundle.getByteArray(h7.b_2.b(3)));
        }
    }

    @Override
    public final boolean a(int first, int second, int third, int fourth, int fifth) {
        return false;
    }

    @Override
    public final void accept(Object o) {
        ((j5.i_2.a_2) o).c();
    }

    @Override
    public final void b(Object o) {
        ((h1_2.c_2) o).g();
    }

    @Override
    public final void c(Object o, g7.j_2 details) {
    }

    @Override
    public final Object d(JsonReader reader) throws IOException {
        return wb.a_2.a(reader);
    }

    @Override
    public final int e(Object o) {
        x5.n_2 codecInfo = (x5.n_2) o;
        Pattern unused = x5.r_2.a;
        // Scores codecs by name prefix: "OMX.google.aac.decoder" gives 1, any other name gives 0.
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

    public final l5.h_2[] f() {
        return new l5.h_2[]{new w5.a_2()};
    }

    @Override
    public final String g(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Returns an empty string when the package manager reports no installer for this app.
        return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
    }

    @Override
    public final l5.h_2[] i(Uri uri, Map map) {
        // Ignores the uri and map and returns a new one-element array from f on each call.
        return f();
    }
}
