/*
 * Grows the stub's seed before it serves anything, so genre 3 ("Drama") has more than one page.
 * The test then runs the app: open home, click the Drama shortcut, wait for the category's first
 * 20 items, then scroll the grid to its end. It expects the next page to fill the list with
 * exactly the seed's dramas.
 */
package app.category

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obritec.android.R
import com.obritec.android.ui.category.CategoryFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.home
import start.idleUntil
import start.startStubOnGrownSeed

/** A home shortcut opens its category in the running app; scrolling the grid loads the next page. */
@RunWith(AppRunner::class)
class CategoryPagingTest {
    // The seed's titles copied up to 40 as dramas, so a drama list of 20 a page has a second page.
    private val dramas = mutableSetOf<Long>()
    /**
     * The lambda changes the seed JSON in place and the returned function stops the stub. The %
     * count needs a non-empty movies array. Example: with 10 seed movies, ids 11..40 become copies
     * of movies 1..9 and 0, each with its own slug and genres [3], making 40 in all. With 40 or
     * more, nothing is added.
     */
    private val stopStub = startStubOnGrownSeed { json ->
        val movies = json.getJSONArray("movies")
        val count = movies.length()
        for (id in count + 1..40) {
            movies.put(JSONObject(movies.getJSONObject(id % count).toString()).put("id", id).put("slug", "copy-$id")
                .put("genres", JSONArray(listOf(3))))
        }
        // Runs after the copies, so the expected set also holds the seed's own dramas.
        for (i in 0 until movies.length()) {
            val genres = movies.getJSONObject(i).getJSONArray("genres")
            if ((0 until genres.length()).any { genres.getInt(it) == 3 }) dramas.add(movies.getJSONObject(i).getLong("id"))
        }
    }

    @After
    fun stop() = stopStub()

    @Test
    fun scrollingACategoryFromAHomeShortcutLoadsItsNextPage() {
        val host = home()
        val shortcuts = host.requireView().findViewById<RecyclerView>(R.id.recyclerLabel)
        // The shortcut rows are filled asynchronously, so the test waits until a TextView reading
        // "Drama" is on screen before clicking it.
        idleUntil { (0 until shortcuts.childCount).any { (shortcuts.getChildAt(it) as? TextView)?.text == "Drama" } }
        (0 until shortcuts.childCount).map { shortcuts.getChildAt(it) }.first { (it as? TextView)?.text == "Drama" }.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CategoryFragment }
        val category = host.childFragmentManager.primaryNavigationFragment as CategoryFragment
        // The first page alone is 20 items.
        idleUntil { category.movieAdapter.itemCount == 20 }
        assertEquals(20, category.movieAdapter.itemCount)

        val grid = category.getBinding().recyclerMovie
        // A very large scroll reaches the grid's end, which triggers the next page.
        grid.scrollBy(0, 100_000)
        idleUntil { category.movieAdapter.itemCount > 20 }
        // Comparing sets shows no drama is missing and no other title is present. The size check
        // below also rules out duplicates, which the set would hide.
        assertEquals(dramas, category.movieAdapter.currentList.map { it.id }.toSet())
        assertEquals(dramas.size, category.movieAdapter.itemCount)
    }
}
