/*
 * Exercises the buttons of a title's detail screen against the stub, taking expected values from
 * stubs/seed.json, mostly from its first movie. open() navigates to MovieDetailFragment through
 * the nav host that home() or signIn() returns, and waits for the vote count text as the sign that
 * the detail load has finished. Bottom sheets are found among the host's child fragments with
 * sheet(), and lists are laid out by hand before their rows are clicked. Outcomes are read from
 * the screen, the local watch-list table, the back stack's saved state, the intents started, or
 * the reports the stub recorded.
 */
package app.moviedetail

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di2.AppComponent
import app.di2.GotoMovieDetailDirections
import cast.CastListAdapter
import com.obritec.android.App
import com.obritec.android.R
import com.obritec.android.ui.moviedetail.MovieDetailFragment
import com.obritec.android.ui.rating.RatingBottomSheetFragment
import com.obritec.android.ui.report.ReportBottomSheetFragment
import com.obritec.android.ui.trailer.TrailerActivity
import com.obritec.domain.model.Movie
import config.ApiConstants
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.home
import start.idleUntil
import start.signIn
import stub.StubServer

/** The actions of a title's detail screen, each on the stub's data. */
@RunWith(AppRunner::class)
class DetailActionsTest {
    /**
     * Parsed once per test instance; the expected ids, names and counts below come from it.
     */
    private val seed = JSONObject(File("stubs/seed.json").readText())
    private val movie = seed.getJSONArray("movies").getJSONObject(0)
    private val id = movie.getLong("id")
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() = server.stop()

