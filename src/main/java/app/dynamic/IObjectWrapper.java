/*
 * Binder interface for a wrapped object, keyed by one descriptor string that both sides share.
 * Stub.asInterface turns an IBinder into an IObjectWrapper: a null binder gives null, a
 * same-process implementation is returned directly, and any other binder is wrapped in an
 * ObjectWrapperProxy.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zzb;

public interface IObjectWrapper extends IInterface {
    public abstract static class Stub extends zzb implements IObjectWrapper {
        public static IObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            // queryLocalInterface finds a local object only when the binder lives in this process
            // and was registered under the same descriptor.
            if (queryLocalInterface instanceof IObjectWrapper) {
                return (IObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
