/*
 * Keeps a set of cleared-listeners for a retained lifecycle and sends one clear notification out
 * to all of them. Listeners are added and removed through the interface methods. notifyCleared
 * calls them in the set's iteration order, so no order between listeners is promised.
 */
package app.viewmodel2;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry implements dagger.hilt.android.ActivityRetainedLifecycle {
    /**
     * Because this is a HashSet, adding the same listener twice registers it once, and it is then
     * notified once.
     */
    public final HashSet closeables = new HashSet<>();

    @Override
    public void addOnClearedListener(dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener) {
        this.closeables.add(listener);
    }

    @Override
    public void removeOnClearedListener(dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener) {
        this.closeables.remove(listener);
    }

    /**
     * Must run on the main thread, or it throws IllegalStateException. With no listeners it does nothing.
     */
    public final void notifyCleared() {
        if (dagger.hilt.android.internal.ThreadUtil.isMainThread()) {
            Iterator iterator = this.closeables.iterator();
            while (iterator.hasNext()) {
                ((dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener) iterator.next()).onCleared();
            }
            return;
        }
        throw new IllegalStateException("Must be called on the Main thread.");
    }
}