    /** Opens the title from [host] and waits for its detail load. */
    private fun open(host: NavHostFragment, id: Long = this.id): Fragment {
        // Only the id goes with the navigation; everything the screen shows comes from the detail
        // request.
        host.navController.navigate(GotoMovieDetailDirections(Movie(id = id), false))
        // The vote count is filled from the loaded detail, so non-empty text means the load has
        // landed and the other fields can be read.
        idleUntil { host.childFragmentManager.primaryNavigationFragment.let { it is MovieDetailFragment && it.view?.findViewById<TextView>(R.id.textNumberVote)?.text?.isNotEmpty() == true } }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun Fragment.find(id: Int): View = requireView().findViewById(id)

    private fun text(fragment: Fragment, id: Int) = (fragment.find(id) as TextView).text.toString()

    /**
     * Looked up from the app's component on each call, so it reaches the same table the screens
     * write to.
     */
    private fun dao() = ((org.robolectric.RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent).watchListDaoProvider.get()

    /**
     * Null while the sheet is not yet added or after it has been dismissed; the waits below rely
     * on both cases.
     */
    private inline fun <reified T : Fragment> sheet(host: NavHostFragment): T? = host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun RecyclerView.layOut() {
        // Without a measured and laid-out size the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun theCastPageListsTheTitlesCast() {
        val detail = open(home())
        (detail.find(R.id.viewPager) as ViewPager2).currentItem = 1
        var names = emptyList<String>()
        idleUntil {
            // Assigned inside the wait so names holds the non-empty list that ended it.
            names = ((detail.view?.findViewById<RecyclerView>(R.id.recyclerCast)?.adapter as? CastListAdapter)?.currentList ?: emptyList()).map { it.name }
            names.isNotEmpty()
        }
        // Maps each seed person's id to their name; a cast id missing here maps to null and fails
        // the comparison.
        val people = seed.getJSONArray("people").let { p -> (0 until p.length()).associate { p.getJSONObject(it).getLong("id") to p.getJSONObject(it).getString("name") } }
        val casts = movie.getJSONArray("casts")
        // The adapter must keep the order of the movie's casts array.
        assertEquals((0 until casts.length()).map { people[casts.getJSONObject(it).getLong("id")] }, names)
    }

    @Test
    fun aGuestsWatchListButtonKeepsTheTitleInTheLocalTableAndTellsHome() {
        val host = home()
        val detail = open(host)
        val added = detail.getString(R.string.title_added)
        detail.find(R.id.buttonAddList).performClick()
        idleUntil { text(detail, R.id.buttonAddList) == added }
        assertEquals(added, text(detail, R.id.buttonAddList))
        // A guest's watch list lives in the local table, so adding leaves exactly one row for the
        // id.
        assertEquals(1, runBlocking { dao().count(id) })
        // The previous back stack entry is home; the (id, added) pair left in its saved state is
        // how home learns of the change.
        assertEquals(Pair(id, true), host.navController.previousBackStackEntry!!.savedStateHandle.get<Pair<Long, Boolean>>("KEY_WATCH_LIST_ITEM"))

        detail.find(R.id.buttonAddList).performClick()
        // A second tap toggles back: the label returns, the row is removed and the pair turns
        // false.
        idleUntil { text(detail, R.id.buttonAddList) != added }
        assertEquals(detail.getString(R.string.label_add_list), text(detail, R.id.buttonAddList))
        assertEquals(0, runBlocking { dao().count(id) })
        assertEquals(Pair(id, false), host.navController.previousBackStackEntry!!.savedStateHandle.get<Pair<Long, Boolean>>("KEY_WATCH_LIST_ITEM"))
    }

    @Test
    fun aSignedInUsersWatchListButtonKeepsTheTitleOnTheServer() {
        val host = signIn()
        val detail = open(host)
        val added = detail.getString(R.string.title_added)
        detail.find(R.id.buttonAddList).performClick()
        idleUntil { text(detail, R.id.buttonAddList) == added }
        // When signed in, nothing is written to the local table.
        assertEquals(0, runBlocking { dao().count(id) })
        // Opened again, the title's state comes from the server's answer.
        host.navController.popBackStack()
        val again = open(host) as MovieDetailFragment
        assertEquals(added, text(again, R.id.buttonAddList))

        // With the server gone, a tap fails and the button keeps its state.
        server.stop()
        again.find(R.id.buttonAddList).performClick()
        // Waits for the failed request to finish loading before the label is read.
        idleUntil { !again.viewModel.loadingState.value }
        assertEquals(added, text(again, R.id.buttonAddList))
    }

    @Test
    fun theTrailerScreenGetsTheTitlesKey() {
        val detail = open(home())
        detail.find(R.id.buttonTrailer).performClick()
        // The trailer button starts TrailerActivity; its intent is replayed into a built
        // TrailerActivity to check what it received.
        val intent = shadowOf(detail.requireActivity()).nextStartedActivity
        assertEquals(TrailerActivity::class.java.name, intent.component!!.className)
        val trailer = Robolectric.buildActivity(TrailerActivity::class.java, intent).setup().get()
        // The video id held by the player's service must equal the seed's trailer key; the close
        // button then finishes the activity.
        assertEquals(movie.getString("trailer"), trailer.binding.trailerPlayer.x.player.service.videoId)
        trailer.findViewById<View>(R.id.imageClose).performClick()
        assertTrue(trailer.isFinishing)
    }

    @Test
    fun shareOffersTheTitlesLink() {
        val detail = open(home())
        detail.find(R.id.buttonShare).performClick()
        // Share wraps its intent in a chooser titled with title_share_with.
        val chooser = shadowOf(detail.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(detail.getString(R.string.title_share_with), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The text is the share URL with the id appended; for example, an id of 7 is appended as
        // "7".
        assertEquals(ApiConstants.shareUrl() + id, shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aRatingChangesTheShownVote() {
        // The film with the fewest votes, whose average a single vote moves.
        val rated = seed.getJSONArray("movies").let { m -> (0 until m.length()).map { m.getJSONObject(it) } }
            .filter { it.getInt("type") == 1 }.minBy { it.getLong("vote_count") }
        val host = signIn()
        var detail = open(host, rated.getLong("id"))
        val before = text(detail, R.id.textRating)
        detail.find(R.id.textRating).performClick()
        // A tap on the rating text opens the sheet, which is found in the host's child fragments
        // once it has a view.
        idleUntil { sheet<RatingBottomSheetFragment>(host)?.view != null }
        val rating = sheet<RatingBottomSheetFragment>(host)!!
        // Five stars show the last label.
        (rating.find(R.id.ratingBar) as RatingBar).rating = 5f
        // The status label follows the bar: the last entry of status_rating for five stars, index
        // 1 for one star.
        assertEquals(rating.resources.getStringArray(R.array.status_rating).last(), text(rating, R.id.ratingStatus))
        // One star is sent as a vote of 2.
        (rating.find(R.id.ratingBar) as RatingBar).rating = 1f
        assertEquals(rating.resources.getStringArray(R.array.status_rating)[1], text(rating, R.id.ratingStatus))
        rating.find(R.id.buttonSubmit).performClick()
        // Submitting dismisses the sheet and leaves the detail screen current.
        idleUntil { sheet<RatingBottomSheetFragment>(host) == null }
        assertEquals(R.id.movieDetail, host.navController.currentDestination?.id)

        host.navController.popBackStack()
        // Reopened, the detail screen shows the average and vote count after the new vote.
        detail = open(host, rated.getLong("id"))
        val count = rated.getLong("vote_count") + 1
        // The seed average times its count, rounded, gives the old vote total, and the new vote of
        // 2 is added. For example, 7.0 over 4 votes gives 28 + 2 = 30 over 5 votes, shown as
        // "6.0".
        val total = Math.round(rated.getDouble("imdb_rating") * rated.getLong("vote_count")) + 2
        assertEquals(String.format("%.1f", total.toFloat() / count), text(detail, R.id.textRating))
        // Also requires the shown value to differ from before, so a new average that rounds to the
        // old one fails here.
        assertTrue(before != text(detail, R.id.textRating))
        assertEquals(detail.getString(R.string.format_number_vote, count), text(detail, R.id.textNumberVote))
    }

    @Test
    fun aReportReachesTheStubWithItsTopics() {
        val host = signIn()
        open(host).find(R.id.buttonReport).performClick()
        // The sheet loads its topics; the wait ends once the list's adapter has items.
        idleUntil { (sheet<ReportBottomSheetFragment>(host)?.view?.findViewById<RecyclerView>(R.id.recyclerTopics)?.adapter?.itemCount ?: 0) > 0 }
        val report = sheet<ReportBottomSheetFragment>(host)!!
        val topics = report.find(R.id.recyclerTopics) as RecyclerView
        // Rows exist only after layout, so positions 0 and 2 can be clicked only after this call.
        topics.layOut()
        topics.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        topics.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        (report.find(R.id.editReport) as EditText).setText("No sound")
        report.find(R.id.buttonSubmit).performClick()
        // The stub records each report it receives, and submitting also dismisses the sheet.
        idleUntil { server.reports().isNotEmpty() && sheet<ReportBottomSheetFragment>(host) == null }
        // single() fails unless exactly one report arrived.
        val sent = server.reports().single()
        val seedTopics = seed.getJSONArray("report_topics")
        // Read as Number and converted, so the check holds whichever numeric type the recorded
        // body used.
        assertEquals(id, (sent["movie_id"] as Number).toLong())
        // The topic ids must come in the order of the rows tapped, positions 0 and 2.
        assertEquals(listOf(seedTopics.getJSONObject(0).getLong("id"), seedTopics.getJSONObject(2).getLong("id")), (sent["topics"] as List<*>).map { (it as Number).toLong() })
        assertEquals("No sound", sent["message"])
        assertEquals(null, sheet<ReportBottomSheetFragment>(host))
    }
}
