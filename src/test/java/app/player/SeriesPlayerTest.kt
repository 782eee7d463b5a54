/*
 * Drives the series player end to end against a local stub server. A series with more than one
 * season is picked from the seed file the stub serves, and the player is opened the way a user
 * would open it, from that series' detail screen. Each test then steps through episodes, the
 * episode panel, playback progress or subtitles. JUnit builds a fresh instance for each test, so
 * every test gets its own server and its own property pointing the app at it, and @After stops
 * that server. Each test calls openPlayer first, because that is how it obtains its
 * PlayerActivity.
 */
package app.player

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.di2.GotoMovieDetailDirections
import app.player.collect.EpisodeAdapter
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.SubtitleView
import android.graphics.Color
import app.di2.AppComponent
import com.obritec.android.App
import extensions.dpToPx
import org.robolectric.RuntimeEnvironment
import com.obritec.android.R
import com.obritec.android.ui.moviedetail.MovieDetailFragment
import com.obritec.android.ui.player.PlayerActivity
import com.obritec.domain.model.Movie
import filter.MediaTypeFilter
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.chooseSubtitle
import start.home
import start.idleUntil
import start.idleAdvancingUntil
import stub.StubServer

/** The series player, opened from a series' "Watch now", plays its episodes in order, then the next season's. */
@RunWith(AppRunner::class)
class SeriesPlayerTest {
    /**
     * The path is resolved against the process's working directory.
     */
    private val movies = JSONObject(File("stubs/seed.json").readText()).getJSONArray("movies")
    /**
     * Picks the first movie whose type is 2 and that has at least two seasons. If the seed has
     * none, first throws and every test fails while the instance is built.
     */
    private val series = (0 until movies.length()).map { movies.getJSONObject(it) }
        .first { it.getInt("type") == 2 && it.getJSONArray("seasons").length() > 1 }
    /**
     * The server starts while the instance is built, before any test body runs. The port it
     * actually bound is read back from port() and written into the property before the app is
     * opened.
     */
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() = server.stop()

