/*
 * Runs HistoryDao against a real Room database file, test.db, on Robolectric's application. Each
 * test inserts rows built by row(), then reads them back by page, by date, or after clearing the
 * table. The database is closed after every test.
 */
package dao

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.obritec.data.local.AppDatabase
import entity.HistoryRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryDaoTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "test.db")
        .fallbackToDestructiveMigration()
        .build()
    private val dao = db.getHistoryDao()

    /**
     * Only the id and the view date stored in createdAt vary; every other field is fixed.
     */
    private fun row(id: Long, viewDate: String) = HistoryRequest(id, "Title $id", "movie", "p", "b", "2024", createdAt = viewDate)

    @After
    fun close() = db.close()

    @Test
    fun insertReplacesByMovieIdAndPagesNewestFirst() = runBlocking {
        dao.insert(row(1, "2024-05-01 10:00"))
        dao.insert(row(2, "2024-05-02 10:00"))
        dao.insert(row(1, "2024-05-03 10:00"))
        // Three inserts leave two rows, because the second insert of id 1 replaces the first. Id 1
        // comes first because its date, 05-03, is now the newest.
        assertEquals(listOf(1L, 2L), dao.getHistory(0).map { it.id })
        // With (1, 1), only id 2 comes back: the newest row is skipped and one row is returned.
        assertEquals(listOf(2L), dao.getHistory(1, 1).map { it.id })
    }

    @Test
    fun getFilteredHistoryMatchesTheDate() = runBlocking {
        dao.insert(row(1, "2024-05-01 10:00"))
        dao.insert(row(2, "2024-05-02 10:00"))
        // A day string alone selects the row viewed at 10:00 that day.
        assertEquals(listOf(2L), dao.getFilteredHistory("2024-05-02", 0).map { it.id })
    }

    @Test
    fun clearDeletesEveryRow() = runBlocking {
        dao.insert(row(1, "2024-05-01 10:00"))
        dao.clear()
        assertTrue(dao.getHistory(0).isEmpty())
    }
}
