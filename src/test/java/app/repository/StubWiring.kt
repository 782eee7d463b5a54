/*
 * Builds the data layer by hand for repository tests. It provides preferences, an HTTP client
 * carrying the app's interceptors and authenticator, a Retrofit service, an in-memory Room
 * database and three repositories on top of them. Kotlin runs property initialisers and init
 * blocks in declaration order, so the server starts and its address is set before the client and
 * service are built. Tests construct one wiring per instance and call stop after each test.
 */
package app.repository

import app.auth.ApiService
import app.auth.AuthHeaderInterceptor
import app.auth.HeaderInterceptor
import app.auth.HostInterceptor
import app.auth.ServiceProvider
import app.data.preference.PreferenceStore
import com.obritec.data.local.AppDatabase
import com.obritec.data.model.response.LoginResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import config.ApiConstants
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stub.StubServer

/** The stub back end on a free port and the data layer wired as the app component wires it. */
class StubWiring {
    /**
     * Port 0 lets the stub bind any free port; the bound port is read back with port().
     */
    val server: StubServer = StubServer(0).start()
    private val context = RuntimeEnvironment.getApplication()

    init {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${server.port()}/")
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. The same Moshi instance also backs the Retrofit converter
     * and saveSession.
     */
    val prefs = PreferenceStore(
        context.getSharedPreferences("wiring", 0),
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    )

    /**
     * OkHttp runs application interceptors in the order they are added, so logging, set to NONE
     * here, comes last. The empty CertificatePinner pins no host, and ServiceProvider is the
     * authenticator OkHttp calls on a 401 response.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(AuthHeaderInterceptor(prefs))
        .addInterceptor(HostInterceptor(prefs))
        .addInterceptor(HeaderInterceptor(prefs))
        .authenticator(ServiceProvider(context, prefs))
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
        .certificatePinner(CertificatePinner.Builder().build())
        .build()

    val api: ApiService = Retrofit.Builder()
        .client(client)
        .baseUrl(ApiConstants.baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(prefs.moshi))
        .build()
        .create(ApiService::class.java)

    /**
     * The database is built on first use only, so a test that touches no DAO-backed repository
     * opens none.
     */
    val db: AppDatabase by lazy {
        androidx.room.Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    }

    /**
     * Each repository is created once per wiring, on first use, and shares the same api and prefs.
     */
    val movies by lazy { MovieRepositoryImpl(api, prefs, db.getWatchListDao(), db.getHistoryDao()) }
    val users by lazy { UserRepositoryImpl(api, prefs, db.getWatchListDao()) }
    val settings by lazy { SettingRepositoryImpl(api, prefs) }

    fun session(): LoginResponse? = users.getLoginResponse()

    /**
     * commit writes synchronously, so the session can be read as soon as this returns.
     */
    fun saveSession(session: LoginResponse) {
        prefs.sharedPreferences.edit()
            .putString(ApiConstants.loginResponseKey(), prefs.moshi.adapter(LoginResponse::class.java).toJson(session))
            .commit()
    }

    fun stop() {
        server.stop()
        // Clearing the preferences and the property leaves no session, cache or base address
        // behind from this wiring.
        prefs.sharedPreferences.edit().clear().commit()
        System.clearProperty("obritec.baseUrl")
    }
}