    /** Opens the series player from the detail's "Watch now". */
    private fun openPlayer(): PlayerActivity {
        val host = home()
        // The detail is opened for the picked series' id and title, with the TV-series media type.
        host.navController.navigate(GotoMovieDetailDirections(Movie(id = series.getLong("id"), title = series.getString("title"), mediaType = MediaTypeFilter.TV_SERIES), false))
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MovieDetailFragment)?.view != null }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.buttonWatchNow).performClick()
        // nextStartedActivity hands each intent out only once, so the intent is kept in the same
        // call that finds it rather than asked for twice.
        var intent: android.content.Intent? = null
        idleUntil { shadowOf(host.requireActivity()).nextStartedActivity?.also { intent = it } != null }
        // Robolectric starts no activity on its own, so the captured intent builds the player and
        // takes it through setup.
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
    }

    @Test
    fun theNextButtonPlaysTheNextEpisodeThenTheNextSeason() {
        val player = openPlayer()
        val seasons = series.getJSONArray("seasons")
        val first = seasons.getJSONObject(0).getJSONArray("episodes")
        // Example: a first season with episode ids 11, 12 and 13 and a second season opening with
        // 21 gives [11, 12, 13, 21]. That makes four rounds, and the Next click after 13 crosses
        // into season two.
        val expected = (0 until first.length()).map { first.getJSONObject(it).getLong("id") } +
            seasons.getJSONObject(1).getJSONArray("episodes").getJSONObject(0).getLong("id")
        val played = mutableListOf<Long>()
        for (id in expected) {
            // Waits up to 300 rounds, each giving 20 ms of looper time and 10 ms of real sleep so
            // the player's own thread can open the stream. return@repeat ends only the current
            // round, so once the episode is ready the remaining rounds just re-check without
            // idling. If the episode never gets ready, the loop runs out and the mismatch shows in
            // the final comparison.
            repeat(300) {
                if (player.viewModel.episodeSource?.id == id && player.localPlayer.playbackState >= Player.STATE_READY) return@repeat
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(10)
            }
            // Records the id actually playing, not the expected one, so the closing assertion
            // shows where the order went astray.
            played += player.viewModel.episodeSource!!.id
            // Short streams may already have ended; either way this episode's stream was opened.
            assertTrue(player.localPlayer.playbackState >= Player.STATE_READY)
            player.binding.playerView.findViewById<View>(R.id.buttonNext).performClick()
        }
        assertEquals(expected, played)
        // After crossing into season two, the label shows that season's name.
        assertEquals(seasons.getJSONObject(1).getString("name"), player.binding.textLabel.text.toString())
    }

    @Test
    fun anEpisodePickedInThePanelPlaysAndTheBackButtonCloses() {
        val player = openPlayer()
        // The first episode has loaded before another is picked.
        idleAdvancingUntil { player.viewModel.episodeSource != null }
        val list = player.binding.recyclerView
        player.binding.playerView.findViewById<View>(R.id.buttonEpisodes).performClick()
        // The panel's list needs at least three rows, and the view holder at position 2 must be
        // bound before it can be clicked.
        idleAdvancingUntil { list.findViewHolderForAdapterPosition(2) != null }
        // Read from the adapter before the click, so it names the episode that row showed.
        val picked = player.episodeAdapter.currentList[2]
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idleAdvancingUntil { player.viewModel.episodeSource?.id == picked.id }
        assertEquals(picked.id, player.viewModel.episodeSource?.id)
        player.binding.playerView.findViewById<View>(R.id.buttonBack).performClick()
        // isFinishing is checked with no idling after the click, so the back button's handler
        // finishes the activity within the click itself.
        assertTrue(player.isFinishing)
    }

    @Test
    fun theEpisodesButtonTakesThePlayingEpisodesProgressIntoItsRow() {
        val player = openPlayer()
        val p = player.localPlayer
        val looper = shadowOf(Looper.getMainLooper())
        // The short stream plays out at once on the player's thread, which moves its position on as
        // it goes; its news reaches the main thread one task at a time, so the run stops while the
        // player still reads as playing, some of the episode played.
        for (i in 0 until 20000) {
            // Stops once a source is set, the player reports playing, a duration is known and at
            // least one percent has played, using integer arithmetic. With a 10000 ms duration, 99
            // ms gives 0 and 100 ms gives 1. If this never holds, the 20000 tasks run out and the
            // isPlaying assertion reports it.
            if (player.viewModel.episodeSource != null && p.isPlaying && p.duration > 0 && p.currentPosition * 100 / p.duration >= 1) break
            looper.runOneTask()
            Thread.sleep(1)
        }
        assertTrue(p.isPlaying)
        // The row is found by the source's episodeId. indexOfFirst gives -1 when no row matches,
        // and the reads below then throw.
        val index = player.episodeAdapter.currentList.indexOfFirst { it.id == player.viewModel.episodeSource!!.episodeId }
        // Before the panel opens, the playing episode's row still holds no progress.
        assertEquals(0, player.episodeAdapter.currentList[index].watchedProgress)

        // Opening the panel copies the playing episode's progress into its row.
        player.binding.playerView.findViewById<View>(R.id.buttonEpisodes).performClick()
        // What the row's binding reads: the part played so far.
        assertTrue(player.episodeAdapter.currentList[index].watchedProgress in 1..100)
    }

    /** The subtitle style saved in General settings reaches the series player's subtitles; a track chosen in its menu is saved. */
    @Test
    fun theSubtitlesTakeTheSavedStyleAndAChosenTrackIsSaved() {
        // The style is saved through the app's own component before the player opens, so the
        // player reads it at start-up.
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent
        // The preference that was read is changed in place with apply and saved whole, so every
        // other field it held is kept.
        val saved = component.genreProvider.get().readGeneralPreference().apply { textSize = 30; textColor = Color.BLUE; paddingBottom = 40 }
        component.searchProvider.get().saveGeneralSettings(saved)
        val player = openPlayer()
        val view = player.binding.playerView.subtitleView!!
        // Reads private fields of the library's SubtitleView by reflection. getDeclaredField
        // throws if the library's field names differ.
        fun field(name: String) = SubtitleView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view)
        assertEquals(Color.BLUE, (field("style") as CaptionStyleCompat).foregroundColor)
        assertEquals(30f, field("defaultTextSize"))
        // The saved padding is in dp while the view holds pixels, so it is compared with
        // dpToPx(40).
        assertEquals(player.dpToPx(40), view.paddingBottom)

        // chooseSubtitle is used only after the stream exposes a text track group.
        idleAdvancingUntil { player.localPlayer.currentTracks.groups.any { it.type == C.TRACK_TYPE_TEXT } }
        chooseSubtitle(player.binding.playerView, "English")
        // The pick is saved after the click returns, so the preference is polled until its
        // language code reads "en".
        idleAdvancingUntil { component.genreProvider.get().readGeneralPreference().langCode == "en" }
        assertEquals("en", component.genreProvider.get().readGeneralPreference().langCode)
    }
}
