/*
 * Groups the types that describe a cast session: a configuration contract, a message callback, a
 * listener whose callbacks all do nothing by default, and an immutable SessionInfo value built
 * from a SessionInfoBuilder. SessionInfo copies its device, listener and extras from the builder
 * and draws a fresh random session id on each construction. Its equality compares the device, then
 * the extras key by key, then that id.
 */
package cast2;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import api.ApiSpec;
import api.Response;
import castcore.CastClient;
import castcore.ClientKeys;
import common.ObjectUtils;
import session.CastListener;

public final class CastSessionHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ApiClientBuilder();
        ApiSpec.Key<CastClient> clientKey = ClientKeys.KEY;
    }

    public interface MessageCallback {
        void onMessage(String message);
    }

    public interface SessionConfig extends Response {
        boolean isEnabled();
        String getAppId();
        String getSessionId();
        AppMetadata getListener();
    }

    /**
     * Every callback has an empty body, so a subclass overrides only the events it cares about and
     * the rest are silently ignored.
     */
    public static class SessionListener {
        public void onMessageReceived(AppMetadata metadata) {}

        public void onApplicationStatusChanged(int status) {}

        public void onApplicationDisconnected() {}

        public void onVolumeChanged() {}

        public void onActiveInputChanged(int activeInputState) {}

        public void onStandbyChanged(int standbyState) {}
    }

    public static final class SessionInfo implements ApiSpec.Options {
        public final String sessionId;
        public final Bundle extras;
        public final CastDevice device;

        public final SessionListener listener;

        /**
         * The builder's fields are read once here, so reassigning them afterwards does not affect
         * this object. The id is a new random UUID string on every call, so two objects built from
         * the same builder still get different ids.
         */
        public SessionInfo(SessionInfoBuilder builder) {
            device = builder.device;
            listener = builder.listener;
            extras = builder.extras;
            sessionId = UUID.randomUUID().toString();
        }

        public static final class SessionInfoBuilder {
            public Bundle extras;
            public CastDevice device;
            public SessionListener listener;

            /**
             * Leaves extras null; it is set only by assigning the public field before the builder
             * is handed to SessionInfo.
             */
            public SessionInfoBuilder(CastDevice device, CastListener listener) {
                this.device = device;
                this.listener = listener;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SessionInfo)) {
                return false;
            }
            SessionInfo other = (SessionInfo) obj;
            // The checks run in order: device, then extras, then session id. Because each
            // construction draws a new random id, two distinct instances compare equal only if
            // they carry the same id.
            if (ObjectUtils.equal(device, other.device)) {
                BaseBundle extras = this.extras;
                BaseBundle otherExtras = other.extras;
                // Bundles are equal when both hold the same keys with equal values, or both are null
                bundles: {
                    if (extras != null && otherExtras != null) {
                        // Example: {a:1} against {a:1, b:2} fails here on size 1 versus 2, before
                        // any key is looked at.
                        if (extras.size() != otherExtras.size()) {
                            return false;
                        }
                        Set<String> keys = extras.keySet();
                        // With equal sizes, holding every one of the other bundle's keys means
                        // both key sets are the same.
                        if (keys.containsAll(otherExtras.keySet())) {
                            Iterator<String> iterator = keys.iterator();
                            String key;
                            // The loop ends in one of two ways. If it runs out of keys with every
                            // value equal, it leaves the labelled block and goes on to the id
                            // check. If it stops at the first unequal value, it falls through to
                            // the false below. Example: {a:1} against {a:2} stops at key a.
                            do {
                                if (!iterator.hasNext()) {
                                    break bundles;
                                }
                                key = iterator.next();
                            } while (ObjectUtils.equal(extras.get(key), otherExtras.get(key)));
                        }
                        return false;
                    }
                    // Reached only when at least one bundle is null, and passes only when both
                    // are.
                    if (extras != otherExtras) {
                        return false;
                    }
                }
                if (ObjectUtils.equal(sessionId, other.sessionId)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hashes the same three fields that equals compares, with a constant 0 in the third
            // slot of the array.
            return Arrays.hashCode(new Object[]{device, extras, Integer.valueOf(0), sessionId});
        }
    }
}
