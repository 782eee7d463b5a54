package app.dynamic;

import android.os.IBinder;

public final class ObjectWrapperProxy extends r8.a_2 implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        // Uses the same descriptor as Stub, so both sides agree.
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 0);
    }
}
