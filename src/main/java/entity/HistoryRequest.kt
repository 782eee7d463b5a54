package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/** A row of tbl_history: one watched title, keyed by its movie id; createdAt is the view date. */
@Entity(tableName = "tbl_history")
data class HistoryRequest(
    @JvmField @PrimaryKey @ColumnInfo(name = "movie_id") val id: Long,
    @JvmField val title: String,
    @JvmField val type: String,
    @JvmField @ColumnInfo(name = "poster_url") val posterUrl: String,
    @JvmField @ColumnInfo(name = "backdrop_url") val backdropUrl: String,
    @JvmField @ColumnInfo(name = "release_date") val releaseDate: String,
    @JvmField val countries: String = "",
    @JvmField val genres: String = "",
    @JvmField @ColumnInfo(name = "view_date") val createdAt: String = ""
) {
    @JvmField @Ignore var updatedAt: String = ""
}
