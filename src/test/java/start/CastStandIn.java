package start;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the cast module of Google Play services, which the cast framework loads from the
 * device at run time and which no Robolectric device has (robolectric.properties names these
 * shadows). CastContext and its SessionManager answer without it: casting is allowed and no
 * receiver is found. SessionManager.startSession(intent) stands for the user picking a receiver:
 * the cast state goes CONNECTED and the session listeners hear onSessionStarted; endCurrentSession
 * ends that session the same way. Only CastContext and SessionManager are instrumented: Robolectric
 * can't instrument CastSession's constructor, so no session object is made.
 */
public final class CastStandIn {
    private CastStandIn() {
    }

    @Implements(CastContext.class)
    public static class ShadowCastContext {
        private static CastContext instance;
        private static CastOptions options;
        private static int castState = CastState.NO_DEVICES_AVAILABLE;
        private static final List<CastStateListener> stateListeners = new ArrayList<>();

        @Implementation
        protected static CastContext getSharedInstance(Context context) {
            if (instance == null) {
                // The options come from the provider the manifest names, as the real CastContext reads them.
                try {
                    Context app = context.getApplicationContext();
                    Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
                    options = ((OptionsProvider) Class.forName(meta.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY))
                            .getDeclaredConstructor().newInstance()).getCastOptions(app);
                } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                instance = Shadow.newInstanceOf(CastContext.class);
            }
            return instance;
        }

        @Implementation
        protected CastOptions getCastOptions() {
            return options;
        }

        @Implementation
        protected static CastContext getSharedInstance() {
            return instance;
        }

        @Implementation
        protected static CastContext zza(Context context) {
            return getSharedInstance(context);
        }

        @Implementation
        protected int getCastState() {
            return castState;
        }

        @Implementation
        protected void addCastStateListener(CastStateListener listener) {
            stateListeners.add(listener);
        }

        @Implementation
        protected void removeCastStateListener(CastStateListener listener) {
            stateListeners.remove(listener);
        }

        @Implementation
        protected MediaRouteSelector getMergedSelector() {
            return MediaRouteSelector.EMPTY;
        }

        @Implementation
        protected SessionManager getSessionManager() {
            return ShadowSessionManager.manager();
        }

        static void setState(int state) {
            castState = state;
            for (CastStateListener listener : new ArrayList<>(stateListeners)) listener.onCastStateChanged(state);
        }

        @Resetter
        public static void reset() {
            instance = null;
            options = null;
            castState = CastState.NO_DEVICES_AVAILABLE;
            stateListeners.clear();
        }
    }

    @Implements(SessionManager.class)
    public static class ShadowSessionManager {
        private static SessionManager manager;
        private static boolean casting;
        private static final List<SessionManagerListener<Session>> listeners = new ArrayList<>();

        static SessionManager manager() {
            if (manager == null) manager = Shadow.newInstanceOf(SessionManager.class);
            return manager;
        }

        @Implementation
        protected CastSession getCurrentCastSession() {
            return null;
        }

        @Implementation
        protected Session getCurrentSession() {
            return null;
        }

        @Implementation
        @SuppressWarnings("unchecked")
        protected <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
            listeners.add((SessionManagerListener<Session>) listener);
        }

        @Implementation
        protected void addSessionManagerListener(SessionManagerListener<Session> listener) {
            listeners.add(listener);
        }

        @Implementation
        @SuppressWarnings("unchecked")
        protected <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
            listeners.remove(listener);
        }

        @Implementation
        protected void removeSessionManagerListener(SessionManagerListener<Session> listener) {
            listeners.remove(listener);
        }

        /**
         * A receiver was picked: the session starts. There is no session object (CastSession needs
         * the module), so the listeners get null and there is no current session to ask.
         */
        @Implementation
        protected void startSession(Intent intent) {
            if (casting) return;
            casting = true;
            ShadowCastContext.setState(CastState.CONNECTED);
            for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) listener.onSessionStarted(null, "stand-in");
        }

        @Implementation
        protected void endCurrentSession(boolean stopCasting) {
            if (!casting) return;
            casting = false;
            ShadowCastContext.setState(CastState.NOT_CONNECTED);
            for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) listener.onSessionEnded(null, 0);
        }

        @Resetter
        public static void reset() {
            manager = null;
            casting = false;
            listeners.clear();
        }
    }
}
