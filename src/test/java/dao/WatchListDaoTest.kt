/*
 * Runs WatchListDao against a real Room database file, test.db, on Robolectric's application. Each
 * test inserts items built by item() and checks them through count, through getWatchList by type
 * or "all", and after deleteByMovieId. The database is closed after every test.
 */
package dao

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.obritec.data.local.AppDatabase
import entity.FavoriteRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchListDaoTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "test.db")
        .fallbackToDestructiveMigration()
        .build()
    private val dao = db.getWatchListDao()

    /**
     * Poster, banner and date follow the id; the "2024-01-0$id" date is only well formed for
     * single-digit ids.
     */
    private fun item(id: Long, type: String) = FavoriteRequest(id, "Title $id", type, "p$id", "b$id", "2024-01-0$id")

    @After
    fun close() = db.close()

    @Test
    fun insertKeepsOneRowPerMovieAndCounts() = runBlocking {
        dao.insert(item(1, "movie"))
        // A second insert of the same movie id still leaves one row, so the count is 1. An id
        // never inserted counts 0.
        dao.insert(item(1, "movie"))
        assertEquals(1, dao.count(1))
        assertEquals(0, dao.count(2))
    }

    @Test
    fun getWatchListFiltersByTypeAndAllReturnsEveryRow() = runBlocking {
        dao.insert(item(1, "movie"))
        dao.insert(item(2, "tv"))
        assertEquals(listOf(2L), dao.getWatchList("tv").map { it.id })
        // Compared as a set because the order of "all" is not asserted.
        assertEquals(setOf(1L, 2L), dao.getWatchList("all").map { it.id }.toSet())
        // The fourth constructor argument, "p1", is what comes back as posterUrl.
        assertEquals("p1", dao.getWatchList("movie").single().posterUrl)
    }

    @Test
    fun deleteByMovieIdRemovesOnlyThatMovie() = runBlocking {
        dao.insert(item(1, "movie"))
        dao.insert(item(2, "movie"))
        dao.deleteByMovieId(1)
        assertEquals(0, dao.count(1))
        assertEquals(1, dao.count(2))
    }
}
