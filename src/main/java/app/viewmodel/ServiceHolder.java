/*
 * Puts several services behind one class whose single value field is cast to a different type by
 * most methods: a Cast request writer, an analytics breadcrumb bridge, a content-provider map
 * reader, a cached settings reader, a composite of sequential loaders, a fixed one-segment index
 * and a startup worker scheduler. The constructor that is used decides what value holds. Only
 * accept reads the kind field, where 7 selects the Cast analytics path and every other kind the
 * session-state path. Each method must be called on a holder whose value has the matching type, or
 * its cast throws ClassCastException.
 */
package app.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.work.Data;

import backends.DefaultDestination;

import binder.BaseProxy;

import breadcrumbs.CrumbHandler;
import breadcrumbs.CrumbSource;

import cast.CastOptions;
import cast.CastRequest;
import cast.ServiceClient;

import castanalytics.EventLogger;
import castanalytics.FutureBase;
import castanalytics.ResultFuture;
import castanalytics.SessionState;
import castanalytics.UsageEvent;
import castanalytics.UsageTracker;

import castcore.CastFeatures;
import castcore.CastResult;

import castinternal.CastApiHolder;
import castinternal.CastClientImpl;
import castinternal.CastService;

import castlog.CastApiClient;
import castlog.Logger;

import castsession.CastManager;
import castsession.DictionaryCallback;

import co.dorvobex.domain.RequestVars;
import co.dorvobex.interstitial.InterstitialStartupWorker;

import codec.ParcelCodec;

import androidx.collection.ArrayMap;

import coroutines.ContextElement;
import coroutines.DispatcherSet;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;

import crashanalytics.EventReceiver;

import crashfiles.FileStore;

import crashio.IoUtils;

import defaults.InitialState;

import dispatch.IndexedCall;

import encoding.Encoding;

import gmsapi.ServiceApi;
import gmsapi.ServiceApiClient;

import gmscall.ApiCall;
import gmscall.RemoteOperation;

import gmsfeature.ApiFeature;

import gservices.ContentQuery;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jobs.JobFactory;

import kotlin.jvm.internal.Intrinsics;

import loading.SequentialLoader;

import manifest.UriRange;

import measurement.MeasurementService;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferenceStorage;

import scheduling.BackgroundDispatcher;

import scopes.BoundScope;

import segments.SegmentIndex;

import shared.Helpers;

import tasks.ExecutorHolder;
import tasks.PendingTask;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import transport.EventTransport;
import transport.TransportHost;
import transport.TransportSource;

import worker.coroutine.Constraints;
import worker.coroutine.OneTimeWorkRequest;

import workmanager.SocketAdapters;

// Multi-purpose holder: what value holds and which members apply depend on kind.
public final class ServiceHolder implements SequentialLoader, SegmentIndex, OnSuccessListener, RemoteOperation, EventReceiver, CrumbSource {
    /**
     * Fixed at construction; accept is the only method that branches on it, and the one-argument
     * constructor uses it to pick the initial value.
     */
    public final int kind;
    /**
     * Not final because register replaces it with the breadcrumb handler after construction.
     */
    public Object value;

    public ServiceHolder(int kind) {
        this.kind = kind;
        // Kinds 1, 2 and 5 get fresh InitialState, PreferenceStorage and SparseArray objects, kind
        // 13 leaves value null, and any other kind, e.g. 3 or 7, gets an empty ArrayList.
        switch (kind) {
            case 1:
                this.value = new InitialState();
                return;
            case 2:
                this.value = new PreferenceStorage();
                return;
            case 5:
                this.value = new SparseArray();
                return;
            case 13:
                return;
            default:
                this.value = new ArrayList();
                return;
        }
    }

    public ServiceHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Stores the group's overlay, not the group itself, under kind 12.
     */
    public ServiceHolder(ViewGroup group) {
        this.kind = 12;
        this.value = group.getOverlay();
    }

