package app.interstitial

import android.widget.ImageView
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.ui.base.OneShotEvent
import co.dorvobex.interstitial.InterstitialActivity
import com.obritec.android.R
import com.obritec.android.ui.main.MainActivity
import di.ServiceLocator
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Executor
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.home
import start.idleUntil
import stub.StubServer

/** MainActivity's interstitial: the stub's ad opens, its impression and a click reach the stub through the events worker. */
@RunWith(AppRunner::class)
class InterstitialTest {

    /** WorkManager as its test helper sets it up (in-memory database, work started on the calling thread), in place of the one the manifest's start-up provider made. */
    @Before
    fun workManager() {
        val app = RuntimeEnvironment.getApplication()
        val direct = Executor { it.run() }
        val configuration = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct)
            .setDefaultProcessName(app.packageName).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
    }

    @After
    fun resetWorkManager() {
        WorkManagerImpl.setDelegate(null)
    }

    private fun events(kind: String) = server.events().filter { it["kind"] == kind }

    @Test
    fun theAdOpensAndItsImpressionAndClickReachTheStub() {
        val main = home().requireActivity() as MainActivity
        main.viewModel.dialogEvent.value = OneShotEvent(true)
        idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val started = shadowOf(main).nextStartedActivityForResult
        val data = started.intent.getSerializableExtra("INTERSTITIAL_DATA") as InterstitialData
        // The stub's answer for the publisher that the SDK's start fetched the config of.
        assertEquals(7L, (events("interstitial").single()["pid"] as Number).toLong())

        val ad = Robolectric.buildActivity(InterstitialActivity::class.java, started.intent).setup().get()
        val button = ad.findViewById<TextView>(R.id.interstitial_button)
        idleUntil { button.text.isNotEmpty() && events("event").isNotEmpty() }
        assertTrue(ad.findViewById<ImageView>(R.id.interstitial_image).drawable != null)
        assertEquals(ad.getString(android.R.string.ok), button.text.toString())
        // The impression data the ad came with, posted with the app id of the config.
        val impression = events("event").single()
        assertEquals(JSONObject(data.impressionData).getInt("interstitial"), (impression["interstitial"] as Number).toInt())
        assertEquals("obritec-demo", impression["app_id"])

        button.performClick()
        assertEquals(5678, shadowOf(ad).resultCode)
        shadowOf(main).receiveResult(started.intent, 5678, null)
        idleUntil { events("ck").isNotEmpty() }
        val click = events("ck").single()
        assertEquals(impression["interstitial"], click["interstitial"])
        assertEquals("obritec-demo", click["app_id"])
    }

    /** A host that can't be reached leaves the event queued for a later try, one retry counted. */
    @Test
    fun anEventThatFailsStaysQueuedForALaterTry() {
        val app = RuntimeEnvironment.getApplication()
        val closed = StubServer(0).start().also { it.stop() }
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${closed.port()}/")
        try {
            d3.EventTypes.eventReporter.reportImpression("{\"interstitial\":1}")
            val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("send_events").get().singleOrNull() }
            // Run once, then back in the queue for WorkManager's next try.
            idleUntil { work().let { it?.runAttemptCount == 1 && it.state == WorkInfo.State.ENQUEUED } }
            assertEquals(WorkInfo.State.ENQUEUED, work()!!.state)
            val store = ServiceLocator.commandStore
            val queued = runBlocking { store.fetchQueue(with(store) { app.dataStore }) }.list.single()
            assertEquals("impression" to 1, queued.type to queued.retryCount)
            assertTrue(queued.nextRetryTime > System.currentTimeMillis())
        } finally {
            System.setProperty("obritec.baseUrl", "http://127.0.0.1:${server.port()}/")
        }
    }

    companion object {
        private lateinit var server: StubServer

        /** Before the app starts: the SDK's start fetches the config of the seed's publisher from the stub. */
        @BeforeClass
        @JvmStatic
        fun startStub() {
            server = StubServer(0).start()
            System.setProperty("obritec.baseUrl", "http://127.0.0.1:${server.port()}/")
            // App hands NtxConfig's id and token to the SDK as its publisher id and auth token.
            System.setProperty("obritec.snapshot.token", "7")
            System.setProperty("obritec.snapshot.zone", "sdk-demo-token")
        }

        @AfterClass
        @JvmStatic
        fun stopStub() {
            server.stop()
            System.clearProperty("obritec.snapshot.token")
            System.clearProperty("obritec.snapshot.zone")
        }
    }
}
