// Stand-in for the player library's RuntimeRemoteException (the YouTube Android Player API's jar
// is on no registry): a RemoteException of the player service rethrown unchecked.
package remote;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
