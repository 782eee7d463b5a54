package app.category

import android.app.Application
import android.os.Looper
import app.category.work.FetchDataCoroutine
import app.category.work.LoadMoreCoroutine
import app.mapper.CastMapper
import app.mapper.CompanyMapper
import app.mapper.CountryMapper
import app.mapper.CrewMapper
import app.mapper.GenreMapper
import app.mapper.MovieMapper
import app.movie.usecase.GetSearchMoviesUseCase
import app.repository.StubWiring
import com.obritec.android.ui.category.CategoryViewModel
import com.obritec.domain.model.Filter
import com.obritec.domain.model.Shortcut
import java.io.File
import kotlinx.coroutines.Job
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A home shortcut's category: its first page, then the next one on load-more, from the stub back end through the view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryPagingTest {
    // The seed's titles copied up to 40 as dramas, so a drama list of 20 a page has a second page.
    private val dramas = mutableSetOf<Long>()
    private val seed = File.createTempFile("seed", ".json").apply {
        val json = JSONObject(File("stubs/seed.json").readText())
        val movies = json.getJSONArray("movies")
        val count = movies.length()
        for (id in count + 1..40) {
            movies.put(JSONObject(movies.getJSONObject(id % count).toString()).put("id", id).put("slug", "copy-$id")
                .put("genres", JSONArray(listOf(3))))
        }
        for (i in 0 until movies.length()) {
            val genres = movies.getJSONObject(i).getJSONArray("genres")
            if ((0 until genres.length()).any { genres.getInt(it) == 3 }) dramas.add(movies.getJSONObject(i).getLong("id"))
        }
        writeText(json.toString())
        System.setProperty("stub.seed", path)
    }
    private val w = StubWiring()
    private val viewModel = CategoryViewModel(
        GetSearchMoviesUseCase(w.movies, MovieMapper(GenreMapper(), CastMapper(), CountryMapper(), CrewMapper(), CompanyMapper()))
    )

    @After
    fun stop() {
        w.stop()
        System.clearProperty("stub.seed")
        seed.delete()
    }

    private fun await(job: Job) {
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun loadMoreAppendsTheNextPageOfTheShortcutsList() {
        viewModel.shortcutsState.value = Shortcut("Drama", "genre/drama", listOf(Filter("All", "all")))
        await(viewModel.launchWithLoading(true, FetchDataCoroutine(false, viewModel, "all", null)))
        val first = viewModel.categoriesState.value.map { it.id }
        assertEquals(20, first.size)
        await(viewModel.launchWithLoading(true, LoadMoreCoroutine(viewModel, 2, "all", null)))
        val both = viewModel.categoriesState.value.map { it.id }
        assertEquals(first, both.take(20))
        assertEquals(dramas, both.toSet())
        assertEquals(dramas.size, both.size)
    }
}
