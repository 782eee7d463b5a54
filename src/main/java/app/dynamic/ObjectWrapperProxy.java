/*
 * Client-side proxy that carries IObjectWrapper calls across a remote binder, tagged with the
 * descriptor that Stub checks.
 */
package app.dynamic;

import android.os.IBinder;

public final class ObjectWrapperProxy extends com.google.android.gms.internal.common.zza implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
