/*
 * Records history through the app, then opens Settings → History and reads each time tab's list.
 * page() selects a tab by the TimeFilter's ordinal. It waits until that tab's PageHistoryFragment
 * has stopped loading and its adapter shows exactly the ids in historyState. One test plays a seed
 * title and finds it under All and Today but not Yesterday. The other adds 25 titles, checks the
 * 20-per-page paging, then checks that clearing empties both open pages and the stored history.
 */
package app.history

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent
import app.movie.ui.MovieGridAdapter
import com.google.android.material.tabs.TabLayout
import com.obritec.android.App
import com.obritec.android.R
import com.obritec.android.ui.history.HistoryFragment
import com.obritec.domain.model.Movie
import filter.TimeFilter
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.home
import start.idleUntil
import start.openDetail
import start.tab
import stub.StubServer

/** Settings → History lists by day what was played, 20 a page, until cleared. */
@RunWith(AppRunner::class)
class HistoryTest {
    /**
     * Only the first seed movie's id and title are used.
     */
    private val seed = JSONObject(File("stubs/seed.json").readText()).getJSONArray("movies").getJSONObject(0)
    private val server = StubServer(0).start().also {
        System.setProperty("obritec.baseUrl", "http://127.0.0.1:${it.port()}/")
    }

    @After
    fun stop() = server.stop()

    /** Settings' history row: the history screen once it shows. */
    private fun openHistory(host: NavHostFragment): HistoryFragment {
        tab(host, R.id.settings).requireView().findViewById<View>(R.id.buttonHistory).performClick()
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? HistoryFragment)?.view != null }
        return host.childFragmentManager.primaryNavigationFragment as HistoryFragment
    }

    /**
     * Gives the ids in adapter order; the cast fails if the list uses another adapter.
     */
    private fun ids(list: RecyclerView) = (list.adapter as MovieGridAdapter).currentList.map { it.id }

    /** The history page [filter], chosen by its tab, once it shows what it loaded: its list. */
    private fun page(history: HistoryFragment, filter: TimeFilter): RecyclerView {
        // The tab order is taken to follow TimeFilter's declaration order.
        history.requireView().findViewById<TabLayout>(R.id.tabsFilter).getTabAt(filter.ordinal)!!.select()
        // The lambdas query again on every poll, because page fragments can appear after the tab
        // is selected and several can exist at once; the filter picks the right one.
        val page = { history.childFragmentManager.fragments.filterIsInstance<PageHistoryFragment>().firstOrNull { it.view != null && it.viewModel.filter == filter } }
        val list = { page()?.requireView()?.findViewById<RecyclerView>(R.id.recyclerMovie) }
        // Loading must have ended and the shown ids must equal the state's ids, so an empty list
        // only counts as a result once the load is over, as the Yesterday check needs.
        idleUntil { page()?.viewModel.let { it != null && !it.loadingState.value && ids(list()!!) == it.historyState.value.map { m -> m.id } } }
        return list()!!
    }

    @Test
    fun aTitlePlayedTodayIsListedUnderTodayAndNotUnderYesterday() {
        val host = home()
        openDetail(host, Movie(id = seed.getLong("id"), title = seed.getString("title")))
            .requireView().findViewById<View>(R.id.buttonWatchNow).performClick()
        // The loader takes a filter and a page number; it is polled so history is opened only
        // after the played title is stored.
        val history = ((host.requireActivity().application as App).generatedComponent() as AppComponent).loaderProvider.get()
        idleUntil { runBlocking { history(TimeFilter.ALL, 0) }.getOrThrow().isNotEmpty() }
        // Leaves the detail screen before the Settings tab is opened.
        host.navController.popBackStack()

        val screen = openHistory(host)
        assertEquals(listOf(seed.getLong("id")), ids(page(screen, TimeFilter.ALL)))
        assertEquals(listOf(seed.getLong("id")), ids(page(screen, TimeFilter.TODAY)))
        assertEquals(emptyList<Long>(), ids(page(screen, TimeFilter.YESTERDAY)))
    }

    @Test
    fun historyPagesPastTwentyAndClearEmptiesEveryPage() {
        val host = home()
        val component = (host.requireActivity().application as App).generatedComponent() as AppComponent
        val add = component.movieRepoProvider.get()
        // getOrThrow turns any failed insert into a test failure.
        runBlocking { (1L..25L).forEach { add.addToHistory(Movie(id = it, title = "Title $it")).getOrThrow() } }

        val screen = openHistory(host)
        val list = page(screen, TimeFilter.ALL)
        val firstPage = ids(list)
        assertEquals(20, firstPage.size)
        // Scrolling far past the end asks for the next page.
        list.scrollBy(0, 100_000)
        idleUntil { list.adapter!!.itemCount > 20 }
        // The first 20 ids must be unchanged, so the next page is appended rather than replacing
        // or reordering them.
        assertEquals(firstPage, ids(list).take(20))
        assertEquals((1L..25L).toSet(), ids(list).toSet())
        // Set equality plus the size of 25 rules out duplicate rows.
        assertEquals(25, ids(list).size)

        // Cleared from another tab: every page empties, not only the first to hear of it.
        val today = page(screen, TimeFilter.TODAY)
        // The clear is clicked while the Today tab is selected; the All list is a different page,
        // which must empty as well.
        screen.requireView().findViewById<View>(R.id.buttonClearHistory).performClick()
        idleUntil { today.adapter!!.itemCount == 0 && list.adapter!!.itemCount == 0 }
        assertEquals(0, today.adapter!!.itemCount)
        assertEquals(0, list.adapter!!.itemCount)
        // The stored history is also checked through the loader's page 0.
        assertTrue(runBlocking { component.loaderProvider.get()(TimeFilter.ALL, 0) }.getOrThrow().isEmpty())
    }
}
