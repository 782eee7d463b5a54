/*
 * Plays seed movies in MoviePlayerActivity under Robolectric against the stub. play() opens a
 * title's detail in the given nav host, taps "Watch now" and builds the player activity from the
 * intent that tap started. playUntil then moves the main looper in 50 ms steps while the player's
 * own thread runs in real time. The tests cover playing to the end and the continue-watching row
 * on home, falling back from a broken first stream, choosing a subtitle track, handing playback to
 * a cast session and back, and the preview shown while scrubbing.
 */
package app.player

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di2.GotoMovieDetailDirections
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.gms.cast.framework.CastContext
import com.obritec.android.R
import com.obritec.android.ui.home.HomeViewModel
import com.obritec.android.ui.moviedetail.MovieDetailFragment
import com.obritec.android.ui.player.MoviePlayerActivity
import com.obritec.domain.model.Movie
import app.model.HomeRow
import app.di2.AppComponent
import com.obritec.android.App
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.chooseSubtitle
import start.home
import start.idleUntil
import start.signIn
import stub.StubServer

/** The movie player, opened from a title's "Watch now", plays the stub's stream. */
@RunWith(AppRunner::class)
class MoviePlayerTest {
    private val movies = JSONObject(File("stubs/seed.json").readText()).getJSONArray("movies")
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() = server.stop()

