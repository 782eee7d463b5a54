/*
 * Grows the seed to 40 movies with copies of its first movie and records all of them in movies.
 * toggle opens a movie's detail, taps the add-to-list button, waits for the given label and pops
 * back. page opens the watch-list tab, selects the tab for a media type and waits until the page's
 * view model has finished loading and the list matches its state. The guest test adds a film and a
 * series and reaches the tab through the settings row. One signed-in test adds two films and
 * removes one, and the other saves 25 films through the app's component and scrolls to the second
 * page.
 */
package app.watchlist

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent
import app.movie.ui.MovieDetailAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.obritec.android.App
import com.obritec.android.R
import com.obritec.android.ui.moviedetail.MovieDetailFragment
import com.obritec.domain.model.Movie
import filter.MediaTypeFilter
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.home
import start.idleUntil
import start.openDetail
import start.signIn
import start.startStubOnGrownSeed
import start.tab
import watchlist.page.PageWatchListFragment

/** The watch-list tab lists what the user added: a guest's from the local table, a signed-in user's from the server. */
@RunWith(AppRunner::class)
class WatchListTest {
    // The seed with its first movie copied up to id 40, so a signed-in list can pass one page of 20.
    private val movies = mutableListOf<JSONObject>()
    private val stopStub = startStubOnGrownSeed { json ->
        val all = json.getJSONArray("movies")
        // Copies take ids from the seed's size + 1 up to 40; a seed of 10 movies gets copies
        // 11..40, and each has the first movie's type.
        for (id in all.length() + 1..40) {
            all.put(JSONObject(all.getJSONObject(0).toString()).put("id", id).put("slug", "copy-$id").put("title", "Copy $id"))
        }
        // Recorded after the copies are added, so the list holds all 40 movies.
        movies.addAll((0 until all.length()).map { all.getJSONObject(it) })
    }

    @After
    fun stop() = stopStub()

    private fun movie(json: JSONObject) = Movie(id = json.getLong("id"), title = json.getString("title"))

    /** Taps the detail's add-to-list button of [movie] and leaves once it shows the new state. */
    private fun toggle(host: NavHostFragment, movie: JSONObject, label: Int) {
        // The same button both adds and removes; its label after the click shows which state it
        // reached.
        val button = openDetail(host, movie(movie)).requireView().findViewById<MaterialButton>(R.id.buttonAddList)
        button.performClick()
        idleUntil { button.text == host.getString(label) }
        assertEquals(host.getString(label), button.text)
        // Pops back, so the next toggle or tab starts from the screen before the detail.
        host.navController.popBackStack()
    }

    private fun titles(list: RecyclerView) = (list.adapter as MovieDetailAdapter).currentList.map { it.title }

    /** The watch-list tab's page [type], chosen by its tab, once it shows what it loaded: its list. */
    private fun page(host: NavHostFragment, type: MediaTypeFilter): RecyclerView {
        val watchList = tab(host, R.id.watchList)
        // The tab index is the filter's ordinal minus one, so a filter at ordinal 1 selects the
        // first tab.
        watchList.requireView().findViewById<TabLayout>(R.id.tabsFilter).getTabAt(type.ordinal - 1)!!.select()
        // Both are lambdas so that each call looks the page and its list up again; the page may
        // not exist or have a view until later.
        val page = { watchList.childFragmentManager.fragments.filterIsInstance<PageWatchListFragment>().firstOrNull { it.view != null && it.listType == type } }
        val list = { page()?.requireView()?.findViewById<RecyclerView>(R.id.recyclerMovie) }
        // Waits until loading has finished and the adapter's titles equal the view model's state,
        // so the returned list shows what was loaded.
        idleUntil { page()?.viewModel.let { it != null && !it.loadingState.value && titles(list()!!) == it.watchListState.value.map { m -> m.title } } }
        return list()!!
    }

    @Test
    fun aGuestsWatchListListsWhatTheGuestAddedAndATapOpensIt() {
        val host = home()
        val film = movies.first { it.getInt("type") == 1 }
        val series = movies.first { it.getInt("type") == 2 }
        toggle(host, film, R.string.title_added)
        toggle(host, series, R.string.title_added)
        // The settings row switches to the watch-list tab.
        tab(host, R.id.settings).requireView().findViewById<View>(R.id.buttonWatchList).performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.watchList }
        assertEquals(R.id.watchList, host.navController.currentDestination?.id)

        // Each page holds only its own type: the series page has the series and the movie page has
        // the film.
        assertEquals(listOf(series.getString("title")), titles(page(host, MediaTypeFilter.TV_SERIES)))
        val list = page(host, MediaTypeFilter.MOVIE)
        assertEquals(listOf(film.getString("title")), titles(list))
        // Waits until the holder at position 0 is bound before tapping it.
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is MovieDetailFragment }
        // The opened detail's "movie" argument carries the tapped film's id.
        assertEquals(film.getLong("id"), (host.childFragmentManager.primaryNavigationFragment!!.requireArguments().get("movie") as Movie).id)
    }

    @Test
    fun aSignedInWatchListComesFromTheServerAndDropsWhatWasRemovedOnTheNextVisit() {
        val host = signIn()
        // Destructuring takes the first two films; with fewer than two it throws.
        val (first, second) = movies.filter { it.getInt("type") == 1 }
        toggle(host, first, R.string.title_added)
        toggle(host, second, R.string.title_added)
        // The server lists the newest first.
        assertEquals(listOf(second, first).map { it.getString("title") }, titles(page(host, MediaTypeFilter.MOVIE)))

        // A second tap on the first film removes it, and the label goes back to the add label.
        toggle(host, first, R.string.label_add_list)
        // The page loads again on this visit, and the removed film is gone.
        assertEquals(listOf(second.getString("title")), titles(page(host, MediaTypeFilter.MOVIE)))
    }

    @Test
    fun scrollingASignedInWatchListAddsTheNextPageAfterTheFirst() {
        val host = signIn()
        // The use case from the app's own component, so the 25 saves go through the same path as
        // the button, without the UI.
        val save = ((host.requireActivity().application as App).generatedComponent() as AppComponent).favoritesProvider.get()
        val films = movies.filter { it.getInt("type") == 1 }.take(25)
        // getOrThrow makes any failed save fail the test at once.
        runBlocking { films.forEach { save.saveMovie(movie(it)).getOrThrow() } }

        val list = page(host, MediaTypeFilter.MOVIE)
        val firstPage = titles(list)
        // The server lists the newest first, so the first page is the last 20 saved films in
        // reverse order.
        assertEquals(films.reversed().take(20).map { it.getString("title") }, firstPage)
        list.scrollBy(0, 100_000)
        idleUntil { list.adapter!!.itemCount > 20 }
        // After the scroll, all 25 films are listed, newest first.
        assertEquals(films.reversed().map { it.getString("title") }, titles(list))
    }
}
