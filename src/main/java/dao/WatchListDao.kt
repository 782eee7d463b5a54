/*
 * Declares the watch-list queries Room implements. With the entity's unique movie_id, insert
 * replaces a title already listed, count tells whether a title is listed, and the list comes
 * newest row id first.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.FavoriteRequest

@Dao
interface WatchListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: FavoriteRequest)

    @Query("SELECT COUNT(*) FROM tbl_watch_list WHERE movie_id = :movieId")
    suspend fun count(movieId: Long): Int

    /** [type] is a media type value; "all" matches every row. */
    @Query("SELECT * FROM tbl_watch_list WHERE :type = 'all' OR type = :type ORDER BY id DESC")
    suspend fun getWatchList(type: String): List<FavoriteRequest>

    /**
     * Removes by movie id, not by row id, so callers need only the title's id.
     */
    @Query("DELETE FROM tbl_watch_list WHERE movie_id = :movieId")
    suspend fun deleteByMovieId(movieId: Long)
}
