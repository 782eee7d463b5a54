package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/** A row of tbl_watch_list: a title kept in the local watch list. */
@Entity(tableName = "tbl_watch_list", indices = [Index(value = ["movie_id"], unique = true)])
data class FavoriteRequest(
    @JvmField @ColumnInfo(name = "movie_id") val id: Long,
    @JvmField val title: String,
    @JvmField val type: String,
    @JvmField @ColumnInfo(name = "poster_url") val posterUrl: String,
    @JvmField @ColumnInfo(name = "backdrop_url") val backdropUrl: String,
    @JvmField @ColumnInfo(name = "release_date") val releaseDate: String,
    @JvmField val countries: String = "",
    @JvmField val genres: String = "",
    @JvmField @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val rowId: Long? = null
) {
    @JvmField @Ignore var createdAt: String = ""

    /**
     * Also never stored, for the same reason as createdAt.
     */
    @JvmField @Ignore var updatedAt: String = ""
}
