/*
 * Implements HistoryDao by hand over Room's runtime classes. Inserts go through a reusable
 * insertion adapter, and reads build a pooled RoomSQLiteQuery and hand it to readRows. Clear
 * reuses one shared DELETE statement. Each write opens its own transaction and ends it in a
 * finally block, so a thrown exception leaves the table unchanged. Every method suspends and
 * switches to the database's query or transaction executor, so callers may call it from any
 * thread.
 */
package dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import entity.HistoryRequest
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/** Written in the shape Room generates for [HistoryDao]; writes run on the transaction executor. */
class HistoryDaoImpl(private val __db: RoomDatabase) : HistoryDao {

    /**
     * Binds one HistoryRequest per insert. Because movie_id is the primary key, OR REPLACE swaps
     * out an earlier row of the same title, so watching a title again keeps one row carrying the
     * newer view date.
     */
    private val __insertionAdapterOfHistoryRequest = object : EntityInsertionAdapter<HistoryRequest>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tbl_history` (`movie_id`,`title`,`type`,`poster_url`,`backdrop_url`,`release_date`,`countries`,`genres`,`view_date`) VALUES (?,?,?,?,?,?,?,?,?)"

        // Placeholder indexes start at 1 and follow the column list of createQuery. Reordering one
        // without the other would store values in the wrong columns.
        override fun bind(statement: SupportSQLiteStatement, entity: HistoryRequest) {
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.title)
            statement.bindString(3, entity.type)
            statement.bindString(4, entity.posterUrl)
            statement.bindString(5, entity.backdropUrl)
            statement.bindString(6, entity.releaseDate)
            statement.bindString(7, entity.countries)
            statement.bindString(8, entity.genres)
            statement.bindString(9, entity.createdAt)
        }
    }

    /**
     * One compiled DELETE kept by Room and lent out through acquire and release, so repeated
     * clears do not compile it again.
     */
    private val __preparedStmtOfClear = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM tbl_history"
    }

    /**
     * If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
     * back.
     */
    override suspend fun insert(item: HistoryRequest) = withContext(__db.transactionExecutor.asCoroutineDispatcher()) {
        __db.beginTransaction()
        try {
            __insertionAdapterOfHistoryRequest.insert(item)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override suspend fun getHistory(offset: Int, limit: Int): List<HistoryRequest> = withContext(__db.queryExecutor.asCoroutineDispatcher()) {
        // The LIMIT placeholder comes first, so limit binds to 1 and offset to 2. A caller asking
        // for page 3 passes offset 40 and gets rows 41 to 60, newest view date first, with view
        // dates compared as text.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_history ORDER BY view_date DESC LIMIT ? OFFSET ?", 2)
        _statement.bindLong(1, limit.toLong())
        _statement.bindLong(2, offset.toLong())
        readRows(_statement)
    }

    override suspend fun getFilteredHistory(filter: String, offset: Int, limit: Int): List<HistoryRequest> = withContext(__db.queryExecutor.asCoroutineDispatcher()) {
        // The filter is a prefix: passing "2021-05" matches every view date that starts with it.
        // The filter, limit and offset bind in the order their placeholders appear.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_history WHERE view_date LIKE ? || '%' ORDER BY view_date DESC LIMIT ? OFFSET ?", 3)
        _statement.bindString(1, filter)
        _statement.bindLong(2, limit.toLong())
        _statement.bindLong(3, offset.toLong())
        readRows(_statement)
    }

    override suspend fun clear() = withContext(__db.transactionExecutor.asCoroutineDispatcher()) {
        // The statement is released in the outer finally, so it goes back to Room even when the
        // transaction throws.
        val _stmt = __preparedStmtOfClear.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfClear.release(_stmt)
        }
    }

    private fun readRows(_statement: RoomSQLiteQuery): List<HistoryRequest> {
        // Each column index is looked up by name and throws if the column is missing. The cursor
        // and the pooled query are both freed in the finally block, whether or not reading a row
        // fails. No matching rows gives an empty list.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "movie_id")
            val _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfPosterUrl = getColumnIndexOrThrow(_cursor, "poster_url")
            val _cursorIndexOfBackdropUrl = getColumnIndexOrThrow(_cursor, "backdrop_url")
            val _cursorIndexOfReleaseDate = getColumnIndexOrThrow(_cursor, "release_date")
            val _cursorIndexOfCountries = getColumnIndexOrThrow(_cursor, "countries")
            val _cursorIndexOfGenres = getColumnIndexOrThrow(_cursor, "genres")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "view_date")
            // Sized to the cursor's row count, so the list never grows while rows are read.
            val _result = ArrayList<HistoryRequest>(_cursor.count)
            while (_cursor.moveToNext()) {
                _result.add(
                    HistoryRequest(
                        _cursor.getLong(_cursorIndexOfId),
                        _cursor.getString(_cursorIndexOfTitle),
                        _cursor.getString(_cursorIndexOfType),
                        _cursor.getString(_cursorIndexOfPosterUrl),
                        _cursor.getString(_cursorIndexOfBackdropUrl),
                        _cursor.getString(_cursorIndexOfReleaseDate),
                        _cursor.getString(_cursorIndexOfCountries),
                        _cursor.getString(_cursorIndexOfGenres),
                        _cursor.getString(_cursorIndexOfCreatedAt)
                    )
                )
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }
}
