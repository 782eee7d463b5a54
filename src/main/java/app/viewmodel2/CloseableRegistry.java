package app.viewmodel2;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry implements dagger.hilt.android.ActivityRetainedLifecycle {
    public final HashSet closeables = new HashSet<>();

    /**
     * Must run on the main thread, or it throws IllegalStateException. The main thread is looked
     * up once and kept in a static. With no listeners it does nothing.
     */
    public final void notifyCleared() {
        if (a4.a_2.U == null) {
            Looper mainLooper = Looper.getMainLooper();
            a4.a_2.U = mainLooper.getThread();
        }
        if (Thread.currentThread() == a4.a_2.U) {
            Iterator iterator = this.closeables.iterator();
            while (iterator.hasNext()) {
                ((dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener) iterator.next()).a();
            }
            return;
        }
        throw new IllegalStateException("Must be called on the Main thread.");
    }
}