    public ServiceHolder(MeasurementService holder) {
        this.kind = 11;
        this.value = holder;
    }

    /**
     * Value becomes the settings JSON file inside the store's files directory, which
     * readCachedSettings later opens.
     */
    public ServiceHolder(FileStore store) {
        this.kind = 14;
        this.value = new File(store.filesDir, "com.crashlytics.settings.json");
    }

    /**
     * Sends the Cast request held in value to the bound service as transaction code 1, then
     * completes the task with null; the parcel carries the interface token, then 0 for a null
     * request, or 1 followed by the request's own fields.
     */
    @Override
    public final void execute(ServiceApi.ClientHandle request, Object result) throws RemoteException {
        Parcelable castRequest = (CastRequest) this.value;
        ServiceClient client = (CastClientImpl) request;
        TaskCompletionSource taskSource = (TaskCompletionSource) result;
        ServiceApi<CastOptions> api = CastApiHolder.API;
        BaseProxy proxy = (CastService) client.getService();
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(proxy.descriptor);
        int marker = ParcelCodec.marker;
        if (castRequest == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            castRequest.writeToParcel(obtain, 0);
        }
        // transact gets a null reply parcel and flag 1, so nothing is read back; the finally
        // recycles the pooled parcel even when transact throws, and in that case the
        // RemoteException propagates and setResult is never reached.
        try {
            proxy.remote.transact(1, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
        taskSource.setResult(null);
    }

    /**
     * Keeps the handler in value so onEvent can forward later events; level 3 is Log.DEBUG, so the
     * message appears only when debug logging is enabled for the tag.
     */
    @Override
    public final void register(CrumbHandler handler) {
        this.value = handler;
        boolean loggable = Log.isLoggable("FirebaseCrashlytics", 3);
        if (loggable) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Builds one JSON object holding the event name and a nested object with every bundle entry,
     * e.g. name "purchase" with bundle {count=2} gives
     * {"name":"purchase","parameters":{"count":2}}; a JSONException from put propagates to the
     * caller.
     */
    public static String serializeEvent(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public final void onEvent(Bundle bundle, String name) {
        CrumbHandler handler = (CrumbHandler) this.value;
        if (handler != null) {
            try {
                handler.handle("$A$:" + serializeEvent(bundle, name));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Reads every row of the query into a map with column 0 as key and column 1 as value; a later
     * row with the same key overwrites the earlier one.
     */
    public final Object queryCursorMap() {
        ContentQuery source = (ContentQuery) this.value;
        Cursor cursor = source.resolver.query(source.uri, ContentQuery.PROJECTION, null, null, null);
        // A null cursor and an empty cursor both yield the immutable empty map, so callers must
        // not add to the result.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        Map map;
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows use a compact ArrayMap; larger results use a HashMap sized to the row
            // count with load factor 1.0, so it does not resize while the rows are added.
            if (count <= 256) {
                map = new ArrayMap(count);
            } else {
                map = new HashMap(count, 1.0f);
            }
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            // The cursor is closed on every path, including the count-zero return.
            cursor.close();
        }
        return map;
    }

    /**
     * Each call builds a new scope from the background dispatcher, a fresh Job and the context
     * element held in value, so each returned scope has its own Job.
     */
    public final BoundScope observeAll() {
        BackgroundDispatcher dispatcher = DispatcherSet.background;
        Job job = JobFactory.newJob();
        return Helpers.createScope(CoroutineContext.DefaultImpls.plus(dispatcher, job).plus((ContextElement) value));
    }

    /**
     * Returns the parsed contents of the settings file held in value, or null when the file is
     * missing or when reading or parsing fails; level 2 is Log.VERBOSE.
     */
    public final JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject settings = null;
        FileInputStream stream = null;
        try {
            File file = (File) value;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                stream = new FileInputStream(file);
                settings = new JSONObject(IoUtils.readStream(stream));
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs whether or not the stream was opened, so closeQuietly receives null when the
            // file was missing or the open failed.
            IoUtils.closeQuietly(stream, "Error while closing settings cache file.");
        }
        return settings;
    }

    /**
     * True only when the service label is null or empty and the configured log tag is enabled at
     * Log.DEBUG; a non-empty label returns false without consulting Log.
     */
    public final boolean shouldLogDebug() {
        return TextUtils.isEmpty(((MeasurementService) value).label)
                && Log.isLoggable(((MeasurementService) value).getConfig().getLogTag(), 3);
    }

    @Override
    public final void accept(Object param2) {
        // Arrow cases do not fall through: kind 7 treats param2 as a Cast flags Bundle, and every
        // other kind treats it as a CastResult for the SessionState in value.
        switch (this.kind) {
            case 7 -> {
                CastManager manager = (CastManager) this.value;
                Bundle bundle = (Bundle) param2;
                Logger logger = CastManager.LOGGER;
                boolean sessionAnalytics = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED");
                boolean featureUsage = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED");
                // With both analytics flags false nothing is created; either flag alone builds the
                // shared preferences, transport and EventLogger used by both branches below.
                if (sessionAnalytics || featureUsage) {
                    String packageName = manager.context.getPackageName();
                    // The preference file name is the package name plus
                    // ".client_cast_analytics_data", e.g.
                    // "com.example.app.client_cast_analytics_data", and mode 0 below is
                    // Context.MODE_PRIVATE.
                    String format = String.format(Locale.ROOT, "%s.%s", manager.context.getPackageName(), "client_cast_analytics_data");
                    TransportHost.initialize(manager.context);
                    TransportHost host = TransportHost.getInstance();
                    TransportSource source = host.newFactory(DefaultDestination.INSTANCE);
                    Helpers transformer = Helpers.TRANSFORMER;
                    EventTransport transport = source.getTransport("CAST_SENDER_SDK", new Encoding("proto"), transformer);
                    // The upload mode read from the bundle, 0 when the key is absent, is passed
                    // unchanged to the EventLogger.
                    long uploadMode = bundle.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE");
                    SharedPreferences sharedPreferences = manager.context.getApplicationContext().getSharedPreferences(format, 0);
                    EventLogger eventLogger = new EventLogger(sharedPreferences, transport, uploadMode);
                    if (sessionAnalytics) {
                        Context context = manager.context;
                        ServiceApiClient<ServiceApi.Options.Empty> client = new CastApiClient(context);
                        // Requests the two status-code dictionaries through a call tagged with
                        // method key 8426 that requires the analytics feature and does not try to
                        // resolve it when it is missing; DictionaryCallback receives the result on
                        // the main executor.
                        String[] keys = {"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR",
                                "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};
                        ApiCall.Builder builder = new ApiCall.Builder<>();
                        builder.operation = new IndexedCall(3, client, keys);
                        builder.features = new ApiFeature[]{CastFeatures.ANALYTICS_FEATURE};
                        builder.autoResolveMissingFeatures = false;
                        builder.methodKey = 8426;
                        PendingTask task = client.submit(0, builder.build());
                        DictionaryCallback callback = new DictionaryCallback(manager, eventLogger, sharedPreferences);
                        task.whenDone(ExecutorHolder.MAIN, callback);
                    }
                    if (featureUsage) {
                        Logger trackerLogger = UsageTracker.LOGGER;
                        // Only the first call creates the tracker, under the class lock; later
                        // calls keep that instance even if they bring a different EventLogger, and
                        // every call records the CAST_CONTEXT usage event.
                        synchronized (UsageTracker.class) {
                            if (UsageTracker.instance == null) {
                                UsageTracker.instance = new UsageTracker(sharedPreferences, eventLogger, packageName);
                            }
                        }
                        UsageTracker.record(UsageEvent.CAST_CONTEXT);
                    }
                }
            }
            default -> {
                SessionState state = (SessionState) this.value;
                CastResult castResult = (CastResult) param2;
                // A null result changes nothing; only the logger reference is read.
                if (castResult == null) {
                    Logger logger = SessionState.LOGGER;
                } else {
                    state.result = castResult;
                    ResultFuture<Void> readyFuture = state.readyFuture;
                    if (readyFuture != null) {
                        Object nullValue = FutureBase.NULL_VALUE;
                        // The compare-and-set from null succeeds only while the future is still
                        // unset, so complete runs at most once even if accept is called again with
                        // a later result, although state.result is still replaced.
                        if (FutureBase.HELPER.compareAndSetValue(readyFuture, null, nullValue)) {
                            FutureBase.complete(readyFuture);
                        }
                    }
                }
            }
        }
    }

    /**
     * Together with the constant methods below, answers as a fixed one-segment index: times and
     * indices start at 0 and the segment range comes from value.
     */
    @Override
    public final long getFirstSampleTimeUs(long timeUs, long positionUs) {
        return 0L;
    }

    @Override
    public final long getLastSampleTimeUs(long timeUs, long positionUs) {
        return 0L;
    }

    @Override
    public final long getSeekTimeUs(long timeUs, long positionUs) {
        return 1L;
    }

    /**
     * Passes positionUs back unchanged, so no snapping to a segment boundary takes place.
     */
    @Override
    public final long getAdjustedSeekUs(long timeUs, long positionUs) {
        return positionUs;
    }

    @Override
    public final long getSkipCount(long timeUs) {
        return 1L;
    }

    /**
     * -9223372036854775807 is Long.MIN_VALUE + 1, not the Long.MIN_VALUE end marker tested by the
     * loader methods below.
     */
    @Override
    public final long getDurationUs(long timeUs, long positionUs) {
        return -9223372036854775807L;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final long getChunkHolder(long timeUs) {
        return 0L;
    }

    @Override
    public final long getFirstIndex() {
        return 0L;
    }

    /**
     * Ignores the position and returns the UriRange held in value every time.
     */
    @Override
    public final UriRange getNextLoadPositionUs(long loadPositionUs) {
        return (UriRange) value;
    }

    /**
     * Smallest buffered position among the loaders in value, skipping any that report
     * Long.MIN_VALUE; e.g. 5000, MIN_VALUE and 3000 give 3000, while an empty array or all
     * MIN_VALUE gives Long.MIN_VALUE.
     */
    @Override
    public final long getBufferedPositionUs() {
        SequentialLoader[] loaders = (SequentialLoader[]) this.value;
        long minPositionUs = Long.MAX_VALUE;
        for (SequentialLoader loader : loaders) {
            long positionUs = loader.getBufferedPositionUs();
            if (positionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, positionUs);
            }
        }
        return minPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : minPositionUs;
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        // Repeats passes while any loader made progress and returns whether any pass did; the
        // overall minimum is recomputed each pass because loading moves loaders forward.
        boolean madeProgress = false;
        boolean changed;
        do {
            long bufferedPositionUs = getBufferedPositionUs();
            // -9223372036854775808 is Long.MIN_VALUE, so when no loader reports a position the
            // loop stops at once.
            if (bufferedPositionUs == -9223372036854775808L) {
                return madeProgress;
            }
            changed = false;
            for (SequentialLoader loader : (SequentialLoader[]) this.value) {
                long loaderPositionUs = loader.getBufferedPositionUs();
                // A loader is advanced if it sits at the overall minimum or at or before
                // positionUs; e.g. loaders at 3000 and 5000 with positionUs 4000 advance only the
                // first, while positionUs 6000 advances both.
                if (loaderPositionUs == bufferedPositionUs || (loaderPositionUs != -9223372036854775808L && loaderPositionUs <= positionUs)) {
                    changed |= loader.continueLoading(positionUs);
                }
            }
            madeProgress |= changed;
        } while (changed);
        return madeProgress;
    }

    @Override
    public final boolean isLoading() {
        // True as soon as one loader reports loading; an empty array gives false.
        for (SequentialLoader loader : (SequentialLoader[]) this.value) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same minimum rule as getBufferedPositionUs, applied to start positions.
     */
    @Override
    public final long getStartPositionUs() {
        SequentialLoader[] loaders = (SequentialLoader[]) this.value;
        long minPositionUs = Long.MAX_VALUE;
        for (SequentialLoader loader : loaders) {
            long positionUs = loader.getStartPositionUs();
            if (positionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, positionUs);
            }
        }
        return minPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : minPositionUs;
    }

    /**
     * Forwards the same position to every loader in array order.
     */
    @Override
    public final void forwardPosition(long positionUs) {
        SequentialLoader[] loaders = (SequentialLoader[]) this.value;
        for (SequentialLoader loader : loaders) {
            loader.forwardPosition(positionUs);
        }
    }

    /**
     * Does nothing unless the startup-enabled flag in the shared preference file is true; in that
     * case it enqueues one one-time work request for the interstitial startup worker.
     */
    public static void scheduleStartupWorker(ServiceHolder serviceHolder, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (context.getSharedPreferences("DORVOBEX_PREF_STORAGE", 0)
                .getBoolean("DORVOBEX_INTERSTITIAL_STARTUP_ENABLED", false)) {
            Constraints.Builder constraintsBuilder = new Constraints.Builder();
            Constraints constraints = new Constraints(constraintsBuilder);
            HashMap hashMap = new HashMap<>();
            long zoneId = context.getSharedPreferences("DORVOBEX_PREF_STORAGE", 0)
                    .getLong("DORVOBEX_INTERSTITIAL_DEFAULT_ZONE_ID", 0L);
            // A zone id of 0, which is also the default when the key is missing, is left out of
            // the input data, so the worker sees no zone key at all.
            if (zoneId != 0L) {
                hashMap.put("DORVOBEX_WORKER_ZONE_ID", zoneId);
            }
            // The five request variables are read from PreferenceStorage and copied into the input
            // map under matching worker keys, in order 1 to 5.
            RequestVars request = new RequestVars(PreferenceStorage.getString(context, "DORVOBEX_INTERSTITIAL_REQUEST_VAR_1"),
                    PreferenceStorage.getString(context, "DORVOBEX_INTERSTITIAL_REQUEST_VAR_2"),
                    PreferenceStorage.getString(context, "DORVOBEX_INTERSTITIAL_REQUEST_VAR_3"),
                    PreferenceStorage.getString(context, "DORVOBEX_INTERSTITIAL_REQUEST_VAR_4"),
                    PreferenceStorage.getString(context, "DORVOBEX_INTERSTITIAL_REQUEST_VAR_5"));
            hashMap.put("DORVOBEX_WORKER_VAR_1", request.getVar1());
            hashMap.put("DORVOBEX_WORKER_VAR_2", request.getVar2());
            hashMap.put("DORVOBEX_WORKER_VAR_3", request.getVar3());
            hashMap.put("DORVOBEX_WORKER_VAR_4", request.getVar4());
            hashMap.put("DORVOBEX_WORKER_VAR_5", request.getVar5());
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(InterstitialStartupWorker.class);
            // The constraints come from an unconfigured builder, and the input Data is built from
            // the map before being attached to the work spec.
            builder.workSpec.constraints = constraints;
            Data inputData = new Data(hashMap);
            Data.c(inputData);
            builder.workSpec.input = inputData;
            OneTimeWorkRequest workRequest = builder.build();
            SocketAdapters adapters = SocketAdapters.getInstance(context);
            // Enqueued under a fixed unique work name, with the single request wrapped in a
            // one-element list.
            adapters.enqueue("DORVOBEX_INTERSTITIAL_WORKER", Collections.singletonList(workRequest));
        }
    }
}