    /** Opens the title's detail, taps "Watch now" and starts the player it asks for. */
    private fun play(host: NavHostFragment, index: Int): MoviePlayerActivity {
        val movie = movies.getJSONObject(index)
        host.navController.navigate(GotoMovieDetailDirections(Movie(id = movie.getLong("id"), title = movie.getString("title")), false))
        // Waits for the detail fragment's view so the "Watch now" button can be found.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MovieDetailFragment)?.view != null }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.buttonWatchNow).performClick()
        var intent: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null value is kept
        // in intent rather than read again.
        idleUntil { shadowOf(host.requireActivity()).nextStartedActivity?.also { intent = it } != null }
        return Robolectric.buildActivity(MoviePlayerActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper with its clock moving, so the player's own thread gets on; that thread plays in real time, so this waits 20 s of it at least. */
    private fun playUntil(done: () -> Boolean) {
        // At most 2000 rounds. It returns early once done() is true and otherwise returns without
        // failing, so each caller asserts afterward.
        repeat(2000) {
            // Advances the main looper's clock by 50 ms and runs what falls due, so player
            // callbacks posted to the main thread are delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            // Real time for the player thread: 2000 rounds of 10 ms make the 20 s.
            Thread.sleep(10)
        }
    }

    @Test
    fun aMoviePlaysToItsEndAndShowsInContinueWatching() {
        // Played while signed in, and the finished movie is then expected in continue watching.
        val player = play(signIn(), 0)
        playUntil { player.activePlayer.playbackState == Player.STATE_ENDED }
        assertEquals(Player.STATE_ENDED, player.activePlayer.playbackState)
        assertTrue(player.activePlayer.duration > 0)
        val home = home()
        // ViewModelProvider on home's primary fragment returns the HomeViewModel that fragment
        // already holds.
        val vm = androidx.lifecycle.ViewModelProvider(home.childFragmentManager.primaryNavigationFragment!!)[HomeViewModel::class.java]
        // The first part of uiState holds the home rows; the wait ends once a continue-watching
        // row appears.
        idleUntil { vm.uiState.value.first.any { it is HomeRow.ContinueWatchRow } }
        val watching = vm.uiState.value.first.filterIsInstance<HomeRow.ContinueWatchRow>().flatMap { it.list }
        // Only the played movie may be listed.
        assertEquals(listOf(movies.getJSONObject(0).getLong("id")), watching.map { it.movie.id })
    }

    /** The first stream of a title whose first mirror is down fails; the player goes on with the next one. */
    @Test
    fun aBrokenFirstStreamFallsBackToTheNextOne() {
        // first() throws if no seed movie has mirror_down set to 1.
        val index = (0 until movies.length()).first { movies.getJSONObject(it).optInt("mirror_down") == 1 }
        val player = play(home(), index)
        playUntil { player.activePlayer.playbackState == Player.STATE_ENDED }
        assertEquals(Player.STATE_ENDED, player.activePlayer.playbackState)
        val uri = player.activePlayer.currentMediaItem!!.localConfiguration!!.uri.toString()
        // The ended item is the second stream URL, so playback moved past the first one.
        assertEquals(player.viewModel.streamUrls[1].url, uri)
        assertTrue(player.viewModel.streamUrls[0].url!!.endsWith("-down.wav"))
    }

    /** The subtitle button opens the menu of the stream's subtitle tracks; the French one chosen there shows and its language is saved. */
    @Test
    fun aSubtitleChosenInTheMenuShowsAndItsLanguageIsSaved() {
        val player = play(home(), 0)
        // The subtitle button is checked only once a text track group has appeared in the stream.
        playUntil { player.exoPlayer.currentTracks.groups.any { it.type == C.TRACK_TYPE_TEXT } }
        val button = player.binding.playerView.findViewById<View>(R.id.exo_subtitle)
        assertTrue(button.visibility == View.VISIBLE && button.isEnabled)
        // chooseSubtitle works the menu behind the button and picks its "French" entry.
        chooseSubtitle(player.binding.playerView, "French")
        // genreProvider, used as it stands, gives the settings that hold the general preference
        // with the saved language code.
        val settings = ((player.application as App).generatedComponent() as AppComponent).genreProvider.get()
        playUntil { settings.readGeneralPreference().langCode == "fr" }
        assertEquals("fr", settings.readGeneralPreference().langCode)
        // Exactly one selected text group is expected, and its language must be fr.
        val shown = player.exoPlayer.currentTracks.groups.filter { it.type == C.TRACK_TYPE_TEXT && it.isSelected }
        assertEquals(listOf("fr"), shown.map { it.getTrackFormat(0).language })
    }

    /** A cast session hands playback to the cast player; its end hands it back to the local one. */
    @Test
    fun aCastSessionTakesPlaybackOverAndGivesItBack() {
        val player = play(home(), 0)
        playUntil { player.exoPlayer.isPlaying }
        val sessions = CastContext.getSharedInstance(player).sessionManager
        // Starting a session on the shared CastContext's session manager triggers the handover to
        // the cast player.
        sessions.startSession(android.content.Intent())
        idleUntil { false }
        assertTrue(player.castActive)
        assertSame(player.castPlayer, player.binding.playerView.player)
        // The local player is emptied while the cast player holds playback.
        assertEquals(0, player.exoPlayer.mediaItemCount)
        sessions.endCurrentSession(true)
        idleUntil { false }
        assertSame(player.exoPlayer, player.binding.playerView.player)
        // Ending the session puts the current stream back on the local player and sets it to play
        // again.
        assertEquals(player.viewModel.streamUrl.url, player.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.exoPlayer.playWhenReady)
    }

    /** Scrubbing the time bar brings up the preview frame and asks for the preview image of that point. */
    @Test
    fun scrubbingShowsThePreviewOfThePosition() {
        val player = play(home(), 0)
        playUntil { player.exoPlayer.duration > 0 }
        val root = player.window.decorView
        // The decor view is sized to 1200 × 700 by hand so the time bar has a width and height for
        // the touch coordinates.
        root.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1200, 700)
        val bar = player.binding.playerView.findViewById<preview.ThumbSeekBar>(R.id.exo_progress)
        // The duration is set directly on the bar so a touch maps to a position within it.
        bar.setDuration(player.exoPlayer.duration)
        var scrubbed = -1L
        bar.addListener(object : com.google.android.exoplayer2.ui.TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: com.google.android.exoplayer2.ui.TimeBar, position: Long) = Unit
            // Records the last position reported while the finger moves.
            override fun onScrubMove(timeBar: com.google.android.exoplayer2.ui.TimeBar, position: Long) { scrubbed = position }
            override fun onScrubStop(timeBar: com.google.android.exoplayer2.ui.TimeBar, position: Long, canceled: Boolean) = Unit
        })
        val y = bar.height / 2f
        // Events are stamped at time 0; x is a fraction of the bar's width and y is its middle.
        fun touch(action: Int, x: Float) = bar.onTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0))
        touch(android.view.MotionEvent.ACTION_DOWN, bar.width * 0.1f)
        touch(android.view.MotionEvent.ACTION_MOVE, bar.width * 0.6f)
        // The controller reveals the preview first; the frame view's visibility is awaited after
        // that.
        playUntil { bar.previewController()?.revealed == true }
        val frame = player.binding.playerView.findViewById<View>(R.id.previewFrame)
        playUntil { frame.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, frame.visibility)
        val loader = bar.previewLoader as loaders.ThumbnailPreviewLoader
        // The loader's arg holds, inside an ObjectRef, the index string it was last asked for.
        val index = ((loader.arg as kotlin.jvm.internal.Ref.ObjectRef<*>).element as String)
        assertTrue(scrubbed > 10000)
        // The index is the scrubbed position divided by 10000, so 60000 gives 6; the check above
        // keeps the quotient at least 1.
        assertEquals(scrubbed / 10000, index.toLong())
        // The string's length must equal the current source's previewIndexLength.
        assertEquals(player.viewModel.currentSource!!.previewIndexLength, index.length)
        touch(android.view.MotionEvent.ACTION_UP, bar.width * 0.6f)
        // Lifting the finger hides the frame at once, with no wait.
        assertEquals(View.INVISIBLE, frame.visibility)
    }
}
