package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.HistoryRequest

@Dao
interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: HistoryRequest)

    /** [offset] counts rows: the history pages ask for (page - 1) * 20. */
    @Query("SELECT * FROM tbl_history ORDER BY view_date DESC LIMIT :limit OFFSET :offset")
    suspend fun getHistory(offset: Int, limit: Int = 20): List<HistoryRequest>

    /** Rows whose view date starts with [filter] (a date). */
    @Query("SELECT * FROM tbl_history WHERE view_date LIKE :filter || '%' ORDER BY view_date DESC LIMIT :limit OFFSET :offset")
    suspend fun getFilteredHistory(filter: String, offset: Int, limit: Int = 20): List<HistoryRequest>

    @Query("DELETE FROM tbl_history")
    suspend fun clear()
}
