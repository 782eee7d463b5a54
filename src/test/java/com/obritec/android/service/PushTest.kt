/*
 * Delivers FCM pushes straight to AppMessagingService under the real App and checks the
 * notification it posts. Each test either starts MainActivity with that notification's content
 * intent or reads the intent itself. A stub back end is started for each test instance, and the
 * app is pointed at it through the obritec.baseUrl property. The data for the pushes is taken from
 * stubs/seed.json, so the values the tests expect come from that same seed.
 */
package com.obritec.android.service

import android.app.NotificationManager
import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.moviedetail.MovieDetailFragmentArgs
import com.google.firebase.messaging.RemoteMessage
import com.obritec.android.R
import com.obritec.android.ui.main.MainActivity
import com.obritec.android.ui.moviedetail.MovieDetailFragment
import com.obritec.android.ui.player.PlayerActivity
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.home
import start.idleUntil
import stub.StubServer

/** A push as FCM hands it to the app's messaging service, and the notification's intent started. */
@RunWith(AppRunner::class)
class PushTest {
    /**
     * The first seeded movie with more than one season; titleData reads the season at index 1,
     * which needs that second season.
     */
    private val series = JSONObject(File("stubs/seed.json").readText()).getJSONArray("movies")
        .let { movies -> (0 until movies.length()).map { movies.getJSONObject(it) }.first { it.getJSONArray("seasons").length() > 1 } }
    /**
     * The base URL is built from whatever port the started stub reports.
     */
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Robolectric's shadow of the app's NotificationManager, which exposes the notifications the
     * service posted.
     */
    private fun notifications() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

    /** Hands a push with this data to the app's messaging service. */
    private fun deliver(vararg data: Pair<String, String>) {
        // The gcm.n. keys are the FCM SDK's notification fields, giving a visible title and body.
        // The test's data pairs are added after them, so a data pair with the same key wins.
        val message = RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "New", "gcm.n.body" to "Watch now", *data))
        Robolectric.buildService(AppMessagingService::class.java).create().get().onMessageReceived(message)
    }

    /** The intent of the notification that the service shows for a push with this data. */
    private fun push(vararg data: Pair<String, String>): Intent {
        deliver(*data)
        // single() fails unless exactly one notification was posted; savedIntent is the intent
        // inside its PendingIntent.
        return shadowOf(notifications().allNotifications.single().contentIntent).savedIntent
    }

    /**
     * A tv push for the series' second season and that season's first episode, with play written
     * as "true" or "false".
     */
    private fun titleData(play: Boolean): Array<Pair<String, String>> {
        val season = series.getJSONArray("seasons").getJSONObject(1)
        return arrayOf(
            "movie_type" to "tv", "movie_id" to series.getString("id"), "movie_title" to "Pushed title",
            "season_id" to season.getString("id"), "episode_id" to season.getJSONArray("episodes").getJSONObject(0).getString("id"),
            "play" to play.toString()
        )
    }

    @Test
    fun aPushWithPlayStartsThePlayerForItsEpisode() {
        val data = titleData(play = true).toMap()
        val activity = Robolectric.buildActivity(MainActivity::class.java, push(*titleData(play = true))).setup().get()
        // Waits until MainActivity has started another activity; nextStartedActivity then takes
        // that intent.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component?.className)
        // The extras are read as longs with a default of 0, so a missing extra fails the
        // comparison with the seeded id.
        assertEquals(data["movie_id"]!!.toLong(), player.getLongExtra(PlayerActivity.EXTRA_MOVIE_ID, 0))
        assertEquals(data["season_id"]!!.toLong(), player.getLongExtra(PlayerActivity.EXTRA_SEASON_ID, 0))
        assertEquals(data["episode_id"]!!.toLong(), player.getLongExtra(PlayerActivity.EXTRA_EPISODE_ID, 0))
    }

    /** Without play, a returning user's app opens the title's detail, which shows what it loads rather than the push's title. */
    @Test
    fun aPushWithoutPlayOpensTheDetail() {
        // Two launcher starts leave the app in its returning-user state before the push arrives.
        home()
        val intent = push(*titleData(play = false))
        // Only these two flags are compared; any other flags on the intent are masked out.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.flags and (Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is MovieDetailFragment }
        val detail = host.childFragmentManager.primaryNavigationFragment!!
        assertTrue(MovieDetailFragmentArgs.fromBundle(detail.requireArguments()).fromNotification)
        val name = detail.requireView().findViewById<TextView>(R.id.textMovieName)
        // The name is filled asynchronously. The expected value is the seeded title, not "Pushed
        // title" from the push.
        idleUntil { name.text.isNotEmpty() }
        assertEquals(series.getString("title"), name.text.toString())
    }

    @Test
    fun aPushWithALinkOpensTheLink() {
        // The link wins over play=true title data: the intent is a plain VIEW of that URL.
        val intent = push("link" to "https://example.org/news", *titleData(play = true))
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/news", intent.dataString)
    }

    @Test
    fun twoTaggedPushesEachOpenTheirOwnTitle() {
        deliver("gcm.n.tag" to "first", *titleData(play = false))
        deliver("gcm.n.tag" to "second", "movie_type" to "movie", "movie_id" to "1", "play" to "false")
        // The second push, tagged "second", must not replace the first. The first is looked up by
        // tag "first" and id "first".hashCode(), and its intent must still carry the series id
        // rather than "1".
        val first = shadowOf(notifications().getNotification("first", "first".hashCode()).contentIntent).savedIntent
        assertEquals(series.getString("id"), first.getStringExtra("movie_id"))
    }
}
