/*
 * Implements WatchListDao by hand over Room's runtime. The insertion adapter writes
 * FavoriteRequest rows, count and getWatchList build pooled queries on the query executor, and
 * deleteByMovieId reuses one shared DELETE statement. Every write runs its statement inside a
 * transaction that commits only after the statement succeeds. Every read closes its cursor and
 * releases its query in finally blocks.
 */
package dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import entity.FavoriteRequest
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/** Written in the shape Room generates for [WatchListDao]; writes run on the transaction executor. */
class WatchListDaoImpl(private val __db: RoomDatabase) : WatchListDao {

    /**
     * With OR REPLACE and the unique movie_id index, adding a title already in the list deletes
     * the old row and inserts a new one in its place.
     */
    private val __insertionAdapterOfFavoriteRequest = object : EntityInsertionAdapter<FavoriteRequest>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tbl_watch_list` (`movie_id`,`title`,`type`,`poster_url`,`backdrop_url`,`release_date`,`countries`,`genres`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))"

        override fun bind(statement: SupportSQLiteStatement, entity: FavoriteRequest) {
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.title)
            statement.bindString(3, entity.type)
            statement.bindString(4, entity.posterUrl)
            statement.bindString(5, entity.backdropUrl)
            statement.bindString(6, entity.releaseDate)
            statement.bindString(7, entity.countries)
            statement.bindString(8, entity.genres)
            // The SQL wraps this value in nullif(?, 0), so both a null and a 0 rowId become NULL
            // and SQLite picks a fresh id. A re-added title therefore gets a higher id and comes
            // first in the id-descending list.
            val rowId = entity.rowId
            if (rowId == null) statement.bindNull(9) else statement.bindLong(9, rowId)
        }
    }

    /**
     * One compiled DELETE kept by Room and lent out through acquire and release.
     */
    private val __preparedStmtOfDeleteByMovieId = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM tbl_watch_list WHERE movie_id = ?"
    }

    /**
     * A failed insert never reaches setTransactionSuccessful, so endTransaction rolls it back.
     */
    override suspend fun insert(item: FavoriteRequest) = withContext(__db.transactionExecutor.asCoroutineDispatcher()) {
        __db.beginTransaction()
        try {
            __insertionAdapterOfFavoriteRequest.insert(item)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override suspend fun count(movieId: Long): Int = withContext(__db.queryExecutor.asCoroutineDispatcher()) {
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM tbl_watch_list WHERE movie_id = ?", 1)
        _statement.bindLong(1, movieId)
        val _cursor = query(__db, _statement, false, null)
        try {
            // A cursor without a first row counts as 0. Because movie_id is unique in the entity,
            // the result is 0 or 1.
            if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override suspend fun getWatchList(type: String): List<FavoriteRequest> = withContext(__db.queryExecutor.asCoroutineDispatcher()) {
        // The type binds twice because the SQL uses it twice. "all" makes the first test true for
        // every row, while any other value keeps only rows of that exact type; both come newest
        // row id first.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_watch_list WHERE ? = 'all' OR type = ? ORDER BY id DESC", 2)
        _statement.bindString(1, type)
        _statement.bindString(2, type)
        val _cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "movie_id")
            val _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfPosterUrl = getColumnIndexOrThrow(_cursor, "poster_url")
            val _cursorIndexOfBackdropUrl = getColumnIndexOrThrow(_cursor, "backdrop_url")
            val _cursorIndexOfReleaseDate = getColumnIndexOrThrow(_cursor, "release_date")
            val _cursorIndexOfCountries = getColumnIndexOrThrow(_cursor, "countries")
            val _cursorIndexOfGenres = getColumnIndexOrThrow(_cursor, "genres")
            val _cursorIndexOfRowId = getColumnIndexOrThrow(_cursor, "id")
            val _result = ArrayList<FavoriteRequest>(_cursor.count)
            while (_cursor.moveToNext()) {
                // The id column is checked with isNull before reading, so a row without an id maps
                // to a null rowId.
                _result.add(
                    FavoriteRequest(
                        _cursor.getLong(_cursorIndexOfId),
                        _cursor.getString(_cursorIndexOfTitle),
                        _cursor.getString(_cursorIndexOfType),
                        _cursor.getString(_cursorIndexOfPosterUrl),
                        _cursor.getString(_cursorIndexOfBackdropUrl),
                        _cursor.getString(_cursorIndexOfReleaseDate),
                        _cursor.getString(_cursorIndexOfCountries),
                        _cursor.getString(_cursorIndexOfGenres),
                        if (_cursor.isNull(_cursorIndexOfRowId)) null else _cursor.getLong(_cursorIndexOfRowId)
                    )
                )
            }
            _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * The movie id is bound before the try; the statement is released in the outer finally even if
     * the delete throws.
     */
    override suspend fun deleteByMovieId(movieId: Long) = withContext(__db.transactionExecutor.asCoroutineDispatcher()) {
        val _stmt = __preparedStmtOfDeleteByMovieId.acquire()
        _stmt.bindLong(1, movieId)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteByMovieId.release(_stmt)
        }
    }
}
