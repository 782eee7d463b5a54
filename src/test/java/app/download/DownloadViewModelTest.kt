package app.download

import android.app.Application
import android.os.Looper
import app.mapper.CastMapper
import app.mapper.CompanyMapper
import app.mapper.CountryMapper
import app.mapper.CrewMapper
import app.mapper.EpisodeListMapper
import app.mapper.EpisodeSourceMapper
import app.mapper.GenreMapper
import app.mapper.MovieMapper
import app.movie.usecase.GetEpisodeDetailUseCase
import app.movie.usecase.GetListEpisodeUseCase
import app.repository.StubWiring
import com.obritec.android.ui.download.DownloadViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadViewModelTest {
    private val w = StubWiring()

    @After
    fun stop() = w.stop()

    @Test
    fun aMoviesQualitiesComeFromItsFirstEpisode() {
        val response = runBlocking { (w.movies.fetchPopularMovies("", 1, 1) as Result.Success).data.items.first() }
        val vm = DownloadViewModel(
            GetEpisodeDetailUseCase(w.movies, EpisodeSourceMapper()),
            GetListEpisodeUseCase(w.movies, EpisodeListMapper()),
            RuntimeEnvironment.getApplication()
        )
        assertTrue(vm.state.value.isEmpty())
        val job = vm.launchWithLoading(true, EpisodeDownloadLoader(vm, MovieMapper(GenreMapper(), CastMapper(), CountryMapper(), CrewMapper(), CompanyMapper()).map(response)))
        val deadline = System.currentTimeMillis() + 10_000
        while (job.isActive && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertFalse(job.isActive || vm.loading.value)
        val downloads = vm.state.value
        assertEquals(listOf("480p", "360p", "Original"), downloads.takeLast(3).map { it.quality })
        assertTrue(downloads.all { it.size > 0 })
    }
}
