// Stand-in for the bundled ad/push SDK's entry point (obfuscated z2.a_2; no public library).
// App starts the SDK with z2.a_2.a.b.a(app, id, token, options, null): here that builds the SDK's
// services (initialization.PerseveranceInitializer), keeps the zone of the options as the default
// interstitial zone and, on a background thread, fetches the publisher's config
// (app.data.MainRepositoryImpl: pub id `id`, auth token `token`), then reports the launch
// (app.metrics.MetricsOnLaunchContinuation).
package z2;

import android.app.Application;

import app.metrics.MetricsOnLaunchContinuationKt;
import di.ServiceLocator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

public final class a_2 {
    public static final a_2 a = new a_2();
    public final Starter b = new Starter();

    public static final class Starter {
        public void a(Application application, String id, String token, h_2 options, Object listener) {
            ServiceLocator.INSTANCE.getInitializer().initialize(application);
            ServiceLocator.storage.putLong(application, "DORVOBEX_INTERSTITIAL_DEFAULT_ZONE_ID", options.b);
            new Thread(() -> {
                await(c -> ServiceLocator.mainRepository.getConfig(id, token, c));
                await(c -> MetricsOnLaunchContinuationKt.onLaunch(ServiceLocator.metricsService, c));
            }, "sdk-start").start();
        }
    }

    /** Runs a suspending call to its end on the calling thread. */
    static <T> T await(Function1<Continuation<? super T>, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
